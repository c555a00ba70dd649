package androidx.lifecycle;

/** ProcessLifecycleOwner's listener for ReportFragment: a is the process owner (H_2). */
public final class c0_2 {
    public final Object a;

    public c0_2(Object a) {
        this.a = a;
    }
}
