package com.peldebex.bebocam.module_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.databinding.MedialibSaveMediaProgressLayoutBinding

/**
 * Progress bar and caption shown while a picture or video is being saved, 0 to 100.
 */
class SaveMediaProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val mBinding: MedialibSaveMediaProgressLayoutBinding =
        MedialibSaveMediaProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.seekbarEditEffectSave.max = 100
        // 仅展示进度，不可拖动
        mBinding.seekbarEditEffectSave.setOnTouchListener { _, _ -> true }
    }

    /**
     * Shows the view at 0 with the given caption, or the default "saving" one when it is empty.
     */
    fun startProgress(text: String = "") {
        visibility = VISIBLE
        setProgress(0)
        mBinding.tvEditEffectSave.text = text.ifEmpty { context.getString(ModuleResources.string.common_saving) }
    }

    fun setProgress(progress: Int) {
        mBinding.seekbarEditEffectSave.progress = progress
    }

    fun saveComplete() {
        setProgress(100)
        mBinding.tvEditEffectSave.text = context.getString(ModuleResources.string.common_home_saved_to_app)
    }
}
