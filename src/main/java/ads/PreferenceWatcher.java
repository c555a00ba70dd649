/*
 * Watches shared-preference files named in a flag-supplied map and records each map as a snapshot.
 * registerListeners returns at once unless a boolean flag is set; otherwise it parses the map of
 * file names to keys, attaches one change listener to each file not yet watched, and appends the
 * map to the snapshot list that those listeners scan under this object's lock.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.c8;

import config.FlagStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class PreferenceWatcher {

	/**
	 * Maps a file name to its registered listener; the containsKey check keeps repeated calls from
	 * registering a second listener on the same file.
	 */
	public final HashMap listeners = new HashMap();
	public final ArrayList snapshots;
	public final Context context;

	public PreferenceWatcher(Context context) {
		this.snapshots = new ArrayList();
		this.context = context;
	}

	public final void registerListeners() {
		if(!((Boolean)FlagStore.INSTANCE.flags.get(c8.ua)).booleanValue()) {
			return;
		}
		HashMap keysByFile = AdUtils.parseMap((String)FlagStore.INSTANCE.flags.get(c8.za));
		for(String fileName : (Set<String>)keysByFile.keySet()) {
			synchronized(this) {
				if(this.listeners.containsKey(fileName)) {
					continue;
				}
				// "__default__" stands for the app's default shared preferences
				SharedPreferences preferences = Objects.equals(fileName, "__default__")
						? PreferenceManager.getDefaultSharedPreferences(this.context)
						: this.context.getSharedPreferences(fileName, 0);
				PrefsChangeListener listener = new PrefsChangeListener(this, fileName);
				this.listeners.put(fileName, listener);
				preferences.registerOnSharedPreferenceChangeListener(listener);
			}
		}
		this.addSnapshot(new PrefsSnapshot(keysByFile));
	}

	public final synchronized void addSnapshot(PrefsSnapshot snapshot) {
		this.snapshots.add(snapshot);
	}

}
