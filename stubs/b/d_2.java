// Stand-in for the AdMob SDK (not the real library).
package b;

public final class d_2 {
}
