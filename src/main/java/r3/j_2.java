package r3;

/** kotlin.Unit under its R8 name. */
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
