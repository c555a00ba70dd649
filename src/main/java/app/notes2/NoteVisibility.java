/*
 * Two shared instances, open and closed. equals is not overridden, so they compare by identity.
 */
package app.notes2;

import events.ViewEvent;

public final class NoteVisibility extends ViewEvent {
    public static final NoteVisibility closed = new NoteVisibility();
    public static final NoteVisibility open = new NoteVisibility();

    public NoteVisibility() {
    }
}
