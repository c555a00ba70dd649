// Stand-in for the UMP consent SDK (not the real library).
package L1;

public final class c_2 {
    public final b_2 a;

    public c_2(b_2 a) {
        this.a = a;
    }
}
