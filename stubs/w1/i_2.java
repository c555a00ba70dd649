// Stand-in for the AdMob SDK (not the real library).
package w1;

public final class i_2 {
    public i_2(int kind) {
    }
}
