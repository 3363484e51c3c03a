/*
 * Drives CountDownCoroutines on Dispatchers.Main, which runs on Robolectric's main looper. Nothing
 * runs until the test idles that looper, and idleFor moves its clock forward, so the timing of
 * each tick, of the finish, and of the tag entries in jobMap can be checked step by step.
 */
package com.peldebex.bebocam.base_lib.utils

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountDownCoroutinesTest {
    /**
     * The scope is never cancelled; only removeJob stops a countdown here.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun ticksCountDownOnePeriodApartAndFinishOnePeriodAfterTheLast() {
        val events = mutableListOf<String>()
        // A count of 3 with a period of 1000 ms: ticks at 0, 1000 and 2000 ms, and the finish at
        // 3000 ms.
        CountDownCoroutines.get().countDown(3, scope,
            onTick = { events += "tick $it" },
            onStart = { events += "start" },
            period = 1000,
            onFinish = { events += "finish" })

        // idle runs only what is due now, which is the start and the first tick carrying the full
        // count.
        looper.idle()
        assertEquals(listOf("start", "tick 3"), events)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("tick 2", events.last())
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("tick 1", events.last())
        // At 2999 ms the finish is not due yet, and one more millisecond brings it.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals("tick 1", events.last())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals("finish", events.last())
    }

    @Test
    fun aTaggedCountdownIsListedWhileItRunsAndRemovingItSkipsTheFinish() {
        var finished = false
        CountDownCoroutines.get().countDown(2, scope, "discounts_job", onFinish = { finished = true })
        // This one-tick countdown with a period of 100 ms runs to its end, and its entry must
        // leave jobMap once it finishes.
        CountDownCoroutines.get().countDown(1, scope, "countdown", period = 100)
        looper.idle()
        assertTrue(CountDownCoroutines.jobMap.containsKey("discounts_job"))

        // Removing the job before its end cancels it, so onFinish never runs even after 3 seconds,
        // and its tag leaves the map.
        CountDownCoroutines.get().removeJob("discounts_job")
        looper.idleFor(Duration.ofSeconds(3))
        assertFalse(finished)
        assertFalse(CountDownCoroutines.jobMap.containsKey("discounts_job"))
        assertFalse(CountDownCoroutines.jobMap.containsKey("countdown"))
    }
}
