/*
 * Wraps a font callback so that a font arriving later is also applied to one particular TextPaint.
 * onFontApplied first updates the paint through the TextAppearance, using the captured context,
 * and then forwards the typeface to the wrapped callback. Failures are forwarded unchanged and
 * leave the paint as it was.
 */
package app.textappearance;

import callbacks.ComponentFactory;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class ContextFontCallback extends ComponentFactory {
   @NonNull
   public final TextAppearance appearance;
   @NonNull
   public final Context context;
   @NonNull
   public final TextPaint paint;
   @NonNull
   public final ComponentFactory callback;

   public ContextFontCallback(@NonNull TextAppearance appearance, @NonNull Context context, @NonNull TextPaint paint, @NonNull ComponentFactory callback) {
      this.appearance = appearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void onFontApplyFailed(int reason) {
      this.callback.onFontApplyFailed(reason);
   }

   @Override
   public final void onFontApplied(@NonNull Typeface typeface, boolean isFallback) {
      this.appearance.applyTypefaceToPaint(this.context, this.paint, typeface);
      this.callback.onFontApplied(typeface, isFallback);
   }
}
