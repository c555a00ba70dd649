/*
 * Toggles a banner slot between its fallback text and its ad container as ad load events arrive.
 * On failure the holder's text view is shown with start and end drawables and the container is
 * hidden. On success the text view is hidden, its drawables are cleared and the container is
 * shown. Both views are read from the shared holder and null-checked, so either may be absent.
 */
package app.ads;

import com.valrelin.emic.R;
import adsdk.AdEventListener;
import adsdk.AdLoadError;
import checks.ParamChecks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Both handlers read the holder's views at call time, so views attached to the holder after
 * construction are still picked up.
 */
public final class BannerAdListener extends AdEventListener {

   public final BannerHolder holder;

   public BannerAdListener(BannerHolder owner) {
      this.holder = owner;
   }

   @Override
   public final void onAdFailedToLoad(AdLoadError loadAdError) {
      loadAdError.toString();
      String tag = (String) this.holder.tag;
      String message = "Banner onAdFailedToLoad: " + loadAdError;
      ParamChecks.checkParameter(tag, "tag");
      ParamChecks.checkParameter(message, "message");
      AppCompatTextView textView = (AppCompatTextView) this.holder.bannerTextView;
      if (textView != null) {
         textView.setVisibility(View.VISIBLE);
      }

      textView = (AppCompatTextView) this.holder.bannerTextView;
      if (textView != null) {
         textView.setCompoundDrawablesWithIntrinsicBounds(
                 R.drawable.banner_text_start, 0,R.drawable.banner_text_end, 0);
      }

      FrameLayout container = (FrameLayout) this.holder.container;
      if (container != null) {
         container.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onAdLoaded() {

      AppCompatTextView textView = (AppCompatTextView) this.holder.bannerTextView;
      if (textView != null) {
         textView.setVisibility(View.GONE);
      }

      textView = (AppCompatTextView) this.holder.bannerTextView;
      if (textView != null) {
         textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }

      FrameLayout container = (FrameLayout) this.holder.container;
      if (container != null) {
         container.setVisibility(View.VISIBLE);
      }

   }
}
