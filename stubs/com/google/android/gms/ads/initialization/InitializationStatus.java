// Stand-in for the AdMob SDK (not the real library): initialisation is always complete.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here; the SDK's InitializationStatus is an interface mapping adapter names to
 * their statuses.
 */
public final class InitializationStatus {
}
