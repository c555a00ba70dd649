package M3;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job: b cancels it. */
public interface S_2 extends Job {
    default void b(CancellationException cause) {
        cancel(cause);
    }
}
