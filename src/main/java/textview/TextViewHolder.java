/*
 * Applies a font to a CollapsingTextHelper: applyTypeface sets the collapsed typeface, and
 * recalculate asks the helper to recompute.
 */
package textview;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

/** The text helper a fetched font is applied to: Material's CollapsingTextHelper. */
public final class TextViewHolder {
    public final CollapsingTextHelper helper;

    public TextViewHolder(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    /** Sets the collapsed typeface; true when it changed. */
    public boolean applyTypeface(Typeface typeface) {
        // Compared by reference, so an equal but distinct Typeface still counts as a change.
        if (helper.getCollapsedTypeface() == typeface) {
            return false;
        }
        helper.setCollapsedTypeface(typeface);
        return true;
    }

    public void recalculate(boolean force) {
        helper.recalculate();
    }
}
