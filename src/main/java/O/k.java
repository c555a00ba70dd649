package O;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder under its shrunk name. Field m holds the dialog params (j.d_2) that callers
 * fill directly; h() copies them into the builder and creates the dialog.
 */
public class k extends AlertDialog.Builder {

    public final j.d_2 m;

    public k(Context context) {
        this(context, new j.d_2(context));
    }

    protected k(Context context, j.d_2 params) {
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
        ((j.d_2) m).apply(this);
        return create();
    }
}
