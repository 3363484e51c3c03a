/*
 * Opens the edit page: copies the picture uri and optional id from the intent into the view model,
 * loads the picture info and adds an EditMediaFragment for the requested tab. When the user's
 * save-origin setting emits a non-null value, it decodes the bitmap from the uri, scales it on the
 * IO dispatcher, may signal load completion and, for album imports, saves a JPEG copy. The view
 * model holds the shared state: uri, picId, editBitmap and the import file path.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibEditMediaActivityBinding
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/mediaLib/editpage")
@AndroidEntryPoint
class EditMediaActivity : Hilt_EditMediaActivity<MedialibEditMediaActivityBinding, EditMediaViewModel>() {

    override val mViewModel: EditMediaViewModel by viewModels()

    override fun initView(binding: MedialibEditMediaActivityBinding): Unit = with(binding) {
        // picId is read only when EDIT_URI is present; otherwise the view model keeps its own uri
        // and picId, and getPicInfoByID runs with those.
        if (intent.hasExtra(EDIT_URI)) {
            mViewModel.uri = intent.getParcelableExtra<Uri>(EDIT_URI)
            if(intent.hasExtra(EDIT_PIC_ID)) mViewModel.picId = intent.getLongExtra(EDIT_PIC_ID, -1);
        }
        mViewModel.getPicInfoByID()
        val uri = mViewModel.uri
        val picId = mViewModel.picId
        Log.d("EditPicActivity", "uri = $uri  picId = $picId")
        // May be null when the caller sent no tab; the null is passed straight to
        // EditMediaFragment.instance.
        val tabName = intent.getStringExtra(INITIAL_TAB)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.edit_pic_container,
            EditMediaFragment.instance(tabName),
            "EditMediaFragment"
        )
        transaction.commit()
    }

    override fun initRequestData() {

    }

    /**
     * 从 uri 解码待编辑图片，并在后台缩放大图；若从相册导入则另存一份
     */
    private fun decodeBitmapFromUri() {
        mViewModel.uri?.let {
            runCatching {
                // This first assignment holds the full-size rotated bitmap until the IO coroutine
                // replaces it with the resized one.
                mViewModel.editBitmap = FileUtils.get().getBitmapByUriWithRotate(this, it)
                mViewModel.editBitmap?.let { bitmap ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        mViewModel.editBitmap = FileUtils.get().resizeLargeBitmapWithAspectRatio(bitmap)
                        // Set when the setting flow emitted false: the picture is still decoded,
                        // and the completion notice is sent as well.
                        if (isWaitBitmapLoad) {
                            mViewModel.notifyBitmapLoadComplete(true)
                        }
                        if (mViewModel.isImportFromAlbum()) {
                            // A time of 123 ms and camera name "Cam1" give "123_Cam1.jpg", which
                            // is stored on the view model before the save reads it back.
                            val imageName: String = System.currentTimeMillis().toString() + "_" + mViewModel.curUser.cameraName + ".jpg"
                            mViewModel.mImportFromAlbumFilePath = imageName
                            mViewModel.saveImage(
                                mViewModel.mImportFromAlbumFilePath,
                                "edit_path",
                                mViewModel.editBitmap!!,
                                format = Bitmap.CompressFormat.JPEG
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Written by the collector on the main thread and read inside the IO coroutine; nothing sets
     * it back to false.
     */
    private var isWaitBitmapLoad = false
    override fun initObserve() {
        val isAutoSaveFlow = mViewModel.curUser.isSaveOriginPic();
        lifecycleScope.launch {
            try {
                // Collection restarts each time the lifecycle re-enters CREATED. Each non-null
                // emission decodes the picture again, and for album imports saves a new copy; null
                // emissions are ignored.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    isAutoSaveFlow.collect { isOriginPic ->
                        isOriginPic?.let {
                            if (!it) {
                                isWaitBitmapLoad = true
                            }
                            decodeBitmapFromUri()
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Intent extra keys that callers use to pass the starting tab name, the picture uri and
         * the picture id.
         */
        const val INITIAL_TAB: String = "initial_tab"
        const val EDIT_URI:String = "edit_uri"
        const val EDIT_PIC_ID:String = "edit_pic_id"
    }
}
