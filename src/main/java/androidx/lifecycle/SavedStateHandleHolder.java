package androidx.lifecycle;

/** The saved state handle a SavedStateController registers: a is its implementation. */
public final class SavedStateHandleHolder {

    /**
     * SavedStateController.attachToLifecycle reads p through this field, so it must be set before
     * attaching.
     */
    public SavedStateHandleImpl a;

}
