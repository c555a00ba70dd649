// Stand-in for the UMP consent SDK (not the real library). Builds a FormError.
package L1;

public final class T_2 {
    private final String message;
    private final int code;

    public T_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public G0.b_2 a() {
        return new G0.b_2(code, message);
    }
}
