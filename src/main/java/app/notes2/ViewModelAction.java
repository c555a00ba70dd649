/*
 * Runs one controller action, chosen by the variant. Variant 0 runs trimAndValidate, variant 1
 * launches a NoteTaskCoroutine, and any other value runs onRenameSubmitted.
 */
package app.notes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelAction implements Function0 {
    // Selects which controller action this callback runs.
    public final int variant;
    public final NoteController viewModel;

    public ViewModelAction(NoteController noteController, int i) {
        this.variant = i;
        this.viewModel = noteController;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        NoteController noteController = this.viewModel;
        switch (i) {
            case 0:
                noteController.trimAndValidate();
                return Unit.INSTANCE;
            case 1:
                // The task launches only when isReady is true and sessionState is non-null;
                // otherwise this call does nothing. The dispatcher in sessionChannel must then be
                // non-null, or checkNotNull throws.
                if (noteController.isReady()) {
                    CoroutineScope sessionState = (CoroutineScope) noteController.sessionState;
                    if (sessionState != null) {
                        CoroutineDispatcher sessionChannel = (CoroutineDispatcher) noteController.sessionChannel;
                        Intrinsics.checkNotNull(sessionChannel);
                        BuildersKt.launch(sessionState, sessionChannel, CoroutineStart.DEFAULT, new NoteTaskCoroutine(noteController, null));
                    }
                }
                return Unit.INSTANCE;
            // Variants 2 and above, and negative values, all fall through to onRenameSubmitted.
            default:
                noteController.onRenameSubmitted();
                return Unit.INSTANCE;
        }
    }
}
