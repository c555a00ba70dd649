/*
 * Wraps one Observer for CountingLiveData. b says whether it is active and c is the last data
 * version it received. activeStateChanged keeps the data's active count in step and triggers
 * delivery on activation.
 */
package androidx.lifecycle;

/**
 * Tracks one observer's active flag and adds the ±1 change to its CountingLiveData's counter c.
 */
public final class LiveDataObserverWrapper {
    public boolean b;
    public final CountingLiveData d;
    public int c;
    public final Observer a;

    public LiveDataObserverWrapper(CountingLiveData liveData, Observer obs) {
        this.d = liveData;
        // -1 so the first delivery happens as soon as the data has any version above -1.
        c = -1;
        a = obs;
    }

    public final void activeStateChanged(boolean newActive) {
        // A repeated call with the same state is ignored, so each real transition changes the
        // counter exactly once.
        if (newActive == b) {
            return;
        }
        this.b = newActive;
        // newActive -> activeChange = 1, not newActive = -1
        final int changeActive = newActive ? 1 : -1;
        final CountingLiveData liveData = this.d;

        // Accumulate the change from this object
        int previousActivities = liveData.c;
        // Example: two observers turning active make the count 2, and one turning inactive brings
        // it back to 1.
        liveData.c = changeActive + previousActivities;

        // The counter is re-read until two reads agree, with d set while this runs. d is reset in
        // finally even if an exception occurs.
        if (!liveData.d) { // Guard against re-entrant calls
            liveData.d = true;
            try {
                while (true) {
                    int activities = liveData.c;
                    // Count didn't change from previous, so the loop is done
                    if (previousActivities == activities) {
                        break;
                    }
                    previousActivities = activities;
                }
            } finally {
                liveData.d = false;
            }
        }

        // Only activation calls back into liveData.c(this). Deactivation stops after the count
        // update.
        if (newActive) {
            liveData.c(this);
        }
    }


}
