/*
 * Static forwarders to MaterialColors for resolving and blending theme colours.
 */
package color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Theme colour helpers, handing on to Material's MaterialColors. */
public final class ThemeColors {
    public static int getColor(View view, int attr) {
        // Resolves attr from the view's theme, and throws IllegalArgumentException when the theme
        // doesn't define it.
        return MaterialColors.getColor(view, attr);
    }

    /** The overlay colour at alpha laid over the background colour. */
    public static int layer(float alpha, int background, int overlay) {
        // Reorders the arguments into MaterialColors' background, overlay, alpha order. Alpha 0
        // yields the background, and 1 lays the overlay fully over it.
        return MaterialColors.layer(background, overlay, alpha);
    }
}
