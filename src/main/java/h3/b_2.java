package h3;

/** A saved state handle's implementation: p is its saved state provider. */
public final class b_2 {
    public Object p;
}
