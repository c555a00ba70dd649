package U3;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx.coroutines' Mutex. */
public interface d_2 extends Mutex {
}
