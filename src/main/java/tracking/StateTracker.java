/*
 * Holds a lock object, a listener set and WorkManager's constraint tracker, and passes
 * stopTracking straight to that tracker.
 */
package tracking;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.LinkedHashSet;
import java.util.Set;

/** A constraint tracker's lock and listeners; stopTracking hands on to WorkManager's tracker. */
public final class StateTracker {
    public final Object lock = new Object();
    /**
     * Insertion-ordered; adding a listener twice keeps one entry.
     */
    public final Set<Object> listeners = new LinkedHashSet<>();
    public final ConstraintTracker<?> tracker;

    public StateTracker(ConstraintTracker<?> tracker) {
        this.tracker = tracker;
    }

    public void stopTracking() {
        tracker.stopTracking();
    }
}
