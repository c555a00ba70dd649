/*
 * A save action for a piece of text, run later through invoke. The two constructors differ only in
 * argument order, and that order sets the variant. Controller first gives variant 0, which always
 * saves. Text first gives variant 1, which checks the text before saving.
 */
package app.notes2;

import com.valrelin.emic.R;
import com.valrelin.emic.EmicActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ToastUtils;

public final class PendingAction implements Function0 {
    // 0 saves the text as given, 1 saves it only when it is not empty.
    public final int variant;
    public final NoteController viewModel;
    public final String text;

    public PendingAction(NoteController noteController, String str) {
        this.variant = 0;
        this.viewModel = noteController;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        NoteController noteController = this.viewModel;
        String str = this.text;
        // In variant 1, null or empty text saves nothing and shows the no-text toast if an
        // activity is attached. For example, "" never reaches launchSave, while "a" does.
        switch (this.variant) {
            case 0:
                noteController.launchSave(str);
                return Unit.INSTANCE;
            default:
                if (str == null || str.length() == 0) {
                    EmicActivity emicActivity = (EmicActivity) noteController.activity;
                    if (emicActivity != null) {
                        ToastUtils.show(emicActivity, R.string.no_text);
                    }
                } else {
                    noteController.launchSave(str);
                }
                return Unit.INSTANCE;
        }
    }

    public PendingAction(String str, NoteController noteController) {
        this.variant = 1;
        this.text = str;
        this.viewModel = noteController;
    }
}
