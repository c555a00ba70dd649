/*
 * Builds the settings screen and hooks each known entry to a PreferenceListener whose code selects
 * its behaviour. Entries are found by keys read from string resources, and each lookup is
 * null-checked so an entry missing from the XML is simply skipped. The stop-command reward flag
 * decides which of the rewards entry and the stop-command switch is enabled; CommandHandler kind 5
 * sets that flag.
 */
package app.listeners;

import com.valrelin.emic.R;
import android.app.Activity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import app.dictionary.util.Setting;

import banner.InterstitialFragment;

/**
 * addPreferences inflates the preference screen from XML and then attaches listeners to the entries it finds.
 */
public final class SettingsFragment extends InterstitialFragment {

    @Override
    public final void addPreferences() {
        PreferenceManager vManager = getPreferenceManager();
        // Inflation must come before any findPreference call, since the lookups only see entries
        // it adds.
        addPreferencesFromResource(R.xml.preferences);

        Activity activity = getBaseActivity();
        if (activity != null) {
            LinearLayoutCompat preferenceHolder = (LinearLayoutCompat) activity.findViewById(R.id.settings_container);
        }

        String key = getHostActivity().getResources().getString(R.string.pref_key_storage);
        SwitchPreferenceCompat preference = (SwitchPreferenceCompat) vManager.findPreference(key);

        if (preference != null) {
            // Codes used here are 3 for storage, 5 for language, 1 for about, 4 for rewards, 0 for
            // the stop command and 2 for feedback; each selects a PreferenceListener branch.
            preference.setOnPreferenceChangeListener(new PreferenceListener(this, 3));
        }

        String langKey = getHostActivity().getResources().getString(R.string.pref_key_language);
        Preference langPref = vManager.findPreference(langKey);
        if (langPref != null)
            langPref.setOnPreferenceClickListener(new PreferenceListener(this, 5));

        String aboutKey = getHostActivity().getResources().getString(R.string.pref_key_about);
        Preference aboutPref = vManager.findPreference(aboutKey);
        if (aboutPref != null)
            aboutPref.setOnPreferenceClickListener(new PreferenceListener(this, 1));

        String rewardsKey = getHostActivity().getResources().getString(R.string.pref_key_rewards);
        Preference rewardsPref = vManager.findPreference(rewardsKey);
        Setting stopCommands = Setting.IS_VIDEO_REWARDED_STOP_COMMAND;

        // Before the reward is granted the rewards entry is enabled and the stop-command switch
        // disabled; once granted it is the reverse.
        if (rewardsPref != null)
            rewardsPref.setEnabled(!stopCommands.getBoolean());
        if (rewardsPref != null)
            rewardsPref.setOnPreferenceClickListener(new PreferenceListener(this, 4));

        String autoStopKey = getHostActivity().getResources().getString(R.string.pref_key_stop_command);
        SwitchPreferenceCompat autoStopPref = (SwitchPreferenceCompat) vManager.findPreference(autoStopKey);

        if (autoStopPref != null)
            autoStopPref.setEnabled(stopCommands.getBoolean());
        if (autoStopPref != null)
            autoStopPref.setOnPreferenceChangeListener(new PreferenceListener(this, 0));

        String catKey = getHostActivity().getResources().getString(R.string.pref_key_stop_category);
        PreferenceCategory category = (PreferenceCategory) vManager.findPreference(catKey);

        // The stop-command category is shown and enabled whenever it is present, regardless of the
        // reward flag.
        if (category != null)
            category.setEnabled(true);
        if (category != null)
            category.setVisible(true);

        String feedbackKey = getHostActivity().getResources().getString(R.string.pref_key_feedback);
        Preference feedbackPref = vManager.findPreference(feedbackKey);
        if (feedbackPref != null)
            feedbackPref.setOnPreferenceClickListener(new PreferenceListener(this, 2));
    }

}
