/*
 * Reacts to a change in one watched preference file by checking every snapshot the owning watcher
 * holds, and requests a settings update for each snapshot whose key set for this file contains the
 * changed key, so two matching snapshots give two updates.
 */
package ads;

import android.content.SharedPreferences;

import core.Services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	public final PreferenceWatcher owner;
	public final String key;

	public PrefsChangeListener(PreferenceWatcher owner, String key) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
		PreferenceWatcher owner = this.owner;
		// Locks the watcher so addSnapshot cannot change the list during the scan.
		synchronized(owner) {
			ArrayList<PrefsSnapshot> snapshots = owner.snapshots;
			int i = 0;
			for(int iSize = snapshots.size(); i < iSize; ++i) {
				PrefsSnapshot snapshot = snapshots.get(i);
				String key = this.key;
				HashMap keyPrefsMap = snapshot.keyMap;
				if(keyPrefsMap.containsKey(key) && ((Set)keyPrefsMap.get(key)).contains(changedKey)) {
					Services.INSTANCE.settings.current().update(false);
				}
			}
		}
	}

}
