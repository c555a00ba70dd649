/*
 * Reward listener passed in when a rewarded ad is shown; whatever resId it holds, each reward
 * event calls the holder's showError with -1.
 */
package app.ads;

import adsdk.RewardListener;
import com.google.android.gms.internal.ads.ua;

public final class LoadErrorListener implements RewardListener {
   public final int resId;
   public final RewardedHolder owner;

  public LoadErrorListener(RewardedHolder owner, int resId) {
       this.resId = resId;
       this.owner = owner;
   }

   @Override
   public final void onRewardEarned(ua it) {
      switch (resId) {
         case 0:
            this.owner.showError(-1);
            return;
         default:
            this.owner.showError(-1);
            return;
      }
   }
}
