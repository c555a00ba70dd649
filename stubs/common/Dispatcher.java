// Stand-in for the AdMob SDK (not the real library).
package common;

public final class Dispatcher {
    public Object target;
}
