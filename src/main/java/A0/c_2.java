package A0;

/** kotlin.NoWhenBranchMatchedException under its R8 name. */
public final class c_2 extends kotlin.NoWhenBranchMatchedException {
}
