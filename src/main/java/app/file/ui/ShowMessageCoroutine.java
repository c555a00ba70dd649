/*
 * Coroutine block that sends a MessageState carrying could_not_load_list to the view model's
 * eventChannel, which renderState shows in the empty-list text.
 */
package app.file.ui;

import com.valrelin.emic.R;
import continuation.Completion;
import function.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendBlock;
import unit.UnitValue;
import util.CommonUtils;

public final class ShowMessageCoroutine extends SuspendBlock implements BinaryFunction {
    public final NoteListViewModel viewModel;

    public ShowMessageCoroutine(NoteListViewModel noteListViewModel, Completion completion) {
        super(2, completion);
        this.viewModel = noteListViewModel;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ShowMessageCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageCoroutine showMessageCoroutine = (ShowMessageCoroutine) create((CoroutineScope) obj, (Completion) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        showMessageCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        // The message is fixed, since this block takes nothing besides the view model and its
        // completion.
        this.viewModel.eventChannel.send(new MessageState(R.string.could_not_load_list));
        return UnitValue.VALUE;
    }
}
