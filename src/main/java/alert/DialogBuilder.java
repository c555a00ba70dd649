package alert;

import android.content.Context;

/** The dialog builder with its params slot (see AlertBuilder). */
public final class DialogBuilder extends AlertBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
