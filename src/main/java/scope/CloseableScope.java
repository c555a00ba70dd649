package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (androidx.lifecycle's CloseableCoroutineScope). */
public final class CloseableScope implements CoroutineScope {
    private final CoroutineScope scope;

    public CloseableScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
