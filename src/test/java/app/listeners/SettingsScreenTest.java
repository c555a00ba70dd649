/*
 * Drives the settings screen as a user would. Each test launches EmicActivity under Robolectric,
 * opens the settings fragment with a long click on the mic button, and clicks a switch preference.
 * It then checks the stored Setting value and any side effect: stream volumes, toasts, a dialog,
 * or the speech controller's flag. openSettings and latestDialog both run the main looper first,
 * because the fragment and the dialogs only exist once queued main-thread work has run.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;

import app.dictionary.util.Setting;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /** Opens the settings the way the main screen does and returns the screen. */
    static SettingsFragment openSettings(EmicActivity activity) {
        activity.findViewById(R.id.mic_button).performLongClick();
        // The long click only queues the fragment transaction, so the looper is drained before the
        // fragment manager is searched; without it the loop finds nothing and the AssertionError
        // below is thrown.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) return (SettingsFragment) f;
        }
        throw new AssertionError("settings not shown");
    }

    /**
     * Idles first so a dialog shown by posted work is already the latest one when it is read.
     */
    static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void continuousListeningSwitchIsStored() {
        EmicActivity activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        SwitchPreferenceCompat continuous = openSettings(activity).findPreference("IS_CONTINUOUS_MIC");
        // Precondition: on a fresh launch the setting reads false, so a single click must flip it
        // to true.
        assertFalse(Setting.IS_CONTINUOUS_MIC.getBoolean());
        continuous.performClick();
        assertTrue(Setting.IS_CONTINUOUS_MIC.getBoolean());
        // Besides the stored value, the running speech controller's continuous flag must follow
        // the switch right away, without a restart.
        assertTrue(((app.speech.SpeechController) activity.micController.speech).continuous);
    }

    @Test
    public void volumesComeBackWhenSilenceIsTurnedOffInFront() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE);
        // Music is set to 7 and notifications to 4, and the silence setting is stored as true
        // before the activity is built. The launch reads that state, which is why the assertion
        // below expects music at 0 once it has started.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 4, 0);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_BIP_OFF_2", true).commit();
        EmicActivity activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        SwitchPreferenceCompat silence = openSettings(activity).findPreference("IS_BIP_OFF_2");
        // Clicking the switch turns silence off; the expected result is that both streams go back
        // to the exact values they had before launch (7 and 4), not to some default.
        silence.performClick();
        assertFalse(Setting.IS_BIP_OFF_2.getBoolean());
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
    }

    @Test
    public void storageChoiceIsStored() {
        EmicActivity activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        SwitchPreferenceCompat storage = openSettings(activity).findPreference(activity.getString(R.string.pref_key_storage));
        storage.performClick();
        AlertDialog dialog = latestDialog();
        ListView list = dialog.getListView();
        // Picks the list row at position 1; the toast right after the tap must already name the
        // external storage choice, before the dialog is confirmed.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(activity.getString(R.string.storage_external), ShadowToast.getTextOfLatestToast());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Setting.IS_STORAGE_EXTERN_PREF.getBoolean());
        assertTrue(storage.isChecked());
        // After confirming, the toast is the storage_changed text and the choice text joined by
        // one space, and the switch itself shows checked.
        assertEquals(activity.getString(R.string.storage_changed) + " " + activity.getString(R.string.storage_external),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopCommandNeedsTheRewardThenSavesItsText() {
        EmicActivity activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        String stopKey = activity.getString(R.string.pref_key_stop_command);
        SettingsFragment settings = openSettings(activity);
        SwitchPreferenceCompat stop = settings.findPreference(stopKey);
        // Before the CommandHandler call below, the stop-command switch is expected to be
        // disabled.
        assertFalse(stop.isEnabled());

        new CommandHandler(5, (Object) activity).invoke(-1);
        // The back stack is popped and the screen reopened, so the enabled check runs on a newly
        // built settings fragment rather than the one opened before the CommandHandler call.
        activity.getSupportFragmentManager().popBackStackImmediate();
        stop = openSettings(activity).findPreference(stopKey);
        assertTrue(stop.isEnabled());

        // Makes sure the next click starts from unchecked, the state from which the test expects
        // the text dialog to open.
        if (stop.isChecked()) stop.performClick();
        stop.performClick();
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_text_to_translate)).setText("halt");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("halt", Setting.STOP_COMMAND_TEXT_MIC_EN.getString());

        // Off and on again, so the text dialog opens a second time.
        stop.performClick();
        stop.performClick();
        dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_text_to_translate)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(2131820746), ShadowToast.getTextOfLatestToast());
        assertEquals("halt", Setting.STOP_COMMAND_TEXT_MIC_EN.getString());
    }
}
