package alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog.Builder whose field m holds the dialog params (alert.DialogParams) that callers
 * fill directly; h() copies them into the builder and creates the dialog. m, i, l, k and j set
 * the title, the message and the positive, neutral and negative buttons.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public final DialogParams m;

    public DialogBuilder(Context context) {
        this(context, new DialogParams(context));
    }

    protected DialogBuilder(Context context, DialogParams params) {
        super(context);
        this.m = params;
    }

    public DialogBuilder m(int titleId) {
        setTitle(titleId);
        return this;
    }

    public DialogBuilder i(int messageId) {
        setMessage(messageId);
        return this;
    }

    public DialogBuilder l(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public DialogBuilder k(int textId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textId, listener);
        return this;
    }

    public DialogBuilder j(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog h() {
        m.apply(this);
        return create();
    }
}
