/*
 * Coroutine body that loads the dictionary and updates the view model's state. If loading fails,
 * it switches to the main dispatcher to report the failure.
 */
package dictionary.ui;

import app.dictionary.util.DictionaryStore;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the stored dictionary of the current language and posts it as ItemsLoaded; when it cannot
 * be read, NotifyCoroutine posts the error message on the main dispatcher.
 */
public final class LoadDictionaryCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryViewModel viewModel;
    public int label;

    public LoadDictionaryCoroutine(DictionaryViewModel dictionaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDictionaryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDictionaryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Label 0 is the first run. Label 1 means the coroutine resumed after the failure notice,
        // and that path falls through to Unit.
        if (this.label == 0) {
            List items;
            // Only RuntimeException is caught, so anything else propagates to the coroutine's
            // caller.
            try {
                items = DictionaryStore.loadDictionary();
            } catch (RuntimeException e) {
                // Set before withContext, so the resumed call doesn't load again.
                this.label = 1;
                Object result = BuildersKt.withContext(this.viewModel.mainDispatcher, new NotifyCoroutine(this.viewModel, null), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Reached only when loading succeeded, and no suspension happens on this path.
            this.viewModel.uiState.setValue(new ItemsLoaded(items));
        }
        return Unit.INSTANCE;
    }
}
