// Stand-in for the AdMob SDK (not the real library): a track output.
package com.google.android.gms.internal.ads;

public interface u0_2 {
}
