package com.peldebex.bebocam.module_media_lib.ui.activity

import android.os.SystemClock
import com.peldebex.bebocam.module_media_lib.R
import kotlinx.coroutines.delay

private suspend fun CollageEditActivity.playEffectOnce(durationMs: Double) {
    val startTime = SystemClock.elapsedRealtime()

    while (true) {
        val currentTime = SystemClock.elapsedRealtime()
        // Elapsed time is measured from the start, so a slow frame skips ahead instead of
        // stretching the effect.
        val elapsed = (currentTime - startTime).toDouble()

        if (elapsed >= durationMs) break

        // 使用客户端时间戳模式，动态传入经过的时间
        mRenderView.addToProcessingQueue {
            // Each queued block captures that iteration's elapsed value.
            mRenderView.effectProcessor.setUseClientTimestamp(true)
            mRenderView.effectProcessor.updateTimestamp(elapsed, durationMs)
        }
        mRenderView.requestRender()

        // 控制帧率 ~30fps
        delay(33L)
    }

    // Reached once durationMs has passed.
    mViewModel.setPlaying(false)
    mBinding.collageEditPlayIcon.setImageResource(
        R.drawable.medialib_3d_play_ic,
    )
}
