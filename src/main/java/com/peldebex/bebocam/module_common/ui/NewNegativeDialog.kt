/*
 * Shows a small dialog with a top image and three lines of text. A close icon dismisses it, and a
 * go button first runs the caller's callback and then dismisses it. The values come from the full
 * constructor and are bound to the layout in initView, and setContent repeats that binding so it
 * can be run again later. The no-argument constructor leaves the image id at 0, the texts empty
 * and no callback, so the go button then only closes.
 */
package com.peldebex.bebocam.module_common.ui

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.databinding.CommonNewNegativeDialogLayoutBinding

class NewNegativeDialog : BaseDialogFragment<CommonNewNegativeDialogLayoutBinding> {



    private var title1 = ""
    private var title2 = ""
    private var desc = ""
    private var callBack: (() -> Unit)? = null
    private var imageRes = 0

    constructor() : super(isFullScreen = false)
    constructor(imageRes: Int, title1: String, title2: String, desc:String, callBack: () -> Unit) : this() {
        this.callBack = callBack
        this.imageRes = imageRes
        this.title1 = title1
        this.title2 = title2
        this.desc = desc
    }
    /**
     * Both buttons end in close(). The image request is queued with Coil and fills the view
     * asynchronously, so the texts can appear before the image does.
     */
    override fun initView() {
        mBinding.apply {
            imgDialogFragmentClose.setOnClickListener { close() }
            tvDialogFragmentNewGo.setOnClickListener {
                callBack?.invoke()
                close()
            }


            imgDialogFragmentTopImg.let { s ->
                val imageLoader = Coil.imageLoader(s.context)
                val request = ImageRequest.Builder(s.context)
                    .data(imageRes)
                    .target(s)
                    .apply {
                        transformations(RoundedCornersTransformation(dp2px(24f)))
                    }
                    .build()
                imageLoader.enqueue(request)
            }



            tvDialogFragmentNew.text = title1
            tvDialogFragmentNewTitle.text = title2
            tvDialogFragmentNewDesc.text = desc
        }
    }
    fun setContent() {
        // Any exception during loading or binding is printed rather than thrown, which leaves the
        // dialog as it was.
        runCatching {
            val imageLoader = Coil.imageLoader(mBinding.imgDialogFragmentTopImg.context)
            val request = ImageRequest.Builder(mBinding.imgDialogFragmentTopImg.context)
                .data(imageRes)
                .target(mBinding.imgDialogFragmentTopImg)
                .apply {
                    transformations(RoundedCornersTransformation(dp2px(24f)))
                }
                .build()
            imageLoader.enqueue(request)
            mBinding.tvDialogFragmentNew.text = title1
            mBinding.tvDialogFragmentNewTitle.text = title2
            mBinding.tvDialogFragmentNewDesc.text = desc
        }.onFailure {
            it.printStackTrace()
        }
    }
}
