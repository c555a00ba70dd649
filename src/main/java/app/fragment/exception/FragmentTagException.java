/*
 * Fragment error raised for tags. It passes its message through unchanged.
 */
package app.fragment.exception;

import app.fragment.callback.AppFragment;

public final class FragmentTagException extends FragmentException {
    public FragmentTagException(AppFragment fragment, String str) {
        super(fragment, str);
    }
}
