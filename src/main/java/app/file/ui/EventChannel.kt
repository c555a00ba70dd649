/*
 * Forwards every flow member to the wrapped MutableStateFlow; send and post both set its value,
 * which keeps only the latest event.
 */
package app.file.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's latest state; Java blocks send to it. */
class EventChannel(private val flow: MutableStateFlow<Any>) : MutableStateFlow<Any> by flow {
    fun send(event: Any) {
        flow.value = event
    }

    fun post(event: Any) = send(event)
}
