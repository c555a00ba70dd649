/*
 * Coroutine block that asks the UI for the save dialog: it sends a SaveNoteState with its name and
 * content to the view model's eventChannel, and renderState answers that state with a save dialog
 * filled from them.
 */
package app.file.ui;

import continuation.Completion;
import function.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendBlock;
import unit.UnitValue;
import util.CommonUtils;

public final class SaveFileCoroutine extends SuspendBlock implements BinaryFunction {
    public final NoteListViewModel viewModel;
    public final String name;
    public final String content;

    public SaveFileCoroutine(NoteListViewModel noteListViewModel, String str, String str2, Completion completion) {
        super(2, completion);
        this.viewModel = noteListViewModel;
        this.name = str;
        this.content = str2;
    }

    /**
     * Builds a fresh block with the same view model, name and content, bound to the new
     * completion.
     */
    @Override
    public final Completion create(Object obj, Completion completion) {
        String str = this.name;
        String str2 = this.content;
        return new SaveFileCoroutine(this.viewModel, str, str2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveFileCoroutine saveFileCoroutine = (SaveFileCoroutine) create((CoroutineScope) obj, (Completion) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        saveFileCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        this.viewModel.eventChannel.send(new SaveNoteState(this.name, this.content));
        return UnitValue.VALUE;
    }
}
