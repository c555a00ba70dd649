// Stand-in for the UMP consent SDK (not the real library). Request parameters (from a builder), or a provider of a fixed value a.
package R2;

public final class b_2 {
    public final Object a;

    public b_2(R0.l_2 builder) {
        a = builder;
    }

    public b_2(int kind, Object value) {
        a = value;
    }
}
