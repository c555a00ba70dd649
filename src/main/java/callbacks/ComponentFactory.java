/*
 * Adapts Material's font retrieval callback to two abstract methods that subclasses implement. The
 * overrides below forward each result unchanged.
 */
package callbacks;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** A font result callback: Material's TextAppearanceFontCallback under the names the copies use. */
public abstract class ComponentFactory extends TextAppearanceFontCallback {
    public abstract void onFontApplied(Typeface typeface, boolean fromCache);

    public abstract void onFontApplyFailed(int reason);

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // fontResolvedSynchronously arrives as fromCache, so true means the typeface was available
        // without an asynchronous load.
        onFontApplied(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontApplyFailed(reason);
    }
}
