/*
 * A coroutine body that reports a failed list load by setting the view model state to a
 * MessageEvent for could_not_load_list. It finishes in one step with no suspension, and create
 * gives each run a fresh instance.
 */
package dictionary.ui;

import com.valrelin.emic.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryViewModel viewModel;

    public NotifyCoroutine(DictionaryViewModel dictionaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // written.
        ResultKt.throwOnFailure(obj);
        this.viewModel.uiState.setValue(new MessageEvent(R.string.could_not_load_list));
        return Unit.INSTANCE;
    }
}
