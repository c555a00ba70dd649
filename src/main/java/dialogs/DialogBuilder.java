package dialogs;

import android.content.Context;

/** The dialog builder with its params slot (see alert.AlertBuilder). */
public final class DialogBuilder extends alert.AlertBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
