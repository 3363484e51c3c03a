/*
 * Suspends for the owner's lifetime, showing each non-null bitmap from a shared flow as a 25dp
 * preview on the media library button and animating it in, with the plain media library icon
 * hidden.
 */
package com.peldebex.bebocam.module_home.customview

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

// 监听媒体库预览图
internal suspend fun BeboBottomNavigationView.observeBitmapRenderSuccess(
    owner: LifecycleOwner,
    bitmapRenderSuccess: SharedFlow<Bitmap?>,
) {
        // repeatOnLifecycle restarts collection each time the owner reaches CREATED and cancels it
        // below that state, so this call returns only once the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels the handling of a bitmap if a newer one arrives first.
            bitmapRenderSuccess.collectLatest { bitmap ->
                if (bitmap == null) {
                    return@collectLatest
                }
                try {
                    mBinding.imgBottomNavigationMediaLib.invisible()
                    mBinding.imgBottomNavigationMediaLibPreview.clearAnimation()
                    mBinding.imgBottomNavigationMediaLibPreview.setImageBitmap(
                        scaleBitmap(bitmap, Size(
                            dp2px(25.0f).toInt(), dp2px(25.0f).toInt())
                        )
                    )
                    mBinding.imgBottomNavigationMediaLibPreview.startUpAnim(
                        0f, dp2px(25.0f), complete = FirstTakePictureSubscribeAction(this@observeBitmapRenderSuccess))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
}
