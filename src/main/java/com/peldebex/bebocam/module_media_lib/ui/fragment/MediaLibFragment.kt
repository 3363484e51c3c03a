/*
 * Shows the gallery grid of local media with an import tile at index 0, and lets the user pick one
 * or many items and save or delete them through the shared view model. Each importState emission
 * rebuilds the adapter list from the view model's sortList with the tile in front, so adapter
 * positions are one ahead of the media they show. A top-right toggle switches between browse mode,
 * where taps open the picker or the preview, and selection mode, where taps fill selectedMediaList
 * and the tile acts as select-all. Importing chains two activity results: the picker returns a
 * Uri, the editor saves it, and the list reloads. Save and delete requests arrive on
 * bottomMenuTypeFlow; both leave selection mode by clicking the toggle and then reload or redraw
 * the list.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.status.Log as StatusLog
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.showCenterToast
import com.peldebex.bebocam.module_common.ui.SelectMediaActivity
import com.peldebex.bebocam.module_common.ui.itemdecoration.DividerItemDecoration
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.adapter.MediaLibAdapter
import com.peldebex.bebocam.module_media_lib.databinding.MedialibActivityMediaLibBinding
import com.peldebex.bebocam.module_media_lib.databinding.MedialibMainAppbarRightTopViewBinding
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity
import com.peldebex.bebocam.module_media_lib.ui.view.MediaLibSelectMediaDialog
import com.peldebex.bebocam.module_media_lib.ui.view.PreviewBottomMenu
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel

@EventBusRegister
@Route(path = "/mediaLib/main")
@AndroidEntryPoint
class MediaLibFragment : Hilt_MediaLibFragment<MedialibActivityMediaLibBinding, MediaLibViewModel>() {
    /**
     * Set by the scroll listener while the tile is scrolled out of view; read when leaving
     * selection mode to decide whether the top import button comes back.
     */
    private var isNeedTopImport = false
    /**
     * Set by the scroll listener together with isNeedTopImport; read when entering selection mode
     * to decide whether the top select-all button is shown.
     */
    private var isNeedTopSelect = false
    /**
     * Scoped to the host activity, so selectedMediaList and the flows collected here are the same
     * instance for anything else that asks this activity for the view model.
     */
    override val mViewModel: MediaLibViewModel by activityViewModels()
    private val mStorageViewModel: MediaStoreViewModel by activityViewModels()
    val mAdapter = MediaLibAdapter()

    /**
     * Created on first use; its text is set only by setFooterText after each list rebuild.
     */
    private val footerView by lazy {
        View.inflate(requireContext(), R.layout.medialib_media_lib_footer_text, null) as TextView
    }
    private val mediaLibSelectMediaDialog by lazy { MediaLibSelectMediaDialog() }

    private val mTopRightView by lazy {
        MedialibMainAppbarRightTopViewBinding.inflate(layoutInflater)
    }

    override fun initView(binding: MedialibActivityMediaLibBinding) {
        (binding).settingActivityToolBar.motionLayout.apply {
            setTransition(ModuleResources.id.top_page_bebo_header)
        }
        setupScrollListener((binding).medialibMediaList)
        mBinding.medialibMediaList.itemAnimator = null
        mAdapter.addFooterView (footerView)
        // 标题
        mBinding.settingActivityToolBar.settingActivitySettingTitleTv.text =
            getString (ModuleResources.string.common_gallery)
        addAppBarView ()
        // 设置recyclerview
        binding.medialibMediaList.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(9)
            // Three columns; the lookup below gives footer positions the full width so the count
            // text sits on its own row.
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Footer positions come after all data positions. With 10 media plus the
                        // tile and one footer, itemCount is 12, so position 11 spans 3 columns and
                        // positions 0 to 10 span 1.
                        return if (position >= mAdapter.itemCount - mAdapter.footerLayoutCount) {
                            3
                        } else {
                            1
                        }
                    }

                }
            }
            addItemDecoration(DividerItemDecoration (16f.dp2px().toInt()))
        }
        // 导入按钮
        mTopRightView.medialibMainTopRightImport.setOnClickListener {
            val intent = Intent(requireContext(), SelectMediaActivity::class.java).apply {
                // The picker is limited to one item; its result is handled by startForResult,
                // which leads on to the editor.
                putExtra("max_num", 1)
            }
            startForResult.launch(intent)
        }
        // 配置adapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 是否选中
            if (mTopRightView.medialibMainTopRightTv1.isSelected) {
                if (position == 0) {
                    // All selected means the list holds every entry except the tile, so a tile tap
                    // then clears everything and otherwise selects everything.
                    if (mViewModel.selectedMediaList.size == mAdapter.data.size - 1) {
                        unSelectAll()
                    } else {
                        selectAll()
                    }
                } else {
                    val mediaData = mAdapter.data[position]
                    // Flips the item's own flag and mirrors it into selectedMediaList, so the flag
                    // and the list membership stay paired.
                    mediaData.isSelected = !mediaData.isSelected
                    if (mediaData.isSelected) {
                        mViewModel.selectedMediaList.add(mediaData)
                    } else {
                        mViewModel.selectedMediaList.remove(mediaData)
                    }
                    mAdapter.notifyItemChanged(position)
                    // Sends the new count to the view model after each single toggle.
                    mViewModel.changeSelectedMediaNumIsChange(mViewModel.selectedMediaList.size)
                }
            } else {
                if(position == 0) {
                    val intent = Intent(requireContext(), SelectMediaActivity::class.java).apply {
                        putExtra("max_num", 1)
                    }
                    startForResult.launch (intent)
                } else {
                    val intent = Intent (requireContext(), MediaLibPreviewActivity::class.java)
                    // The preview gets the list without the tile, so the index shifts by one: a
                    // tap on position 3 opens the preview at index 2.
                    val data = ArrayList (mAdapter.data.subList(1, mAdapter.data.size))
                    intent.putExtra("picPathList", data)
                    intent.putExtra("curPosition", position - 1)
                    startActivity (intent)
                }
            }
        }
    }

    /**
     * 编辑返回后提示并刷新列表
     */
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a successful result that carries data shows the toast and triggers a reload; a
        // cancelled edit changes nothing.
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            mBinding.layoutRoot.showCenterToast(getString(ModuleResources.string.common_video_save_complete))
            // 刷新列表
            mViewModel.getMediaList(requireActivity())
        }
    }

    /**
     * 准备去编辑
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The picker hands back the chosen Uri under result_key; if it is missing the editor
            // is not opened.
            val uri = data?.getParcelableExtra<Uri>("result_key")
            if (uri != null) {
                val intent = Intent(requireActivity(), EditMediaActivity::class.java)
                Log.d("MediaLibActivity--", "uri--$uri")
                intent.putExtra("edit_uri", uri)
                mViewModel.pushUmengCustomEvent<Any>(StatisticEvents.insert_photo_num, null)
                // The editor's result comes back to startActivityForResult, which reloads the
                // list.
                startActivityForResult.launch(intent)
            }
        }
    }

    override fun addAppBarView(): View {
        // Adds the top-right buttons to the toolbar, centred vertically and pinned to the end
        // edge.
        mBinding.settingActivityToolBar.appBarRightTopRoot.addView(
            mTopRightView.root,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            })

        mTopRightView.medialibMainTopRightTv1.setOnClickListener {
            // Entering selection mode needs at least one media entry besides the tile; leaving it
            // is always allowed because the view is already selected.
            if(mViewModel.sortList.size > 1 || it.isSelected) {
                it.isSelected = !it.isSelected
                //  是否选中分享状态
                if (it.isSelected) {
                    // 需要提前抽取资源文件
                    val circleRes = ModuleResources.drawable.common_circle_ic
                    val selectAllStr = getString(R.string.medialib_select_all)
                    // 需要把分享的icon替换
                    if (mAdapter.data.size > 0) {
                        // The tile is turned into a select-all control by swapping its icon and
                        // label; the guard skips this when the list is still empty.
                        mAdapter.data[0].apply {
                            iconRes = circleRes
                            desc = selectAllStr
                        }
                    }
                    mAdapter.notifyItemChanged(0)

                    mTopRightView.medialibMainTopRightTv1.setText (ModuleResources.string.common_cancel)
                    mViewModel.changeSelectMedia(it.isSelected)
                    // The selection dialog is shown each time the mode starts and dismissed in the
                    // other branch when it ends.
                    mediaLibSelectMediaDialog.show(childFragmentManager, "selectMediaDialog")
                    mTopRightView.medialibMainTopRightImport.gone()
                    if (isNeedTopSelect) {
                        mTopRightView.medialibMainTopRightTv2.visible()
                    } else {
                        mTopRightView.medialibMainTopRightTv2.gone()
                    }
                } else {
                    // 需要提前抽取资源文件
                    val iconRes = R.drawable.medialib_import_media_ic
                    val desc = getString(ModuleResources.string.common_import_from_album)

                    if (isNeedTopImport) {
                        mTopRightView.medialibMainTopRightImport.visible()
                    }
                    mTopRightView.medialibMainTopRightTv2.gone()
                    mTopRightView.medialibMainTopRightTv1.setText (ModuleResources.string.common_select)
                    // Clears each selected item's flag and redraws its row; each one is wrapped in
                    // runCatching so that an item that cannot be found or redrawn does not stop
                    // the rest.
                    mViewModel.selectedMediaList.forEach { data ->
                        runCatching {
                            data.isSelected = false
                            val itemPosition = mAdapter.getItemPosition(data)
                            mAdapter.notifyItemChanged (itemPosition)
                        }
                    }
                    // 需要把取消图片icon变成导入icon
                    if (mAdapter.data.size > 0) {
                        mAdapter.data[0].apply {
                            this.iconRes = iconRes
                            this.desc = desc
                        }
                    }
                    mAdapter.notifyItemChanged(0)
                    // The list is emptied only after the loop above has used it to find the rows
                    // to redraw.
                    mViewModel.selectedMediaList.clear()
                    mViewModel.changeSelectedMediaNumIsChange(0)
                    mediaLibSelectMediaDialog.dismissAllowingStateLoss()
                }
            }
        }

        mTopRightView.medialibMainTopRightTv2.setOnClickListener {
            // Same all-or-nothing test as the tile tap, so the top button and the tile act the
            // same.
            if (mViewModel.selectedMediaList.size == mAdapter.data.size - 1) {
                unSelectAll()
            } else {
                selectAll()
            }
        }
        return mTopRightView.root
    }

    override fun initObserve() {
        val importState = mViewModel.importState
        // Each collector restarts with the lifecycle via repeatOnLifecycle, and collectLatest
        // drops unfinished handling when a newer value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                importState.collectLatest {
                    if (it != null) {
                        try {
                            // 需要提前抽取资源文件
                            val iconRes = R.drawable.medialib_import_media_ic
                            val desc = getString(ModuleResources.string.common_import_from_album)
                            val importMediaData = MediaLibMediaBean(isSelected = false, createTime = System.currentTimeMillis(), iconRes = iconRes, desc = desc)
                            // 说明：通过判断sortList.size == 0,sortList[0].path != "",因为导入是0,显示的是导入字符串，所以要排除第一条的情况
                            if (mViewModel.sortList.size == 0 || mViewModel.sortList[0].path != "") {
                                mViewModel.sortList.add(0,importMediaData)
                            }
                            // The adapter gets a copy, so later changes to sortList do not show up
                            // until the next rebuild.
                            mAdapter.setList(mViewModel.sortList.toMutableList ())
                            // A size of 1 means only the tile is left, so the empty-state views
                            // are shown.
                            if (mViewModel.sortList.size == 1) {
                                mBinding.emptyGroup.visibility(true)
                            } else {
                                mBinding.emptyGroup.visibility(false)
                            }
                            setFooterText()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        val addedFile = mStorageViewModel.getAddedFile()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                addedFile.collectLatest {
                    if (it != null) {
                        try {
                            if (it.uri != null) {
                                // 刷新列表
                                mViewModel.getMediaList(requireActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        val bottomMenuType = mViewModel.bottomMenuTypeFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                bottomMenuType.collectLatest {
                    if (it != null) {
                        try {
                            when(it) {
                                PreviewBottomMenu.BottomMenuType.SAVE -> {
                                    // Saves each selected picture again with a white background
                                    // added, as a PNG in the gallery.
                                    mViewModel.selectedMediaList.forEachIndexed { index, it ->
                                        it.isSelected = false
                                        // Keeps only the file name after the last slash: a path of
                                        // /a/b/c.jpg gives c.jpg, which is passed to getPicInfo.
                                        val split = it.path.substring(it.path.lastIndexOf("/") + 1)
                                        mViewModel.getPicInfo(split) { res ->
                                            val targetBitmap = MergerBitmapHelper.get().addWhiteBgForPic(it.path, res)
                                            // The file name is the current millis, the place in the
                                            // selection and the camera name, so each copy gets its own name.
                                            mViewModel.saveImage(
                                                fileName = "${System.currentTimeMillis()}-$index-${mViewModel.curUser.cameraName}",
                                                bitmap = targetBitmap,
                                                isSaveToGallery = true,
                                                format = Bitmap.CompressFormat.PNG
                                            )
                                        }
                                    }
                                    // The toast and the reset below run right after the loop has
                                    // issued each getPicInfo call.
                                    mBinding.layoutRoot.showCenterToast(getString(ModuleResources.string.common_video_save_complete))
                                    mViewModel.selectedMediaList.clear()
                                    mViewModel.changeSelectMedia(false)
                                    mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
                                    // The toggle is still selected, so this click takes its leave
                                    // branch and restores the tile and the top buttons.
                                    // selectedMediaList is already empty by then, which is why the
                                    // range redraw above runs first.
                                    mTopRightView.medialibMainTopRightTv1.performClick()
                                }
                                PreviewBottomMenu.BottomMenuType.DELETE -> {
                                    // Becomes false if any file cannot be removed or any step
                                    // throws, and then the success toast is skipped.
                                    var allDeleted = true
                                    mViewModel.selectedMediaList.forEach {
                                        runCatching {
                                            StatusLog.d("startDeleteMedia", "----delete----" +it.path)
                                            // Each delete runs on the IO dispatcher and is
                                            // awaited, so the list refresh below no longer shows
                                            // the deleted files.
                                            withContext(Dispatchers.IO) {
                                                runCatching {
                                                    if (!File(it.path).delete()) {
                                                        allDeleted = false
                                                    }
                                                    val substring = it.path.substring(it.path.lastIndexOf("/")+1)
                                                    // Also removes a file with the same name under
                                                    // filesDir/edit_path, if one exists.
                                                    val file = File("${requireContext().filesDir.absoluteFile}/edit_path", substring)
                                                    if (file.exists()) {
                                                        file.delete()
                                                    }
                                                }.onFailure {
                                                    allDeleted = false
                                                }
                                            }
                                        }.onFailure {
                                            allDeleted = false
                                            it.printStackTrace()
                                        }
                                    }
                                    // Leaving selection mode comes before the clear below, so the
                                    // toggle's leave branch can still use the list to reset the
                                    // selected rows.
                                    mTopRightView.medialibMainTopRightTv1.performClick()
                                    if (allDeleted) {
                                        mBinding.layoutRoot.showCenterToast(getString(ModuleResources.string.common_home_pic_deleted))
                                    }

                                    // 清空选中列表
                                    mViewModel.selectedMediaList.clear ()
                                    // Tells the view model that selection mode has ended, after
                                    // the toggle click has already reset the view state.
                                    mViewModel.changeSelectMedia(false)
                                    // 刷新列表
                                    mViewModel.getMediaList(requireActivity())
                                }
                                else -> {
                                    // 保留
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }

    /**
     * Starts the first media scan when the fragment requests its data; later reloads use the
     * shorter getMediaList call.
     */
    override fun initRequestData() {
        // 扫描sdcard里面所有文件
        mViewModel.getMediaList(requireContext(), false, false)
    }

    /**
     * 状态改变接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun localPicChangeStateEvent(localPicChangeState: LocalPicChangeState) {
        // Runs on the main thread as the Subscribe annotation requests. Every state reloads the
        // list, and only ADD also shows the saved toast.
        Log.i("localPicChangeState", localPicChangeState.toString())
        when (localPicChangeState.localPicStateEnum) {
            LocalPicStateEnum.DELETE, LocalPicStateEnum.ADD -> {
                mViewModel.getMediaList(requireActivity())
                if (localPicChangeState.localPicStateEnum == LocalPicStateEnum.ADD) {
                    mBinding.layoutRoot.showCenterToast(getString(ModuleResources.string.common_video_save_complete))
                }
            }
            LocalPicStateEnum.EDIT -> {
                mViewModel.getMediaList(requireActivity())
            }
        }
    }

    /**
     * 监听recyclerview滑动状态
     */
    fun setupScrollListener(recyclerView: RecyclerView) {
        // Shows top-right copies of the tile's actions while the tile is scrolled away, and hides
        // them when it is back in view.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The grid's GridLayoutManager extends LinearLayoutManager, so the cast succeeds.
                // With any other manager the position is null and the else branch runs.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // 获取第一个可见项的位置
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                // Position 0 is the tile, so any first visible position above 0 means the tile is
                // off screen.
                if(firstVisibleItemPosition!=null && firstVisibleItemPosition>0){
                    if(!mTopRightView.medialibMainTopRightTv1.isSelected){
                        mTopRightView.medialibMainTopRightImport.visible()
                        isNeedTopImport = true
                    }else{
                        mTopRightView.medialibMainTopRightTv2.visible()
                    }
                    isNeedTopSelect = true
                } else {
                    mTopRightView.medialibMainTopRightImport.gone()
                    mTopRightView.medialibMainTopRightTv2.gone()
                    isNeedTopImport = false
                    isNeedTopSelect = false
                }
            }
        })
    }


    /**
     * Selects every media entry in one pass and makes the tile show the selected icon.
     */
    private fun selectAll() {
        // "All selected" means selectedMediaList.size equals data.size - 1, leaving out the
        // tile at index 0. The item-0 tap, the top-right toggle and unSelectAll all test this
        // equality.
        if (mViewModel.selectedMediaList.size == mAdapter.data.size - 1){
            return
        }
        // Sets the flag on every entry, including the tile, before the tile's flag is reset on the
        // next steps.
        mAdapter.data.forEach {
            it.isSelected = true
        }
        // Every entry but the tile goes into selectedMediaList below; the tile itself
        // is kept unflagged and only its icon changes.
        mAdapter.data[0].isSelected = false
        //第一个设置为 选中图标
        val selectRes = ModuleResources.drawable.common_media_selected_ic
        mAdapter.data[0].iconRes = selectRes

        mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        mViewModel.changeSelectedMediaNumIsChange(mAdapter.data.size - 1)
        // 对已选的去分享数据进行操作
        mViewModel.selectedMediaList.clear ()
        // Rebuilt from the adapter data rather than added to, so no item appears twice. With the
        // tile plus 4 media, the count sent is 4 and the list holds those 4.
        mViewModel.selectedMediaList.addAll(mAdapter.data.drop(1))
    }

    /**
     * Does anything only when every entry is selected, so a partial selection is left as it is.
     */
    private fun unSelectAll() {
        if (mViewModel.selectedMediaList.size == mAdapter.data.size - 1) {
            mAdapter.data.forEach {
                it.isSelected = false
            }
            mAdapter.data[0].isSelected = false
            //第一个恢复未选中状态
            val circleRes = ModuleResources.drawable.common_circle_ic
            mAdapter.data[0].iconRes = circleRes
            // Redraws every row, the tile included, so its circle icon and all cleared flags show
            // at once.
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)

            // 对已选的去分享数据进行操作
            mViewModel.selectedMediaList.clear()
            mViewModel.changeSelectedMediaNumIsChange(0)
        }
    }

    /**
     * Called after each rebuild from importState; the count leaves out the tile.
     */
    fun setFooterText () {
        // More than two entries means two or more media: a size of 3 gives the plural text with 2,
        // and sizes 2 or 1 give the single text with 1 or 0.
        val footerText = if (mAdapter.data.size > 2) {
            getString(R.string.medialib_media_lib_footer_text, (mAdapter.data.size - 1).toString())
        } else {
            getString(R.string.medialib_media_lib_footer_text_single, (mAdapter.data.size - 1).toString())
        }
        footerView.text = footerText
    }

}
