/*
 * Immutable value holding the picture-in-picture flag, set once at construction.
 */
package core;

/** androidx.core's PictureInPictureModeChangedInfo (newer than the core in this build). */
public final class PictureInPictureModeInfo {
    public final boolean inPictureInPictureMode;

    public PictureInPictureModeInfo(boolean inPictureInPictureMode) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }
}
