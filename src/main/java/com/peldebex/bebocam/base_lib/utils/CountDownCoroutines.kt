package com.peldebex.bebocam.base_lib.utils

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountDownCoroutines private constructor() {

    companion object {
        /**
         * The running countdowns that were given a tag, by tag.
         */
        val jobMap = ConcurrentHashMap<String, Job>()

        private val instance by lazy { CountDownCoroutines() }

        fun get(): CountDownCoroutines = instance
    }

    /**
     * Counts count down to 1 on the main thread: onStart, then onTick(count) at once and each
     * following value one period later, then onFinish one period after the last tick, e.g. 3 ticks
     * of 1000 ms finish after 3 s. A cancelled countdown does not call onFinish.
     */
    fun countDown(
        count: Int,
        scope: CoroutineScope,
        tag: String? = null,
        onTick: ((Int) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        period: Long = 1000,
        onFinish: (() -> Unit)? = null
    ): Job {
        val job = scope.launch(Dispatchers.Main) {
            onStart?.invoke()
            for (i in count downTo 1) {
                onTick?.invoke(i)
                delay(period)
            }
            onFinish?.invoke()
        }
        tag?.let {
            jobMap[it] = job
            job.invokeOnCompletion { _ -> jobMap.remove(it, job) }
        }
        return job
    }

    fun removeJob(tag: String) {
        jobMap.remove(tag)?.cancel()
    }
}
