package app.listeners;

import android.content.SharedPreferences;

/**
 * The preference-change listener that EmicActivity registers and DictionaryStore keeps.
 */
public interface Listener extends SharedPreferences.OnSharedPreferenceChangeListener {
}
