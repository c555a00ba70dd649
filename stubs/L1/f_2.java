// Stand-in for the UMP consent SDK (not the real library). A provider of the application.
package L1;

public final class f_2 extends O_2 {
    private final R2.b_2 base;

    public f_2(R2.b_2 base, int kind) {
        super(null);
        this.base = base;
    }

    @Override public Object a_4() {
        return base.a;
    }
}
