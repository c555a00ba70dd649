// Stand-in for the AdMob SDK's OnUserEarnedRewardListener (not the real library).
package adsdk;

import com.google.android.gms.internal.ads.ua;

public interface RewardListener {
    void onRewardEarned(ua reward);
}
