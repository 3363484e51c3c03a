/*
 * Hands refresh signals from a blocking sender to a suspending receiver, and keeps a Compose state
 * flag that is true while a receiver waits.
 */
package app.signal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

@Stable
class RefreshSignal {
    /**
     * One slot with DROP_OLDEST merges repeated sends before a receive into one pending signal, so
     * sending never waits for space.
     */
    val signals: Channel<Unit> = Channel<Unit>(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val busy: MutableState<Boolean> = mutableStateOf(false)

    // Suspends until a signal arrives; busy is true while waiting.
    suspend fun emit() {
        try {
            busy.value = true
            signals.receive()
        } finally {
            busy.value = false
        }
    }

    fun is_busy(): Boolean = busy.value

    @Throws(InterruptedException::class)
    fun send_blocking() {
        signals.trySendBlocking(Unit)
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }
}
