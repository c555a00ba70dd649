package androidx.lifecycle;

public final class Q_2 {

    /**
     * S_2.b reads p through this field, so it must be set before attaching.
     */
    public h3.b_2 a;

}
