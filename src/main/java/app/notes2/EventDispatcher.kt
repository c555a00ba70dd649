/*
 * Delivers each event to the receiver on the main thread.
 */
package app.notes2

import android.os.Handler
import android.os.Looper
import events.ViewEvent

/** Hands note events to their receiver on the main thread. */
class EventDispatcher(private val receiver: (ViewEvent) -> Unit) {
    fun post(event: ViewEvent) {
        // On the main thread the receiver runs at once; otherwise it is posted and runs later,
        // after messages already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            receiver(event)
        } else {
            Handler(Looper.getMainLooper()).post { receiver(event) }
        }
    }
}
