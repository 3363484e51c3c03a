package com.peldebex.bebocam.module_common.database

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf

/** Runs [block] off the main thread, as the app's DAO calls do, and waits for it. */
fun <T> io(block: suspend () -> T): T = runBlocking(kotlinx.coroutines.Dispatchers.IO) { block() }

/** The first value of the flow that matches, waiting at most five seconds while the main looper runs what is posted to it. */
fun <T> Flow<T>.awaitFirst(match: (T) -> Boolean): T {
    val value = CoroutineScope(Dispatchers.IO).async { withTimeout(5000) { first(match) } }
    while (!value.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return runBlocking { value.await() }
}
