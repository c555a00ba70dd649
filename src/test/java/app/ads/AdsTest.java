/*
 * Robolectric tests of the main screen's ad features: the placeholder versus a loaded banner, the
 * banner lifecycle, the consent form and response parsing, the rewarded video's stop-command
 * unlock, and the settings interstitial. AdStandIn.fillNextLoad is called before whichever step
 * should get a loaded ad; without it, the load is expected to fail. launch builds a fresh
 * EmicActivity and drains the main looper each time, so repeated launches also count as app starts
 * for the settings.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import adsdk.AdStandIn;
import adsdk.BannerView;

import androidx.fragment.app.Fragment;

import app.dictionary.util.Setting;
import app.listeners.SettingsFragment;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The ads and consent flows of the main screen, with the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static ActivityController<EmicActivity> launch() {
        ActivityController<EmicActivity> controller = Robolectric.buildActivity(EmicActivity.class).setup();
        // Draining the looper lets posted consent and ad callbacks run before the test inspects
        // the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNoAdTheBannerTextShows() {
        EmicActivity activity = launch().get();
        TextView text = activity.findViewById(R.id.bannerTV);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(activity.getString(R.string.banner_placeholder), text.getText().toString());
        // With no loaded ad, the container stays gone and the placeholder text is clickable and
        // opens a VIEW intent.
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        text.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aLoadedBannerShowsAndFollowsTheActivity() {
        // Filled before launch, so the banner load made during setup succeeds.
        AdStandIn.fillNextLoad();
        ActivityController<EmicActivity> controller = launch();
        EmicActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.bannerTV).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
        BannerView banner = (BannerView) activity.bannerHolder.adView;
        // Pause and resume on the controller must reach the banner, and destroy must reach it
        // after stop.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void theConsentFormShowsOnceUntilAnswered() {
        launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form);
        assertTrue(form.isShowing());
        // findButton takes the first Button in the form's view tree, so the test depends on the
        // answer button coming first.
        findButton(form.getWindow().getDecorView()).performClick();
        idle();
        assertFalse(form.isShowing());
        // A second launch must not show a new form; the latest dialog is still the one already
        // answered.
        launch();
        assertEquals(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aServerResponseWithAnotherKeyStillParses() throws Exception {
        // The JSON has only version and actions keys, and the parser must still collect the single
        // action into callback.
        consent.form.ConsentManager response = new consent.form.ConsentManager(new android.util.JsonReader(
                new java.io.StringReader("{\"version\":{\"id\":1},\"actions\":[{\"name\":\"show\"}]}")), null);
        assertEquals(1, ((java.util.List<?>) response.callback).size());
    }

    @Test
    public void theRewardedVideoUnlocksTheStopCommandForFiveLaunches() {
        EmicActivity activity = launch().get();
        // The first start has no filled load, so the video fails with a toast and the stop command
        // stays off.
        RewardedHolder.start(activity);
        idle();
        assertEquals(activity.getString(R.string.video_load_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(Setting.IS_STOP_COMMAND_MIC.getBoolean());

        // After a filled load, the reward turns the command on, marks it as rewarded and resets
        // the launch count to zero.
        AdStandIn.fillNextLoad();
        RewardedHolder.start(activity);
        idle();
        assertTrue(Setting.IS_STOP_COMMAND_MIC.getBoolean());
        assertTrue(Setting.IS_VIDEO_REWARDED_STOP_COMMAND.getBoolean());
        assertEquals(0, Setting.ENTER_STOP_COMMAND_COUNT.getInt());
        assertEquals(activity.getString(2131821193), ShadowToast.getTextOfLatestToast());

        // Each of launches one to five raises the count to i while the command stays on; for
        // example, after the third launch the count is 3.
        for (int i = 1; i <= 5; i++) {
            launch();
            assertEquals(i, Setting.ENTER_STOP_COMMAND_COUNT.getInt());
            assertTrue(Setting.IS_STOP_COMMAND_MIC.getBoolean());
        }
        // The sixth launch ends the reward: both flags go off and a toast is shown.
        EmicActivity sixth = launch().get();
        assertFalse(Setting.IS_STOP_COMMAND_MIC.getBoolean());
        assertFalse(Setting.IS_VIDEO_REWARDED_STOP_COMMAND.getBoolean());
        assertTrue(ShadowToast.showedToast(sixth.getString(2131820692)));
    }

    @Test
    public void openingTheSettingsShowsALoadedInterstitial() {
        EmicActivity activity = launch().get();
        // The active network is given internet and validated capabilities before the ad load, so
        // the settings screen sees a working connection.
        ConnectivityManager manager = activity.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        AdStandIn.fillNextLoad();
        activity.findViewById(R.id.mic_button).performLongClick();
        idle();
        SettingsFragment settings = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                settings = (SettingsFragment) fragment;
            }
        }
        // Opening settings must leave the loaded ad in interstitial.extra and show it as a dialog;
        // dismissing that dialog clears extra.
        assertNotNull(settings.interstitial.extra);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        assertNull(settings.interstitial.extra);
    }

    private static Button findButton(View view) {
        // Depth-first search that returns the first Button found, the view itself included, or
        // null when the tree has none.
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
