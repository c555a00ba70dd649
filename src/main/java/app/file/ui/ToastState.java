/*
 * Carries a string resource id; each new instance differs from earlier ones.
 */
package app.file.ui;

/** A toast of a string resource. */
public final class ToastState implements FileListState {
    public final int messageRes;

    public ToastState(int messageRes) {
        this.messageRes = messageRes;
    }
}
