// Stand-in for the UMP consent SDK (not the real library). ConsentInformation: a.b holds the stored status, b.m the executor.
package L1;

public final class U_2 {
    public final b_2 a;
    public final b_2 b = new b_2();
    public final Object d = new Object();
    public boolean e;

    public U_2(b_2 component) {
        a = component;
        b.m = new A_2();
    }

    /** Forgets the stored answer, so the next update asks again. */
    public void reset() {
        a.b.edit().remove("consent_status").apply();
        ((k) ((O_2) a.o).a_4()).b.set(null);
    }
}
