/*
 * Holds a work spec id with its progress data. Only progress is null-checked, and equality is
 * identity because equals is not overridden.
 */
package app.work2;

import kotlin.jvm.internal.Intrinsics;

import data.WorkData;

public final class WorkProgress {

    public final String workSpecId;

    public final WorkData progress;

    public WorkProgress(String workSpecId, WorkData progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");

        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
