/*
 * Keeps a TintTypedArray and the TypedArray it wraps together, both reading the same attributes;
 * color state lists are read through the TintTypedArray so appcompat resolves them.
 */
package styling;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.widget.TintTypedArray;

/** Styled attributes as appcompat's TintTypedArray, with the TypedArray it wraps. */
public final class StyledAttributes {
    public final TintTypedArray array;
    public final TypedArray wrapped;

    public StyledAttributes(TintTypedArray array) {
        this.array = array;
        this.wrapped = array.getWrappedTypeArray();
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }
}
