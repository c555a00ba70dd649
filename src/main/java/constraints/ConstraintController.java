/*
 * Holds the state tracker a constraint controller listens to, fixed at construction.
 */
package constraints;

import tracking.StateTracker;

/** A constraint controller and the tracker it listens to. */
public final class ConstraintController {
    public final StateTracker tracker;

    public ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }
}
