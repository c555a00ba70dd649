package loader;

import dispatch.MainDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader: the main dispatcher. */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(kotlinx.coroutines.Dispatchers.getMain());
}
