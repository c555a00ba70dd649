package scopes;

import androidx.annotation.NonNull;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over the given context (kotlinx.coroutines' ContextScope). */
public final class TaskScope implements CoroutineScope {
    public final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @NonNull
    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
