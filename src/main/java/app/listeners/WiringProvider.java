/*
 * Lets a holder expose its Wiring to callers that need only that.
 */
package app.listeners;

import app.work2.Wiring;

/** Gives the view model key set (first) and component builder (second). */
public interface WiringProvider {
    Wiring getWiring();
}
