// Stand-in for the AdMob SDK (not the real library): a banner view.
package ads;

public interface BannerAd extends AdLifecycle {
}
