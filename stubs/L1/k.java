// Stand-in for the UMP consent SDK (not the real library). Entry point: a gives the loader factory, b holds the form once one is available.
package L1;

import java.util.concurrent.atomic.AtomicReference;

public final class k {
    public final O_2 a;
    public final AtomicReference<Object> b = new AtomicReference<>();

    public k(b_2 component) {
        a = new O_2(new c_2(component));
    }
}
