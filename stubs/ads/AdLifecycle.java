// Stand-in for the AdMob SDK (not the real library): the lifecycle calls of a banner view.
package ads;

public interface AdLifecycle {
    void pause();

    void resume();

    void destroy();
}
