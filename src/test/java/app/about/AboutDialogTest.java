/*
 * Robolectric tests of the about dialog. The setup opens settings by long-pressing the mic button,
 * clicks the About preference and captures the InfoDialogFragment that appears. Each test then
 * clicks one of the dialog's buttons and checks the resulting dialog, toast or started intent. The
 * main looper is idled after each step that posts work, because fragment transactions and dialogs
 * appear only once it runs.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.listeners.SettingsFragment;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about dialog opened from the settings' About entry. */
@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
    private EmicActivity activity;
    private InfoDialogFragment info;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(EmicActivity.class).setup().get();
        // A long press on the mic button is the route into the settings screen; the fragment is
        // present only after idling.
        activity.findViewById(R.id.mic_button).performLongClick();
        idle();
        // settings stays null if no SettingsFragment was added, so the preference lookup below
        // would fail with a NullPointerException rather than an assertion.
        SettingsFragment settings = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) settings = (SettingsFragment) f;
        }
        settings.findPreference(activity.getString(R.string.pref_key_about)).performClick();
        idle();
        // The dialog is searched for in the settings fragment's parent manager after idling; if
        // none is found, info stays null and every test fails inside view().
        for (Fragment f : settings.getParentFragmentManager().getFragments()) {
            if (f instanceof InfoDialogFragment) info = (InfoDialogFragment) f;
        }
    }

    @Test
    public void showsTheVersionAndInfoDialogs() {
        String version = ((TextView) view(R.id.version_text)).getText().toString();
        // Only the prefix is checked (app name, a newline, then the version label), so a version
        // that begins with 15, such as 15.2, also passes.
        assertTrue(version.startsWith(activity.getString(R.string.about_app_name) + "\nVersion: 15"));
        view(R.id.btn_files_location).performClick();
        idle();
        // Each info button opens a dialog whose text sits in android.R.id.message; getLatestDialog
        // returns the one just shown.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("Android/data/com.example.emic"));
        view(R.id.btn_ads_info).performClick();
        idle();
        message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.msg_ads_info), message.getText().toString());
    }

    @Test
    public void privacyOpensThePolicyOrTellsItCannot() {
        view(R.id.btn_privacy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://emic-notes.example/privacy-policy.html", started.getDataString());

        // checkActivities(true) makes startActivity fail when no activity resolves the intent, so
        // the second click must fall back to the could-not-open toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        view(R.id.btn_privacy).performClick();
        assertEquals(activity.getString(R.string.could_not_open_page), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareNeedsAReceiverAndRateOpensTheStore() {
        view(R.id.btn_share_app).performClick();
        // With no receiver for the plain-text send intent, share starts nothing and shows the
        // error toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.err_share), ShadowToast.getTextOfLatestToast());

        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = "mail.app";
        receiver.activityInfo.name = "Send";
        // Registering one resolver for the plain-text send intent is enough for share to start a
        // chooser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), receiver);
        view(R.id.btn_share_app).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        view(R.id.btn_rate).performClick();
        // Rate builds its store URI from the activity's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineVoicesInstallerAndFeedbackEmail() {
        view(R.id.btn_offline_voices).performClick();
        // The offline voices button targets a fixed installer activity class by its component.
        assertEquals("com.google.android.voicesearch.greco3.languagepack.InstallActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        view(R.id.btn_feedback).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }

    @Test
    public void consentAsksThenShowsTheForm() {
        view(R.id.btn_consent).performClick();
        idle();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting the question must show a new dialog, distinct from the question, that is still
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closeDismisses() {
        view(R.id.info_close).performClick();
        idle();
        // Either state counts as closed, since the removal may still be in progress when the
        // assertion runs.
        assertTrue(info.isRemoving() || !info.isAdded());
    }

    private View view(int id) {
        // requireView throws once the dialog's view is gone, so this helper works only while info
        // is shown.
        return info.requireView().findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
