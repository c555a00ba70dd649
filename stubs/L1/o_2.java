// Stand-in for the UMP consent SDK (not the real library). The form's view: a short text and a button that gives consent.
package L1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain layout with one button, unlike the real UMP form, which shows its page in a WebView.
 */
public final class o_2 extends LinearLayout {
    public final b_2 l;
    public final View k;

    public o_2(Context context, j_2 form) {
        super(context);
        l = b_2.c(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setText("This app shows ads. Your data may be used to personalise them.");
        addView(text);
        Button button = new Button(context);
        button.setText("Consent");
        button.setOnClickListener(v -> form.dismiss());
        addView(button);
        k = button;
    }

    /** Sends an event to the form's page; this form has none. */
    public void a(String event, String args) {
    }
}
