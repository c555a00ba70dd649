/*
 * Wraps one WorkManager Data instance in a final field.
 */
package data;

import androidx.work.Data;

/** The progress data of a work item: WorkManager's Data. */
public final class WorkData {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }
}
