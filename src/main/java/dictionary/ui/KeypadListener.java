/*
 * Coroutine body that collects the dictionary view model's event flow and applies each state to
 * the fragment's list and empty text. invokeSuspend is a one-step state machine: it starts
 * collection once, and the collector calls show for every value.
 */
package dictionary.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ToastUtils;

import com.valrelin.emic.R;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the dictionary screen's states while its view lives: loaded items fill the list (the
 * empty text shows when there are none); a message is shown as a toast, and in the empty text
 * when the list is empty.
 */
public final class KeypadListener extends SuspendLambda implements Function2 {
    public final DictionaryFragment fragment;
    public int label;

    public KeypadListener(DictionaryFragment dictionaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke builds a fresh instance through create, so one coroutine's label never leaks
        // into another.
        return new KeypadListener(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeypadListener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure that the coroutine is resumed with.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // Label moves to 1 before collecting, so a resume after suspension goes straight to
            // returning Unit.
            this.label = 1;
            FlowCollector collector = (value, continuation) -> {
                show(value);
                return Unit.INSTANCE;
            };
            Object result = this.fragment.getViewModel().eventFlow.collect(collector, this);
            // Collection suspended, and the marker tells the caller that this coroutine will be
            // resumed later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    private void show(Object state) {
        DictionaryFragment dictionaryFragment = this.fragment;
        // Null when the fragment's view is gone, so both branches guard it.
        AppCompatTextView emptyText = dictionaryFragment.emptyText;
        if (state instanceof ItemsLoaded) {
            List items = ((ItemsLoaded) state).items;
            dictionaryFragment.adapter.submitList(items);
            if (emptyText != null) {
                emptyText.setText(R.string.dictionary_empty);
                // Zero items show the empty text, while three items hide it.
                emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else if (state instanceof MessageEvent) {
            int messageResId = ((MessageEvent) state).messageResId;
            // requireContext throws if the fragment is detached when the event arrives.
            ToastUtils.showToast(dictionaryFragment.requireContext(), messageResId);
            // The toast always appears. The message also fills the empty text, but only while the
            // list shows no items.
            if (emptyText != null && dictionaryFragment.adapter.getItemCount() == 0) {
                emptyText.setText(messageResId);
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
