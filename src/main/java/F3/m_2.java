package F3;

/** A captured variable holder (Kotlin's Ref.ObjectRef): k is the value. */
public final class m_2 {
    public Object k;
}
