package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A coroutine job's completion hook (kotlinx.coroutines Job.invokeOnCompletion). */
public interface JobHandle {
    void onCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);
}
