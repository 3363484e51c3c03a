/*
 * Shows a horizontal, snap-scrolling preview of the media items passed in the intent, with delete,
 * save and edit actions for the item in view. The view model holds the item list and the current
 * index. Each page change or button press calls selectPicInfoByPath, which asks the view model for
 * picture info by file name. The picInfo collector then acts on queryType: EDIT opens the editor,
 * SAVE writes a composed image, and any other value fills the info labels and title. After each
 * handled value, queryType goes back to CHANGE, so a save or edit runs once per press.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.isVideoFile
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.showCenterToast
import com.peldebex.bebocam.module_common.view.LogoutConformDialog
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_media_lib.adapter.PreviewMediaAdapter
import com.peldebex.bebocam.module_media_lib.databinding.MedialibActivityMediaLibPreviewBinding
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.QueryType
import com.peldebex.sec.nativeInterface.NativeLibraryLoader
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 图片预览Activity
 */

@AndroidEntryPoint
@EventBusRegister
class MediaLibPreviewActivity : Hilt_MediaLibPreviewActivity<MedialibActivityMediaLibPreviewBinding, PreviewViewModel>() {
    private var permissionShowView: View? = null
    // 获取预览ViewModel实例
    override val mViewModel: PreviewViewModel by viewModels()
    // 获取媒体存储ViewModel实例
    private val mStorageViewModel: MediaStoreViewModel by viewModels()
    // 初始化适配器
    private val mAdapter = PreviewMediaAdapter()

    // 定义常量
    companion object {
        // 当前位置键
        const val CUR_POSITION = "curPosition"
        // 媒体路径列表键
        const val MEDIA_PATH_LIST = "picPathList"
    }

