/*
 * Fragment error raised when a container cannot take a fragment, keeping that container for
 * handlers. The message depends on a mode flag: 1 means the container is not a
 * FragmentContainerView. Any other value means the <fragment> tag was used.
 */
package app.fragment.exception;

import android.view.ViewGroup;

import app.fragment.callback.AppFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerException extends FragmentException {

    public final ViewGroup container;

    public FragmentContainerException(AppFragment fragment, ViewGroup viewGroup, int i) {
        super(fragment, message(fragment, viewGroup, i));
        this.container = viewGroup;
    }

    private static String message(AppFragment fragment, ViewGroup viewGroup, int i) {
        String message;
        // Only mode 1 checks fragment for null here, but the superclass constructor checks it in
        // every case.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            message = "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView";
        } else {
            message = "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup;
        }
        return message;
    }
}
