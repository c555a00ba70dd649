/*
 * Static helpers for the app's dialogs and for sending the user to other apps. The field helpers
 * find a view by id in an inflated dialog layout and can prefill it. The navigation helpers try
 * one intent after another and catch ActivityNotFoundException to fall back. Sharing first checks
 * that some app can receive the text.
 */
package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.valrelin.emic.R;

/**
 * Dialog helpers: showing a built dialog, the fields of the app's dialog layouts, and the pages of
 * an app in the system settings or the store.
 */
public final class DialogSupport {

    private DialogSupport() {
    }

    /** Creates and shows the dialog of the builder. */
    public static AlertDialog show(alert.DialogBuilder builder) {
        // Returned after showing, so callers can keep the dialog, e.g. to dismiss it later.
        AlertDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /** The content field of the name and content dialog, filled with the text when there is one. */
    public static AppCompatEditText contentField(View view, String text) {
        return filledField(view, R.id.content_edit_text, text);
    }

    /** The field of the given id, filled with the text when there is one. */
    private static AppCompatEditText filledField(View view, int id, String text) {
        AppCompatEditText field = view.findViewById(id);
        // Null text leaves the layout's own text. The view must contain id, or setText fails on a
        // null field.
        if (text != null) {
            field.setText(text);
        }
        return field;
    }

    /** The name field of the name dialog, filled with the name only when it is to be shown. */
    public static AppCompatEditText nameField(View view, String name, boolean showName) {
        AppCompatEditText field = view.findViewById(R.id.note_name_edit);
        // Both conditions are needed: a hidden name or a null one leaves the field as laid out.
        if (showName && name != null) {
            field.setText(name);
            // Moves the cursor after the last character, e.g. to position 3 for a three-letter
            // name.
            field.setSelection(name.length());
        }
        return field;
    }

    /** Inflates the name dialog layout. */
    public static View inflateNameDialog(Context context) {
        // Inflated without a parent, so no root's layout parameters apply and the caller decides
        // where the view goes.
        return LayoutInflater.from(context).inflate(R.layout.dialog_note_name, null);
    }

    /** The key field of the two-field form, filled with the text when there is one. */
    public static AppCompatEditText keyField(View view, String text) {
        return filledField(view, R.id.et_text_to_translate, text);
    }

    /** The value field of the two-field form, filled with the text when there is one. */
    public static AppCompatEditText valueField(View view, String text) {
        return filledField(view, R.id.et_translations, text);
    }

    /** Opens the system page of an app, else its store page. */
    public static void openAppDetails(android.app.Activity activity, String packageName) {
        try {
            // The package URI selects one app's details screen. When no activity handles it, the
            // store page is tried instead.
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.parse("package:" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
            openStorePage(activity, packageName);
        }
    }

    /** Opens the store page of an app, in the store app or else in a browser. */
    public static void openStorePage(android.app.Activity activity, String packageName) {
        try {
            // The market scheme opens a store app. Without one, the web address is tried, and if
            // that also has no handler nothing happens.
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
            try {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException ignored) {
            }
        }
    }

    /** Shares this app's store address; false when nothing can receive it. */
    public static boolean shareStoreLink(android.app.Activity activity) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(android.content.Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Checking for a receiver first avoids ActivityNotFoundException and lets the caller react
        // to false.
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        // A chooser with no title lets the user pick the receiving app each time.
        activity.startActivity(android.content.Intent.createChooser(send, null));
        return true;
    }

    /** The banner text's action: this app's store page. */
    public static void openOwnStorePage(android.app.Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    /**
     * The "show name" checkbox of the name dialog: labelled with labelRes, checked when the name
     * is shown; toggling fills or clears the field and hands the choice to onChange.
     */
    public static void setUpShowNameBox(View view, Context context, boolean showName, AppCompatEditText field, String name,
                                        int labelRes, kotlin.jvm.functions.Function1 onChange) {
        androidx.appcompat.widget.AppCompatCheckBox box = view.findViewById(R.id.cbShowName);
        box.setText(context.getString(labelRes));
        // Checked before the listener is attached, so the initial state neither clears the field
        // nor calls onChange.
        box.setChecked(showName);
        // The listener holds the field and the name, so checking the box later restores exactly
        // this name.
        box.setOnCheckedChangeListener(new ShowNameCheckListener(field, name, onChange, 0));
    }
}
