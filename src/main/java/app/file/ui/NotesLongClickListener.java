/*
 * Long-click listener whose type picks the action. Types 0, 1 and 5 pass a contact kind to the
 * host's long-click handler on a FileListController owner. Type 2 shows a hint toast. Types 3 and
 * 4 open single-choice dialogs for the date or time display preference, with the stored value
 * preselected. Any other type expects a MicPermissionTask owner and starts it. Every branch
 * returns true, so the long press is consumed and no click follows it.
 */
package app.file.ui;

import alert.DialogParams;
import android.view.View;

import app.activity.BaseActivity;
import app.dialogs.PrefChoiceListener;
import app.dictionary.util.Setting;
import app.dictionary.keypad.MicPermissionTask;
import app.util.ToastUtils;

import com.valrelin.emic.R;
import dialogs.DialogSupport;

public final class NotesLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final Object owner;

    /**
     * The argument order is type, then owner.
     */
    public NotesLongClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                ((FileListController) owner).host.onContactLongClick(ContactKind.MAIL);
                return true;
            case 1:
                ((FileListController) owner).host.onContactLongClick(ContactKind.TLF);
                return true;
            case 2: {
                BaseActivity activity = ((FileListController) owner).activity;
                if (activity != null) {
                    ToastUtils.showToast(activity, R.string.long_press_options);
                }
                return true;
            }
            case 3: {
                // Seleccionar tipo de fecha
                BaseActivity activity = ((FileListController) owner).activity;
                if (activity != null) {
                    alert.DialogBuilder developer = new alert.DialogBuilder(activity);
                    DialogParams params = developer.params;
                    params.iconId = android.R.drawable.ic_menu_preferences;
                    developer.setTitle(R.string.date_options);
                    // The choices come from the date_pref_actions array, and the stored DATE_PREF
                    // value is used as the index of the preselected row.
                    String[] actions = activity.getResources().getStringArray(R.array.date_pref_actions);
                    int pref = Setting.DATE_PREF.getInt();
                    // PrefChoiceListener gets the same array shown in the dialog, with 0 here and
                    // 1 in the time branch.
                    PrefChoiceListener listener = new PrefChoiceListener(activity, actions, 0);
                    params.items = actions;
                    params.itemListener = listener;
                    params.checkedItem = pref;
                    params.singleChoice = true;
                    DialogSupport.show(developer);
                }
                return true;
            }
            case 4: {
                // Seleccionar tipo de hora
                BaseActivity activity = ((FileListController) owner).activity;
                if (activity != null) {
                    alert.DialogBuilder developer = new alert.DialogBuilder(activity);
                    DialogParams params = developer.params;
                    params.iconId = android.R.drawable.ic_menu_preferences;
                    developer.setTitle(R.string.time_options);
                    // Mirrors the date branch, using time_pref_actions and TIME_PREF.
                    String[] actions = activity.getResources().getStringArray(R.array.time_pref_actions);
                    int pref = Setting.TIME_PREF.getInt();
                    PrefChoiceListener listener = new PrefChoiceListener(activity, actions, 1);
                    params.items = actions;
                    params.itemListener = listener;
                    params.checkedItem = pref;
                    params.singleChoice = true;
                    DialogSupport.show(developer);
                }
                return true;
            }
            case 5:
                ((FileListController) owner).host.onContactLongClick(ContactKind.ADDRESS);
                return true;
            default:
                // Here owner must be a MicPermissionTask, not a FileListController, or the cast
                // throws ClassCastException.
                MicPermissionTask this_2 = (MicPermissionTask) owner;
                this_2.start();
                return true;
        }
    }

}
