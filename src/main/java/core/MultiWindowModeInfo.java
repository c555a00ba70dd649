/*
 * Immutable value holding the multi-window flag, set once at construction.
 */
package core;

/** androidx.core's MultiWindowModeChangedInfo (newer than the core in this build). */
public final class MultiWindowModeInfo {
    public final boolean inMultiWindowMode;

    public MultiWindowModeInfo(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }
}
