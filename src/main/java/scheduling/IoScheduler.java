package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** The IO dispatcher's type, handing every dispatch on to the real IO dispatcher. */
public final class IoScheduler extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public IoScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
