/*
 * Check box base class with the two-argument constructor, so it can be inflated from XML layouts.
 */
package compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The check box base of widget.ThemedCheckBox: appcompat's AppCompatCheckBox. */
public class CompatCheckBox extends AppCompatCheckBox {
    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
