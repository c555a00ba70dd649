/*
 * Carries the process owner as an untyped reference; readers cast a to AppProcessLifecycleOwner.
 */
package androidx.lifecycle;

/** The process owner's listener in LifecycleReportFragment: a is the AppProcessLifecycleOwner. */
public final class ProcessInitializationListener {
    public final Object a;

    public ProcessInitializationListener(Object a) {
        this.a = a;
    }
}
