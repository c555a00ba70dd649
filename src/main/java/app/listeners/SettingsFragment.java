package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import app.dictionary.util.Setting;

import banner.InterstitialFragment;

/**
 * T inflates the preference screen from XML and then attaches listeners to the entries it finds.
 */
public final class SettingsFragment extends InterstitialFragment {

    @Override
    public final void T() {
        PreferenceManager vManager = getPreferenceManager();
        addPreferencesFromResource(2132017155);

        Activity activity = i();
        if (activity != null) {
            LinearLayoutCompat preferenceHolder = (LinearLayoutCompat) activity.findViewById(2131296410);
        }

        String key = N().getResources().getString(2131820819);
        SwitchPreferenceCompat preference = (SwitchPreferenceCompat) vManager.findPreference(key);

        // Each lookup returns null when the key is absent from the XML; listeners attach only to
        // entries that were found.
        if (preference != null) {
            preference.setOnPreferenceChangeListener(new PreferenceListener(this, 3));
        }

        String langKey = N().getResources().getString(2131820790);
        Preference langPref = vManager.findPreference(langKey);
        if (langPref != null)
            langPref.setOnPreferenceClickListener(new PreferenceListener(this, 5));

        String aboutKey = N().getResources().getString(2131820679);
        Preference aboutPref = vManager.findPreference(aboutKey);
        if (aboutPref != null)
            aboutPref.setOnPreferenceClickListener(new PreferenceListener(this, 1));

        String rewardsKey = N().getResources().getString(2131820840);
        Preference rewardsPref = vManager.findPreference(rewardsKey);
        // The rewards entry and the auto-stop switch both take their state from this one stored
        // flag.
        Setting stopCommands = Setting.IS_VIDEO_REWARDED_STOP_COMMAND;

        if (rewardsPref != null)
            rewardsPref.setEnabled(!stopCommands.getBoolean());
        if (rewardsPref != null)
            rewardsPref.setOnPreferenceClickListener(new PreferenceListener(this, 4));

        String autoStopKey = N().getResources().getString(2131820841);
        SwitchPreferenceCompat autoStopPref = (SwitchPreferenceCompat) vManager.findPreference(autoStopKey);

        if (autoStopPref != null)
            autoStopPref.setEnabled(stopCommands.getBoolean());
        if (autoStopPref != null)
            autoStopPref.setOnPreferenceChangeListener(new PreferenceListener(this, 0));

        String catKey = N().getResources().getString(2131821097);
        PreferenceCategory category = (PreferenceCategory) vManager.findPreference(catKey);

        if (category != null)
            category.setEnabled(true);
        if (category != null)
            category.setVisible(true);

        String feedbackKey = N().getResources().getString(2131820643);
        Preference feedbackPref = vManager.findPreference(feedbackKey);
        if (feedbackPref != null)
            feedbackPref.setOnPreferenceClickListener(new PreferenceListener(this, 2));
    }

}
