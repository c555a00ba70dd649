// Stand-in for the UMP consent SDK (not the real library). FormError: a is the code, b the message.
package G0;

public final class b_2 {
    public final int a;
    public final String b;

    public b_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override public String toString() {
        return a + ": " + b;
    }
}
