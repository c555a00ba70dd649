package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog params callers fill on a DialogBuilder (its field m) before h() builds the dialog:
 * a context, c icon, g message, o items, q item listener, r view, u single choice, v checked item.
 */
public class DialogParams {

    public final Context a;
    public int c;
    public CharSequence g;
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;
    public View r;
    public boolean u;
    public int v = -1;

    public DialogParams(Context context) {
        this.a = context;
    }

    public void apply(AlertDialog.Builder builder) {
        if (c != 0) {
            builder.setIcon(c);
        }
        if (g != null) {
            builder.setMessage(g);
        }
        if (r != null) {
            builder.setView(r);
        }
        if (o != null) {
            if (u) {
                builder.setSingleChoiceItems(o, v, q);
            } else {
                builder.setItems(o, q);
            }
        }
    }
}
