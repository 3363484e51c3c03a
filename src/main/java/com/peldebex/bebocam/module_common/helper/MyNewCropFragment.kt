/*
 * Shows a crop screen for an image passed in by the host activity and hands the cropped image back
 * to it. initView reads the source Uri and aspect ratio from the activity's intent and loads the
 * image into the crop view. It then wires the buttons and crop callbacks. Pressing complete starts
 * an async crop. The completion listener sets the activity result and finishes the activity.
 * Moving or resizing the crop window re-centres a cross marker over it.
 */
package com.peldebex.bebocam.module_common.helper

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.peldebex.bebocam.base_lib.mvvm.v.BaseFrameFragment
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.databinding.UcropNewFragmentPhotoboxBinding
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import java.io.File
import me.jessyan.autosize.internal.CancelAdapt

class MyNewCropFragment :
    BaseFrameFragment<UcropNewFragmentPhotoboxBinding, BaseViewModel>(), CancelAdapt {

    override val mViewModel: BaseViewModel by viewModels()


    override fun initRequestData() {

    }

    override fun initView(binding: UcropNewFragmentPhotoboxBinding) {
        // Cropped output goes to a fixed file name in the app cache directory.
        mBinding.cropImageView.customOutputUri =
            Uri.fromFile(
                File(
                    requireContext().cacheDir,
                    "render_bitmap.jpg"
                )
            )
        val data = requireActivity().intent.getParcelableExtra<Uri>("data")
        // Missing extras fall back to a 3:4 ratio.
        val aspectRatioX = requireActivity().intent.getIntExtra("aspectRatioX", 3)
        val aspectRatioY = requireActivity().intent.getIntExtra("aspectRatioY", 4)
        // Without a "data" Uri, no image is loaded and the aspect ratio is left unset.
        data?.let {
            mBinding.cropImageView.setAspectRatio(aspectRatioX, aspectRatioY)
            mBinding.cropImageView.isShowProgressBar = false
            mBinding.cropImageView.setImageUriAsync(data)
        }
        mBinding.homeReviewCropImBack.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.homeReviewCropImRotate.setOnClickListener {
            mBinding.cropImageView.rotateImage(90)
        }
        mBinding.homeReviewCropImComplete.setOnClickListener {
            mBinding.homeReviewCropProgress.startProgress("")
            mBinding.homeReviewCropProgress.setProgress(35)
            // The result arrives later in the listener registered below, which also finishes the
            // progress.
            mBinding.cropImageView.croppedImageAsync()
        }
        mBinding.cropImageView.setOnCropImageCompleteListener { _, result ->
            Log.d("TAG", "onCropImageComplete: ${result.uriContent}")
            mBinding.homeReviewCropProgress.setProgress(100)
            // -1 is Activity.RESULT_OK; the activity's own incoming intent is reused, with its
            // "data" extra replaced by the cropped Uri.
            requireActivity().setResult(
                -1,
                requireActivity().intent.putExtra("data", result.uriContent)
            )
            requireActivity().finish()
        }
        mBinding.cropImageView.setOnSetCropOverlayMovedListener {
            changeCrossPosition()
        }
        mBinding.cropImageView.setOnCropWindowChangedListener {
            changeCrossPosition()
        }

    }

    // Moves the cross marker to the center of the current crop window.
    private fun changeCrossPosition() {
        val crossParams =
            mBinding.homeReviewCropImCross.layoutParams as ConstraintLayout.LayoutParams
        // -1 is ConstraintLayout's UNSET; clearing the end and bottom constraints lets the start
        // and top margins alone place the cross.
        crossParams.rightToRight = -1
        crossParams.bottomToBottom = -1
        // A null crop window puts the centre at 0,0.
        val x = mBinding.cropImageView.cropWindowRect?.centerX()?.toInt() ?: 0
        val y = mBinding.cropImageView.cropWindowRect?.centerY()?.toInt() ?: 0
        mBinding.cropImageView.cropRect
        // Subtracting half the view size centres it, e.g. centre x 300 with a 40 px wide cross
        // gives marginStart 280.
        crossParams.marginStart = x - mBinding.homeReviewCropImCross.width / 2
        crossParams.topMargin = y - mBinding.homeReviewCropImCross.height / 2
        mBinding.homeReviewCropImCross.layoutParams = crossParams
    }

    override fun initObserve() {

    }

}
