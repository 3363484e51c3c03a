/*
 * Hosts the crop photobox layout over a plain BaseViewModel, giving BaseActivity empty view, data
 * request and observer hooks.
 */
package com.peldebex.bebocam.module_common.ui

import androidx.activity.viewModels
import com.peldebex.bebocam.module_common.databinding.CommonCropFragmentPhotoboxBinding
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel

class CropImageActivity:BaseActivity<CommonCropFragmentPhotoboxBinding, BaseViewModel>(){
    /**
     * Created lazily on first access and kept across configuration changes of this activity.
     */
    override val mViewModel: BaseViewModel by viewModels()

    override fun initView(binding: CommonCropFragmentPhotoboxBinding): Unit = with(binding) {
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }

}
