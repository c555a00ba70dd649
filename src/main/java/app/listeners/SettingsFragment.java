package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import app.dictionary.util.Setting;

import banner.InterstitialFragment;

import I1.d_2;

import i0.t_2;
import i0.u_2;
import i0.v_2;

/**
 * T inflates the preference screen from XML and then attaches listeners to the entries it finds.
 */
public final class SettingsFragment extends InterstitialFragment {

    @Override
    public final void T() {
        v_2 manager = this.g0;
        // The manager exists only after super.onCreate. Calling T earlier fails fast.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        Context context = O();
        PreferenceScreen preferenceScreen = this.g0.g;
        // e is true only while the XML is inflated and is reset to false afterwards.
        manager.e = true;
        u_2 defaultPreferences = new u_2(context, manager);

        XmlResourceParser xmlParser = context.getResources().getXml(2132017155);
        PreferenceGroup root;

        // finally closes the parser even if inflation throws.
        try {
            root = defaultPreferences.c(xmlParser, preferenceScreen);
        } finally {
            xmlParser.close();
        }

        PreferenceScreen screen = (PreferenceScreen) root;
        screen.k(manager);
        // Edits made during inflation are applied once, with SharedPreferences' asynchronous
        // apply.
        SharedPreferences.Editor editor = manager.d;
        if (editor != null)
            editor.apply();

        manager.e = false;
        v_2 vManager = this.g0;
        PreferenceGroup oldScreen = vManager.g;

        // Setting the same screen again does nothing. The old screen gets n called on it before
        // the new one replaces it.
        if (screen != oldScreen) {
            if (oldScreen != null)
                oldScreen.n();

            vManager.g = screen;
            i0_3 = true;

            // The hasMessages check keeps at most one message 1 queued.
            if (j0) {
                Handler handler = this.l0;
                if (!handler.hasMessages(1))
                    handler.obtainMessage(1).sendToTarget();
            }
        }

        Activity activity = i();
        if (activity != null) {
            LinearLayoutCompat preferenceHolder = (LinearLayoutCompat) activity.findViewById(2131296410);
        }

        String key = N().getResources().getString(2131820819);
        SwitchPreferenceCompat preference = (SwitchPreferenceCompat) vManager.g.y(key);

        // Each lookup returns null when the key is absent from the XML; listeners attach only to
        // entries that were found.
        if (preference != null) {
            preference.o = new PreferenceListener(this, 3);
        }

        String langKey = N().getResources().getString(2131820790);
        Preference langPref = vManager.g.y(langKey);
        if (langPref != null)
            langPref.p = new PreferenceListener(this, 5);

        String aboutKey = N().getResources().getString(2131820679);
        Preference aboutPref = vManager.g.y(aboutKey);
        if (aboutPref != null)
            aboutPref.p = new PreferenceListener(this, 1);

        String rewardsKey = N().getResources().getString(2131820840);
        Preference rewardsPref = vManager.g.y(rewardsKey);
        // The rewards entry and the auto-stop switch both take their state from this one stored
        // flag.
        Setting stopCommands = Setting.IS_VIDEO_REWARDED_STOP_COMMAND;

        if (rewardsPref != null)
            rewardsPref.u(stopCommands.getBoolean());
        if (rewardsPref != null)
            rewardsPref.p = new PreferenceListener(this, 4);

        String autoStopKey = N().getResources().getString(2131820841);
        SwitchPreferenceCompat autoStopPref = (SwitchPreferenceCompat) vManager.g.y(autoStopKey);

        if (autoStopPref != null)
            autoStopPref.u(stopCommands.getBoolean());
        if (autoStopPref != null)
            autoStopPref.o = new PreferenceListener(this, 0);

        String catKey = N().getResources().getString(2131821097);
        PreferenceCategory category = (PreferenceCategory) vManager.g.y(catKey);

        if (category != null)
            category.u(true);
        if (category != null) {
            // Only the first change of G re-posts the update. removeCallbacks before post leaves a
            // single pending run.
            if (!category.G) {
                category.G = true;
                t_2 v = category.Q;
                if (v != null) {
                    Handler handler2 = v.g;
                    d_2 updateRunnable = v.h;
                    handler2.removeCallbacks(updateRunnable);
                    handler2.post(updateRunnable);
                }
            }
        }

        String feedbackKey = N().getResources().getString(2131820643);
        Preference feedbackPref = vManager.g.y(feedbackKey);
        if (feedbackPref != null)
            feedbackPref.p = new PreferenceListener(this, 2);
    }

}
