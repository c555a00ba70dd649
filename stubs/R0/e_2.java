// Stand-in for the UMP consent SDK (not the real library). A provider in the form loader.
package R0;

public final class e_2 {
    public e_2(L1.O_2 source, int kind, Object factory) {
    }
}
