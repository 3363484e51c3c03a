/*
 * Runnable that adds the sticker3 effect back from a shared effect description. The string sits in
 * a Ref.ObjectRef, so the creator can still set it after building the runnable and before run()
 * reads it.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import com.peldebex.bebocam.module_common.ktx.extractNestedJson
import kotlin.jvm.internal.Ref

internal class ChangeRenderViewSizeRunnable(private val fragment: MainCameraFragment, private val effectDescription: Ref.ObjectRef<String>) : Runnable {
    override fun run() {
        fragment.lfHomeCameraEffectRenderView.effectProcessor?.apply {
            // An empty description has nothing to extract, so the processor is left untouched.
            if (this@ChangeRenderViewSizeRunnable.effectDescription.element.isNotEmpty()) {
                // A null result, meaning no sticker3 section was found, also skips the add and
                // update.
                val json = this@ChangeRenderViewSizeRunnable.effectDescription.element.extractNestedJson("sticker3")
                json?.let {
                    Log.d("stickerBean", "stickerBean---$json")
                    addEffect("sticker3")
                    updateEffect("sticker3", json.toString())
                }
            }

        }
    }
}
