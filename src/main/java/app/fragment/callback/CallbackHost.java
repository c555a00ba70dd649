/*
 * Declares only the contract: isActive reports whether forwarding should happen, and each dispatch
 * method carries one event kind plus a recursive flag.
 */
package app.fragment.callback;

/**
 * The fragment manager's side of FragmentCallbackAdapter: the host forwards configuration, memory,
 * multi-window and picture-in-picture events to its fragments while it is active.
 */
public interface CallbackHost {
    boolean isActive();

    void dispatchConfigurationChanged(boolean recursive);

    void dispatchLowMemory(boolean recursive);

    void dispatchMultiWindowModeChanged(boolean inMultiWindowMode, boolean recursive);

    void dispatchPictureInPictureModeChanged(boolean inPictureInPictureMode, boolean recursive);
}