    /**
     * 注册活动结果回调
     * 当启动EditMediaActivity后会回调此方法
     */
    internal val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without data does nothing: no refresh, no toast and no EDIT event.
                val intent = result.data
                if (intent != null) {
                    // 获取编辑后的文件路径
                    val imgPath = intent.getStringExtra("picPath")
                    // A video result name is taken as relative to filesDir, so a returned "x"
                    // becomes "<filesDir>/x". The current item's path is then overwritten in
                    // place.
                    if (imgPath != null && imgPath.isVideoFile()) {
                        val path = "${filesDir.absolutePath}/$imgPath"
                        // getOrNull keeps an out-of-range index from throwing; the path update is
                        // simply skipped.
                        val oldData = mViewModel.pathList?.getOrNull(mViewModel.currentPosition)
                        if (oldData != null) {
                            oldData.path = path
                        }
                        val position = mViewModel.currentPosition
                        // Removing and re-inserting at the same index makes the RecyclerView
                        // rebind that page as a new item instead of updating it in place.
                        mAdapter.notifyItemRemoved(position)
                        mAdapter.notifyItemInserted(position)
                    } else {
                        // Non-video or null results only rebind the current page; the list entry
                        // keeps its old path.
                        mAdapter.notifyItemChanged(mViewModel.currentPosition)
                    }
                    // Re-queries the info so the labels match the edited item.
                    selectPicInfoByPath()
                    mBinding.root.showCenterToast(getString(R.string.common_video_save_complete))
                    EventBusUtils.postStickyEvent(LocalPicChangeState(LocalPicStateEnum.EDIT))
                    // Once a video has replaced the item, this hides the edit button.
                    updateEditButtonVisibility()
                }
            }
        }

    // 初始化布局管理器
    private val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    // 初始化PagerSnapHelper用于实现分页滚动
    private val pagerSnapHelper = PagerSnapHelper()

    /**
     * 初始化视图
     */
    override fun initView(binding: MedialibActivityMediaLibPreviewBinding): Unit = with(binding) {
        // 设置NativeLibraryLoader的应用上下文
        NativeLibraryLoader.setAppContext(BeboBaseApplication.context)
        // 如果意图中包含媒体路径列表，则初始化相关数据
        if (intent.hasExtra(MEDIA_PATH_LIST)) {
            // getParcelableArrayListExtra may hand over null. The start index defaults to 0 when
            // CUR_POSITION is missing.
            mViewModel.setMediaData(intent.getParcelableArrayListExtra<MediaLibMediaBean>(MEDIA_PATH_LIST))
            mViewModel.currentPosition = intent.getIntExtra(CUR_POSITION, 0)
        }
        // 设置RecyclerView的布局管理器、适配器和PagerSnapHelper
        mBinding.medialibPreviewViewpager.layoutManager = mLayoutManager
        mBinding.medialibPreviewViewpager.adapter = mAdapter
        // The snap helper settles scrolling on one page, so findSnapView at idle returns the page
        // in view.
        pagerSnapHelper.attachToRecyclerView(mBinding.medialibPreviewViewpager)
        // 添加滚动监听器
        mBinding.medialibPreviewViewpager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 当滚动停止时，更新当前位置和相关信息
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView can return null, for example with an empty list; then the index
                    // and labels stay unchanged.
                    pagerSnapHelper.findSnapView(mLayoutManager)?.let {
                        mViewModel.currentPosition = mLayoutManager.getPosition(it)
                        selectPicInfoByPath() // 根据当前位置获取图片信息
                        updateEditButtonVisibility()
                    }
                }
                // The base handler runs after the index has been updated.
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // 设置删除按钮的点击事件
        mBinding.medialibSelectMediaDialogDeleteTv.setOnClickListener {
            // 弹出确认删除对话框
            LogoutConformDialog(getString(R.string.common_home_delete), getString(R.string.common_home_comfirm_delete),
                getString(R.string.common_home_delete), getString(R.string.common_cancel),
                getColor(R.color.common_color_2B292F), R.color.common_color_333135,
                null, R.color.common_color_F35836,
                width = dp2px(400F).toInt()) { dialog, select ->
                if (select) {
                    // 如果用户确认删除图片，则删除指定位置的截图
                    val path = mViewModel.pathList?.get(mViewModel.currentPosition)?.path
                    // The path only gates the delete. deleteMedia is not given it and works from
                    // view-model state.
                    if (path != null) {
                        mViewModel.deleteMedia {
                            // The delete callback can arrive off the main thread, so adapter
                            // changes are posted to the UI thread.
                            runOnUiThread {
                                if (mViewModel.currentPosition >= 0) {
                                    mAdapter.removeAt(mViewModel.currentPosition)
                                    mAdapter.notifyItemChanged(mViewModel.currentPosition)
                                    // When the index equals the new size, the deleted item was
                                    // last, so the index steps back. With 3 items at index 2, the
                                    // size drops to 2 and the index becomes 1. With a single item,
                                    // the index becomes -1 and the activity finishes.
                                    if (mViewModel.currentPosition == mAdapter.data.size) {
                                        mViewModel.currentPosition--
                                    }
                                    EventBusUtils.postStickyEvent(LocalPicChangeState(LocalPicStateEnum.DELETE))
                                    if (mAdapter.data.isEmpty()) {
                                        finish()
                                    }
                                    // With index -1, selectPicInfoByPath returns early, so the
                                    // finish path makes no lookup.
                                    selectPicInfoByPath() // 删除后重新获取图片信息
                                }
                            }
                        }
                        // 删除编辑目录中对应的图片
                        try {
                            // The name is everything after the last "/", so "/a/b/c.png" gives
                            // "c.png".
                            val name = path.substring(path.lastIndexOf("/") + 1)
                            // A file with the same name under filesDir/edit_path is deleted as
                            // well. Failures are swallowed so the toast below still shows.
                            val editImg = File(filesDir.absoluteFile.toString() + "/edit_path", name)
                            if (editImg.exists()) {
                                editImg.delete()
                            }
                        } catch (e: Throwable) {
                        }
                        // The toast appears right away, before deleteMedia reports back.
                        mBinding.root.showCenterToast(getString(R.string.common_home_pic_deleted))
                    }
                }
                // The dialog is dismissed whether the user confirmed or cancelled.
                dialog.dismissAllowingStateLoss()
            }.show(supportFragmentManager, "LogoutConformDialog")

        }
        mBinding.medialibSelectMediaDialogSaveTv.setOnClickListener {
            // queryType must be set before the lookup so the collector takes the save branch for
            // the next emitted info.
            mViewModel.queryType = QueryType.SAVE
            selectPicInfoByPath()

        }

        mBinding.medialibSelectMediaDialogEditTv.setOnClickListener {
            // Same as save, but the collector will open EditMediaActivity for the current item.
            mViewModel.queryType = QueryType.EDIT
            selectPicInfoByPath()

        }
    }

    private fun initBanner(){
        // The adapter gets a copy of the list, so adapter.removeAt does not change pathList
        // itself.
        mAdapter.setNewInstance(mViewModel.pathList?.toMutableList())
        // Jumps to the start index that initView read from the intent.
        mBinding.medialibPreviewViewpager.scrollToPosition(mViewModel.currentPosition)
        updateEditButtonVisibility()
    }


    /**
     * 根据当前选中图片的路径获取图片信息
     */
    private fun selectPicInfoByPath(){
        // Guards against an empty list and against the -1 index left after deleting the last item.
        if (mViewModel.pathList.isNullOrEmpty() || mViewModel.currentPosition < 0) {
            return
        }
        val path = mViewModel.pathList?.get(mViewModel.currentPosition)?.path ?: return
        // Info is looked up by file name only. "/a/b/p.png" gives "p.png"; a path with no "/"
        // gives lastIndexOf -1 + 1 = 0, so the whole string is used.
        val start = path.lastIndexOf("/") + 1
        val name = path.substring(start)
        mViewModel.getPicInfoByPath(name)
    }

    private fun updateEditButtonVisibility() {
        val currentPath = mViewModel.pathList?.getOrNull(mViewModel.currentPosition)?.path
        // A null path counts as not a video, so the edit button stays visible.
        val isVideo = currentPath?.isVideoFile() == true
        mBinding.medialibSelectMediaDialogEditTv.visibility = if(isVideo) View.GONE else View.VISIBLE
    }

    // 返回图标
    override fun backIcon(): Int {
        // Drawable shown as the back icon in the base activity's toolbar.
        return R.drawable.common_white_back_down
    }

    override fun bindTitle(): String {
        // Starts with an empty title; the collector later sets the "n/total" text.
        return ""
    }

    /**
     * 初始化观察者，监听图片信息变化
     */
    override fun initObserve() {
        val picInfo = mViewModel.picInfo
        lifecycleScope.launch {
            // Collection runs from CREATED until destroy, so info emitted while paused or stopped
            // is still handled.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                //收集数据流
                picInfo.collectLatest {
                    // Null values and a null picPath are skipped and leave queryType unchanged.
                    if (it != null) {
                        try {
                            if(it.picPath != null){
                                if(mViewModel.queryType == QueryType.EDIT){
                                    try {
                                        // The editor receives a file Uri and the picture id. Its
                                        // result comes back through startActivityForResult above.
                                        val uri = Uri.fromFile(File(it.picPath!!))
                                        val intent = Intent(this@MediaLibPreviewActivity, EditMediaActivity::class.java)
                                        intent.putExtra("edit_uri",uri)
                                        intent.putExtra("edit_pic_id",it.id)
                                        startActivityForResult.launch(intent)
                                    }catch (e:Throwable){}
                                }else if( mViewModel.queryType != QueryType.SAVE){
                                    // The frame id is matched against the camera frame list; with
                                    // no match, the generic frames string fills both halves of the
                                    // label.
                                    mBinding.medialibPreviewTakePicFilmTv.text = "Shot with Bebo Cam ${it.picNegative}."
                                    val frame = MergerBitmapHelper.get().getCameraFramesData().firstOrNull {bean->
                                        bean.id == it.picFrameId
                                    }?.name ?: R.string.common_frames
                                    mBinding.medialibPreviewTakePicFrameTv.text = "${getString(R.string.common_frames)} - ${getString(frame)}"
                                    mBinding.medialibPreviewTakePicTimeTv.text = DateUtils.getDateFormatString(it.createTime,"yyyy/MM/dd HH:mm")
                                    // The title is 1-based: index 0 of 5 items shows "1/5".
                                    setTitle("${mViewModel.currentPosition + 1}/" + "${mViewModel.pathList?.size ?: 0}")
                                }else{
                                    val path = mViewModel.pathList?.get(mViewModel.currentPosition)?.path
                                    if (path != null) {
                                        // The bitmap is composed on the collecting thread. The
                                        // toast shows before the background save starts.
                                        val bitmap = MergerBitmapHelper.get().addWhiteBgForPic(path,it)
                                        mBinding.root.showCenterToast(getString(R.string.common_video_save_complete))
                                        // Both branches yield PNG, so saved copies are always PNG.
                                        val format = when(it.picFrameId != 0 || it.picSize != EditCameraSizeEnums.CIRCLE.id ){
                                            true -> {
                                                it.picBgColor
                                                Bitmap.CompressFormat.PNG
                                            }
                                            false -> Bitmap.CompressFormat.PNG
                                        }
                                        lifecycleScope.launch(Dispatchers.Default) {
                                            // The file name is the current epoch millis, a dash,
                                            // then the user's camera name.
                                            val name = "${System.currentTimeMillis()}-" +mViewModel.curUser.cameraName
                                            mViewModel.saveImage(name,
                                                "",
                                                bitmap,
                                                null,
                                                true,
                                                true,
                                                format, null,null)
                                        }
                                    }

                                }
                                // The reset to CHANGE means later page swipes only refresh labels
                                // instead of saving or editing again.
                                mViewModel.queryType = QueryType.CHANGE
                            }
                        }catch (e : Exception){
                            // An exception before the reset leaves queryType as it was, so the
                            // next emission repeats that action.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }

    /**
     * 初始化请求数据，初始化Banner视图
     */
    override fun initRequestData() {
        // Fills the pager only after initView has loaded the intent data into the view model.
        initBanner()
    }

    /**
     * Runs on the main thread for LocalPicChangeState events. It only logs; both branches are
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun localPicChangeStateEvent(localPicChangeState: LocalPicChangeState){
        Log.d("localPicChangeState",localPicChangeState.toString())
        when (localPicChangeState.localPicStateEnum) {
            LocalPicStateEnum.ADD -> {
            }
            else -> {
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's resources after the base teardown.
        mAdapter.release()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Re-queries on every start, including the return from the editor, so the labels match the
        // item in view.
        selectPicInfoByPath()
    }

}
