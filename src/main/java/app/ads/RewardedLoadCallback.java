/*
 * Stores the result of a rewarded ad request on the shared holder and can show it at once. A
 * failure clears the stored ad and shows the video-load-failed message. A success stores the ad.
 * When showWhenLoaded is true and the holder has an activity, the ad is shown with a
 * LoadErrorListener, or the not-ready message appears if the stored ad is null.
 */
package app.ads;

import com.valrelin.emic.R;
import adloading.LoadCallback;
import adsdk.AdLoadError;
import checks.ParamChecks;

import com.google.android.gms.internal.ads.ld;
import com.valrelin.emic.EmicActivity;

public final class RewardedLoadCallback extends LoadCallback {
   public final Boolean showWhenLoaded;
   public final RewardedHolder getHolder;

   public RewardedLoadCallback(RewardedHolder holder, Boolean showWhenLoaded) {
      this.showWhenLoaded = showWhenLoaded;
      this.getHolder = holder;
   }

   @Override
   public final void onAdFailedToLoad(AdLoadError loadAdError) {
      this.getHolder.loadedAd = null;
      this.getHolder.showError(R.string.video_load_failed);
      String tag = (String) this.getHolder.tag;
      String message = "Video Rewarded onAdFailedToLoad: " + loadAdError;
      ParamChecks.checkParameter(tag, "tag");
      ParamChecks.checkParameter(message, "message");
   }

   @Override
   public final void onAdLoaded(Object ad) {
      ld rewardedAd = (ld) ad;
      ParamChecks.checkParameter(rewardedAd, "ad");
      this.getHolder.loadedAd = rewardedAd;
      // showWhenLoaded is a boxed Boolean and is unboxed here, so it must be non-null.
      if (this.showWhenLoaded) {
         EmicActivity activity = (EmicActivity) this.getHolder.activity;
         if (activity != null) {
            ld ad2 = (ld) this.getHolder.loadedAd;
            if (ad2 != null) {
               ad2.b(activity, new LoadErrorListener(this.getHolder, 0));
            } else {
               this.getHolder.showError(R.string.video_not_ready);
            }
         }
      }
   }
}
