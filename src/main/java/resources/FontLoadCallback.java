/*
 * Bridges ResourcesCompat's font callbacks to two abstract methods: the retrieved and failed
 * callbacks forward to onFontLoaded and onFontFailed, which subclasses implement.
 */
package resources;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** A font load callback: androidx.core's ResourcesCompat.FontCallback under the names the copies use. */
public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
    public abstract void onFontLoaded(Typeface typeface);

    public abstract void onFontFailed(int reason);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        onFontLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontFailed(reason);
    }

    /** Reports the failure on the main thread. */
    public final void failAsync(int reason) {
        // The reason reaches onFontFailed unchanged, after the hop to the main thread.
        callbackFailAsync(reason, null);
    }
}
