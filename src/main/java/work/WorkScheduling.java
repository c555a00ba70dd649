/*
 * Non-instantiable holder whose one static method passes its arguments unchanged to WorkManager's
 * Schedulers.schedule.
 */
package work;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** WorkManager's Schedulers.schedule. */
public final class WorkScheduling {

    /**
     * Private, so the class is never instantiated.
     */
    private WorkScheduling() {
    }

    public static void schedule(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }
}
