package com.peldebex.bebocam.module_common.helper

import androidx.activity.viewModels
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonMyNewCropActivityLayoutBinding
import com.peldebex.bebocam.module_common.ui.BaseActivity
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel

/**
 * Hosts MyNewCropFragment. The fragment reads the "data" Uri and the aspectRatioX/Y extras of this
 * activity's intent and sets the cropped Uri back as "data" in the result.
 */
class MyNewCropActivity : BaseActivity<CommonMyNewCropActivityLayoutBinding, BaseViewModel>() {

    override val mViewModel: BaseViewModel by viewModels()

    override fun initView(binding: CommonMyNewCropActivityLayoutBinding) {
        // Added once; after a recreation the fragment manager restores it.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, MyNewCropFragment(), "MyNewCropFragment")
                .commit()
        }
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }
}
