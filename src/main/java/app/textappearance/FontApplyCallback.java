/*
 * Applies an asynchronously delivered typeface to the holder's text view target, and uses the
 * typeface given at construction instead when loading fails. Setting cancelled turns both outcomes
 * into no-ops. recalculate(false) is called only when applyTypeface returns true. The fallback
 * typeface may be null and is passed through as is.
 */
package app.textappearance;

import callbacks.ComponentFactory;
import helpers.FontHolder;
import textview.TextViewHolder;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FontApplyCallback extends ComponentFactory {
   public final Typeface fallbackTypeface;
   public boolean cancelled;
   public final FontHolder holder;

   public FontApplyCallback(@NonNull FontHolder holder, @Nullable Typeface fallbackTypeface) {
      this.fallbackTypeface = fallbackTypeface;
      this.holder = holder;
   }

   @Override
   public final void onFontApplyFailed(int failReason) {
      if (!this.cancelled) {
         TextViewHolder target = (TextViewHolder) this.holder.target;
         if (target.applyTypeface(this.fallbackTypeface)) {
            target.recalculate(false);
         }
      }
   }

   @Override
   public final void onFontApplied(@NonNull Typeface typeface, boolean fromCache) {
      if (!this.cancelled) {
         TextViewHolder target = (TextViewHolder) this.holder.target;
         if (target.applyTypeface(typeface)) {
            target.recalculate(false);
         }
      }
   }
}
