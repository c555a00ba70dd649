/*
 * Adapts one object to three callback roles, where the meaning of target and extra depends on
 * which callback is invoked. As a future resolver, kind 0 runs a function on an executor with a
 * shared cancelled flag, and any other kind forwards a Deferred job's completion to the completer.
 * As a cancel listener it ends an animator and logs at verbose level. As a menu click callback it
 * passes the clicked item and a string to a handler.
 */
package work;

import android.animation.Animator;
import android.util.Log;
import android.view.MenuItem;

import kotlin.Unit;
import fragments.FragmentOperation;
import futures.CancellationFuture;
import futures.FutureCompleter;
import futures.FutureResolver;
import app.text.MenuActionHandler;
import menu.MenuItemClickCallback;
import signals.CancelListener;
import workimpl.JobCompletionListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegatingCallback implements FutureResolver, MenuItemClickCallback, CancelListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DelegatingCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind to 0, so attach runs the function on the given executor.
     */
    public DelegatingCallback(Executor executor, Function0 function) {
        kind = 0;
        this.target = executor;
        this.extra = (Lambda) function;
    }


    @Override
    public Object attach(FutureCompleter completer) {
        switch (kind) {
            case 0: {
                // One flag object is handed to both the cancellation listener and the task, so the
                // two share the same state.
                final AtomicBoolean cancelled = new AtomicBoolean(false);
                final FlagRunnable disposable = new FlagRunnable(cancelled, 1);
                final ImmediateExecutor directExecutor = ImmediateExecutor.INSTANCE;
                final CancellationFuture cancellationSignal = completer.cancellationFuture;
                // Without a cancellation future no listener is registered, but the task is still
                // submitted.
                if (cancellationSignal != null) {
                    cancellationSignal.addListener(disposable, directExecutor);
                }
                final CancellableTask task = new CancellableTask(cancelled, completer, (Function0) (Lambda) extra);
                ((Executor) target).execute(task);
                return Unit.INSTANCE;
            }
            default: {
                final Deferred<?> job = (Deferred<?>) target;
                // Completion of the job is forwarded to the completer, and extra is returned
                // unchanged to the caller.
                job.invokeOnCompletion(false, true, new JobCompletionListener(completer, 3, job));
                return extra;
            }
        }
    }

    @Override
    public void onCancel() {
        final FragmentOperation operation = (FragmentOperation) this.extra;
        ((Animator) this.target).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public void onMenuItemClick(final MenuItem menuItem) {
        ((MenuActionHandler) this.target).invoke(menuItem, (String) this.extra);
    }
}
