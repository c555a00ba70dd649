/*
 * Receives the outcome of an asynchronous font resource load for a TextAppearance and passes it
 * on. Both outcomes set fontLoaded, so later requests use the stored typeface. A loaded font is
 * first restyled with the appearance's textStyle, stored as its typeface, and forwarded with false
 * as the second argument.
 */
package app.textappearance;

import callbacks.ComponentFactory;
import resources.FontLoadCallback;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public final class TypefaceRequestCallback extends FontLoadCallback {
   @NonNull
   public final TextAppearance appearance;
   @NonNull
   public final ComponentFactory callback;

   public TypefaceRequestCallback(@NonNull TextAppearance appearance, @NonNull ComponentFactory callback) {
      this.appearance = appearance;
      this.callback = callback;
   }

   @Override
   public final void onFontFailed(int reason) {
      this.appearance.fontLoaded = true;
      this.callback.onFontApplyFailed(reason);
   }

   @Override
   public final void onFontLoaded(@NonNull Typeface typeface) {
      this.appearance.typeface = Typeface.create(typeface, this.appearance.textStyle);
      this.appearance.fontLoaded = true;
      this.callback.onFontApplied(this.appearance.typeface, false);
   }
}
