package com.peldebex.bebocam.module_common.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.module_common.databinding.CommonSelectMediaActivityBinding
import com.peldebex.bebocam.module_common.viewmodel.AlbumMediaViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 从系统相册（MediaStore）选图：打开最新的相册，选够 max_num 张后把第一张的 Uri 放在 result_key 里返回
 */
class SelectMediaActivity : BaseActivity<CommonSelectMediaActivityBinding, AlbumMediaViewModel>() {

    override val mViewModel: AlbumMediaViewModel by viewModels()

    /**
     * Without the permission MediaStore lists only the app's own pictures, so the albums load
     * either way.
     */
    private val albumPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            mViewModel.getAlbumImage()
        }

    override fun initView(binding: CommonSelectMediaActivityBinding) {
        mViewModel.maxNum = intent.getIntExtra("max_num", mViewModel.maxNum)
        // The fragment goes into the root
        binding.root.id = View.generateViewId()
    }

    override fun initObserve() {
        lifecycleScope.launch {
            mViewModel.importState.first { it }
            mViewModel.albumList.keys.firstOrNull()?.let {
                supportFragmentManager.beginTransaction()
                    .replace(mBinding.root.id, SelectAlbumMediaFragment.newInstance(it))
                    .commitAllowingStateLoss()
            }
        }
        lifecycleScope.launch {
            mViewModel.selectedMediaNumIsChange.collect { num ->
                if (num != null && num >= mViewModel.maxNum) {
                    setResult(RESULT_OK, Intent().putExtra("result_key", mViewModel.selectedMediaList.first().uri))
                    finish()
                }
            }
        }
    }

    override fun initRequestData() {
        albumPermissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
