package F3;

/** kotlin.jvm.internal.Ref.IntRef under its R8 name: one int shared by lambdas. */
public final class l_2 implements java.io.Serializable {
    public int k;
}
