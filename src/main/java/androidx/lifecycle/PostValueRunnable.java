/*
 * Delivers a posted value on the thread that runs it: run empties the pending slot f and passes
 * what it held to e, which sets it on the LiveData.
 */
package androidx.lifecycle;

public final class PostValueRunnable implements Runnable {

    public final CountingLiveData k;

    public PostValueRunnable(CountingLiveData k) {
        this.k = k;
    }

    @Override
    public final void run() {
        Object value;

        // The pending value is taken and set to NOT_SET under the lock. e() then runs outside the
        // lock, so new posts are not blocked.
        synchronized (k.a) {
            value = k.f;
            k.f = CountingLiveData.NOT_SET;
        }

        k.e(value);
    }
}
