/*
 * Process-wide static helpers: storageDir is mutable shared state read elsewhere, combine merges
 * coroutine contexts, and getEntryPoint pulls a typed entry point from an owner's component.
 */
package helpers;

import app.component.ComponentProvider;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

/** App-wide helpers. storageDir: the storage folder chosen at start (notes live in its notes folder). */
public final class Helpers {
    /**
     * Null until something assigns it.
     */
    public static File storageDir;

    private Helpers() {
    }

    /** The context of a job and a dispatcher together (CoroutineContext.plus). */
    public static CoroutineContext combine(Job job, CoroutineContext context) {
        // Elements on the right replace same-key ones, so a Job inside context would replace job.
        return job.plus(context);
    }

    /** The entry point of the hand-made wiring held by a ComponentProvider (an activity). */
    public static <T> T getEntryPoint(Object owner, Class<T> entryPoint) {
        // Throws ClassCastException when owner is not a ComponentProvider or the component is not
        // of entryPoint's type.
        return entryPoint.cast(((ComponentProvider) owner).generatedComponent());
    }
}
