/*
 * Static helpers for logging an error and for creating a view model from a Kotlin class.
 */
package common;

import android.util.Log;

/** Error reporting: writes the error to the log. */
public final class CommonUtils {

    public static void reportError(String message, Exception e, String tag) {
        // Reorders the arguments into Log.e's tag, message, throwable order, and that form also
        // logs the exception's stack trace.
        Log.e(tag, message, e);
    }

    /** A view model factory's default create(Kotlin class, extras): hands on to create(class, extras). */
    public static androidx.lifecycle.ViewModel createViewModel(androidx.lifecycle.ExtrasViewModelFactory factory, kotlin.reflect.KClass modelClass, extras.CreationExtras extras) {
        // Converts the Kotlin class to its Java class before handing both on.
        return factory.b(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
