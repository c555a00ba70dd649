/*
 * Loads a drawable by resource ID through AppCompatResources, which also inflates vector drawables
 * on older platform versions.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Drawable loading, handing on to appcompat's AppCompatResources. */
public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
