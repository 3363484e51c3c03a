/*
 * Slider panel with close and confirm buttons that reports live progress and remembers the last
 * strength across calls to setProgress. Seek bar changes update the number label, notify the
 * progress listener and record the value in currentStrength; setProgress applies its argument only
 * while that record is null, and otherwise restores the recorded value. Closing reports false and
 * clears the record, while confirming reports true and keeps it.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuFilmSeekbarBinding

class BottomMenuFilmSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: MedialibBottomMenuFilmSeekbarBinding

    private var mClickListener: ((Boolean) -> Unit)? = null

    private var mProgressChangeListener: ((Int) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = MedialibBottomMenuFilmSeekbarBinding.bind(
            View.inflate(
                getContext(),
                R.layout.medialib_bottom_menu_film_seekbar,
                this
            )
        )

        mBinding.closeIc.setOnClickListener {
            mClickListener?.invoke(false)
            // Clearing here lets the next setProgress take its argument, whereas confirm leaves
            // the record so the chosen strength survives.
            currentStrength = null
        }

        mBinding.completeIc.setOnClickListener {
            mClickListener?.invoke(true)
        }

        mBinding.bottomSeekProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.bottomSeekValue.text = progress.toString()
                mProgressChangeListener?.invoke(progress)
                // This also fires for programmatic changes that alter the value, so the assignment
                // inside setProgress is recorded here too.
                currentStrength = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Null means no strength is remembered. It is declared after the init block, so its
     * initializer runs after initView, which only installs listeners.
     */
    private var currentStrength: Int? = null;

    // Consume every touch so it doesn't reach the views underneath.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun resetProgress() {
        currentStrength = null
    }

    fun setCallBack(listener: (Boolean) -> Unit) {
        this.mClickListener = listener
    }

    fun setProgressChangeListener(listener: (Int) -> Unit) {
        this.mProgressChangeListener = listener
    }

    /**
     * Example: with nothing remembered, setProgress(50) shows 50 and remembers it; after a drag to
     * 70, setProgress(30) still shows 70 until close or resetProgress clears the record.
     */
    fun setProgress(progress: Int) {
        if (currentStrength == null) {
            mBinding.bottomSeekProgress.progress = progress
            mBinding.bottomSeekValue.text = progress.toString()
            currentStrength = progress
        } else {
            mBinding.bottomSeekProgress.progress = currentStrength!!
            mBinding.bottomSeekValue.text = currentStrength.toString()
        }
    }
}
