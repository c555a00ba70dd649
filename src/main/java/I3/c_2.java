package I3;

/** An int range with a step (kotlin.ranges.IntRange). */
public final class c_2 extends a_2 {
    public c_2(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
    }
}
