/*
 * Forwards to androidx.tracing; true while tracing is on.
 */
package tracing;

import androidx.tracing.Trace;

/** Tracing state, handing on to androidx.tracing. */
public final class TraceBridge {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
