package I3;

import kotlin.internal.ProgressionUtilKt;

/** An int progression (kotlin.ranges.IntProgression): k first, l last, m step. */
public class a_2 {
    public final int k;
    public final int l;
    public final int m;

    public a_2(int first, int endInclusive, int step) {
        this.k = first;
        this.l = ProgressionUtilKt.getProgressionLastElement(first, endInclusive, step);
        this.m = step;
    }
}
