package O;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import alert.DialogParams;

/**
 * An AlertDialog.Builder whose field m holds the dialog params (alert.DialogParams) that callers
 * fill directly; h() copies them into the builder and creates the dialog. m, i, l, k and j set
 * the title, the message and the positive, neutral and negative buttons.
 */
public class k extends AlertDialog.Builder {

    public final DialogParams m;

    public k(Context context) {
        this(context, new DialogParams(context));
    }

    protected k(Context context, DialogParams params) {
        super(context);
        this.m = params;
    }

    public k m(int titleId) {
        setTitle(titleId);
        return this;
    }

    public k i(int messageId) {
        setMessage(messageId);
        return this;
    }

    public k l(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public k k(int textId, DialogInterface.OnClickListener listener) {
        setNeutralButton(textId, listener);
        return this;
    }

    public k j(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog h() {
        m.apply(this);
        return create();
    }
}
