// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class lt {
}
