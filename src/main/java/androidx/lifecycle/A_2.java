package androidx.lifecycle;

public final class A_2 implements Runnable {

    public final C_2 k;

    public A_2(C_2 k) {
        this.k = k;
    }

    @Override
    public final void run() {
        Object value;

        // The pending value is taken and reset to C_2.k under the lock. e() then runs outside the
        // lock, so new posts are not blocked.
        synchronized (k.a) {
            value = k.f;
            k.f = C_2.k;
        }

        k.e(value);
    }
}
