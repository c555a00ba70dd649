// Stand-in for the AdMob SDK (not the real library): a custom-tabs session (m its callback, n its component).
package i3;

public final class d_2 {
    public Object m;
    public Object n;
}
