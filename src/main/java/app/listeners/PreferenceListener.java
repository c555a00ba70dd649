/*
 * One listener class serves several settings entries, and its kind chooses the behaviour. Changes
 * go through onPreferenceChange. Kind 0 accepts the switch and asks for the stop word when it is
 * turned on. Any other kind treats the preference as the storage switch, refuses the change and
 * lets a dialog decide. Clicks go through onPreferenceClick, which opens about, feedback, the
 * rewarded video or the language settings.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import actions.ActivityAction;

import app.about.InfoDialogFragment;
import app.ads.RewardedHolder;
import app.dialogs.DialogClickAdapter;
import app.dictionary.util.DictionaryStore;
import app.dictionary.util.Setting;
import app.util.ToastUtils;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;
import dialogs.DialogSupport;

import kotlin.jvm.internal.Ref;

/**
 * The settings entries' listeners, chosen by kind: 0 the spoken stop command switch (asks for the
 * stop word when turned on), 1 about, 2 feedback, 3 the notes storage switch (opens the choice),
 * 4 the rewarded video, 5 the device language settings.
 */
public final class PreferenceListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public PreferenceListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        FragmentActivity activity = fragment.requireActivity();
        if (kind == 0) {
            if (Boolean.TRUE.equals(newValue)) {
                // The dictionary-entry layout is reused here: the key field shows the current stop
                // word and the value field is hidden.
                View view = activity.getLayoutInflater().inflate(R.layout.item_add_dictionary, (ViewGroup) null);
                AppCompatEditText stopField = DialogSupport.keyField(view, DictionaryStore.getStopCommandText());
                DialogSupport.valueField(view, null).setVisibility(View.GONE);
                CommandHandler save = new CommandHandler(0, (Object) fragment);
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.title_stop_command)
                        .setView(view)
                        .setPositiveButton(R.string.ok, (dialog, which) -> save.invoke(String.valueOf(stopField.getText())))
                        .show();
            }
            // Returning true keeps the switch change whether or not the dialog is confirmed;
            // turning the switch off shows nothing.
            return true;
        }
        TwoStatePreference storageSwitch = (TwoStatePreference) preference;
        // The IntRef is handed to both click handlers, so the tapped choice and the OK button
        // share one value.
        Ref.IntRef selection = new Ref.IntRef();
        // The stored setting picks the checked row: true gives index 1, external.
        int current = Setting.IS_STORAGE_EXTERN_PREF.getBoolean() ? 1 : 0;
        selection.element = current;
        String[] choices = {activity.getString(R.string.storage_internal), activity.getString(R.string.storage_external)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.title_storage)
                .setSingleChoiceItems(choices, current, new DialogClickAdapter(new ActionHandler(selection, 0, fragment), 0))
                .setPositiveButton(R.string.ok, new DialogClickAdapter(new DialogAction(selection, current, fragment), 0))
                .setOnDismissListener(dialog -> storageSwitch.setChecked(Setting.IS_STORAGE_EXTERN_PREF.getBoolean()))
                .show();
        // false stops the preference from storing the new value itself.
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        FragmentActivity activity = fragment.requireActivity();
        switch (kind) {
            case 1:
                new InfoDialogFragment().show(fragment.getParentFragmentManager(), "InfoDialogFragment");
                break;
            case 2:
                new ActivityAction(fragment.getHostActivity(), 1).invoke();
                break;
            case 4:
                // Throws ClassCastException if the host is not an EmicActivity.
                RewardedHolder.start((EmicActivity) activity);
                break;
            // Every kind not listed, 5 included, opens the device language settings; when no
            // activity can handle that, a toast is shown.
            default:
                try {
                    activity.startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(activity, R.string.could_not_open_page);
                }
                break;
        }
        // true reports the click as handled.
        return true;
    }
}
