package app.fragment.exception;

import kotlin.jvm.internal.Intrinsics;

import app.fragment.callback.AppFragment;

/**
 * Base for fragment errors. It carries the non-null fragment involved, and the message is given by
 * each subclass.
 */
public abstract class FragmentException extends RuntimeException {

    public final AppFragment fragment;

    public FragmentException(AppFragment fragment, String message) {
        super(message);
        // The check runs after super(message), so the message is built before a null fragment is
        // rejected.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
