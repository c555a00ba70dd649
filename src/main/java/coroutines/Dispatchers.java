package coroutines;

import scheduling.IoScheduler;

/** kotlinx.coroutines.Dispatchers read as a field: IO. */
public final class Dispatchers {
    public static final IoScheduler IO = new IoScheduler(kotlinx.coroutines.Dispatchers.getIO());
}
