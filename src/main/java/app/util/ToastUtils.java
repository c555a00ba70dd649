/*
 * Static UI helpers: short toasts from a resource id or from text, guarded dialog dismissal and
 * sizing, dialog-fragment display, and pass-throughs to WorkManager and Kotlin reflection. The
 * many show methods differ only in name, and each ends in one of the two showToast overloads.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast helper. The code calls it under several names (toast.ToastUtils, ui.ToastUtils,
 * util.ToastUtils, G1.ToastUtils, messages.ToastUtils ...); all show a short toast of a string
 * resource or a text.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, int resId) {
        // Toast needs a thread with a Looper, so callers must be on the main thread.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showTextToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void dismissSafely(android.app.Dialog dialog) {
        // Only a showing dialog is dismissed, and any exception from dismiss, such as the one for
        // a window no longer attached, is swallowed.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /** WorkManager's launchOperation: runs the block as a traced operation. */
    public static androidx.work.Operation launchOperation(androidx.work.Tracer tracer, String label,
            java.util.concurrent.Executor executor, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        return androidx.work.OperationKt.launchOperation(tracer, label, executor, block);
    }

    /** Shows a dialog fragment over the activity. */
    public static void showDialogFragment(androidx.fragment.app.FragmentActivity activity,
                                          androidx.fragment.app.DialogFragment fragment) {
        if (activity != null) {
            // The simple class name becomes the fragment tag, so two dialogs of the same class
            // share it; a null activity shows nothing.
            fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        }
    }

    /** Lets a list dialog use the screen's width. */
    public static void adjustDialog(android.app.Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            // Sets full width with wrap-content height; a dialog without a window is left
            // unchanged.
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The Java class of a Kotlin class reference (Kotlin's KClass.java). */
    public static Class javaClassOf(kotlin.reflect.KClass kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
