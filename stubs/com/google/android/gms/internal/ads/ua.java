// Stand-in for the AdMob SDK's RewardItem (not the real library).
package com.google.android.gms.internal.ads;

public final class ua {
}
