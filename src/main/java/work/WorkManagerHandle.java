/*
 * Captures a WorkManagerImpl together with its database, configuration and schedulers. These are
 * read once in the constructor, so callers use them as plain fields instead of calling the
 * getters.
 */
package work;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/** WorkManagerImpl's parts the code reads as fields. */
public final class WorkManagerHandle {
    public final WorkManagerImpl impl;
    public final WorkDatabase workDatabase;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;

    public WorkManagerHandle(WorkManagerImpl impl) {
        this.impl = impl;
        this.workDatabase = impl.getWorkDatabase();
        this.configuration = impl.getConfiguration();
        this.schedulers = impl.getSchedulers();
    }
}
