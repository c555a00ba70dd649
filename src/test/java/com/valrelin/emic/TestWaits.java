/*
 * Static helpers for the screen tests, built on Robolectric's main looper. idle() runs what is
 * queued, latest() idles before returning the newest dialog, and waitFor() alternates idling with
 * short sleeps until background work has posted its results.
 */
package com.valrelin.emic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Helpers of the screen tests: run queued work, wait for background work, read shared files. */
public final class TestWaits {

    private TestWaits() {
    }

    public static AlertDialog latest() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls at most 1000 times with 10 ms sleeps, about 10 seconds, idling before each sleep so
     * that results posted back from other threads are delivered.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        // Fails the test if the condition never became true within the polling budget.
        assertTrue(condition.getAsBoolean());
    }

    /** FileProvider keeps the roots it read in a static cache; each test has its own storage folder. */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The text behind a shared content Uri, read as the receiving app would. */
    public static String readUri(android.content.Context context, android.net.Uri uri) throws Exception {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
