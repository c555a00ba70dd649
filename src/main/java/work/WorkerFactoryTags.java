/*
 * Holds the prefixed log tag for worker factory messages.
 */
package work;

public abstract class WorkerFactoryTags {

    public static final String workerFactoryTag = WorkLogger.tagWithPrefix("WorkerFactory");
}
