/*
 * A bottom-menu view for the media editor that lets the user pick a photo frame and a picture
 * size, reporting each choice through the callback. Two horizontal lists are linked: a category
 * list sits above a frame list. Tapping a category smooth-scrolls the frame list to the first
 * frame of that category, and scrolling the frame list by hand moves the category list to the
 * category of the item near the middle. Size buttons slide a highlight behind the chosen size, and
 * choosing a tear frame swaps the size row for a single tear button. onAttachedToWindow restores
 * the saved size and frame only if setRenderView has supplied the view model before attachment.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.isVisible
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.bean.CameraFramesBean
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.TopSmoothScroller
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.helper.CenterItemLayoutManager
import com.peldebex.bebocam.module_common.helper.CenterSmoothScroller
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.adapter.BottomFrameAdapter
import com.peldebex.bebocam.module_media_lib.adapter.BottomFramesListAdapter
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuFrameLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

@AndroidEntryPoint
class BottomMenuFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BottomMenuFrame(context, attrs, defStyleAttr), ISelectCallback {

    @Inject
    lateinit var currentUser: CurrentUser
    private lateinit var mBinding: MedialibBottomMenuFrameLayoutBinding
    private val mFramesTypeAdapter = BottomFrameAdapter()

    /**
     * Built lazily, so currentUser.isVip is read on first use in initView rather than during field
     * initialisation; dispatchVipState updates the flag later.
     */
    private val mFramesAdapter by lazy {
        BottomFramesListAdapter(currentUser.isVip)
    }
    private var mViewModel: EditMediaViewModel? = null
    private val centerLayoutManager by lazy { CenterItemLayoutManager(context) }

    /**
     * Category index that the category list's idle handler applies as the selected item once its
     * scroll settles.
     */
    private var mFramesTypePosition: Int = 0//选中哪个 frame type

    private val centerLayoutManagerList by lazy { CenterItemLayoutManager(context) }

    //自动滑动类型分类
    private var isUserChangeType = false
    /**
     * Index of the first frame of the tapped category, used as the TopSmoothScroller target.
     */
    private var userChangeTypePosition: Int = 0
    /**
     * Last centre frame index handled by onScrolled; starting at -1 means the first scroll always
     * runs a category check.
     */
    private var checkPosition = -1
    /**
     * When true, onScrolled skips category syncing in the same way isUserChangeType does.
     */
    private var autoScroll: Boolean = false
    private var topSmoothScroller: TopSmoothScroller? = null

    /**
     * Runs once at construction, so both lists, their listeners and their data are set up before
     * any call from outside.
     */
    init {
        initView()
    }
    /**
     * -1 means no size has been recorded yet; changeSizeBg overwrites it on every highlight.
     */
    private var beforeSelectTearSize: Int = -1//选择撕裂效果前记录原有尺寸
    /**
     * Maps a size id to its button and highlights it; the TEAR id switches to the tear layout
     * instead, and any unknown id does nothing.
     */
    private fun changeBgWithSize(sizeId:Int) = when (sizeId) {
        EditCameraSizeEnums.SQUARE.id -> {
            changeSizeBg(mBinding.frameTopSquare,EditCameraSizeEnums.SQUARE.id)
        }
        EditCameraSizeEnums.MINI.id -> {
            changeSizeBg(mBinding.frameTopMini,EditCameraSizeEnums.MINI.id)
        }
        EditCameraSizeEnums.WIDE.id -> {
            changeSizeBg(mBinding.frameTopWide,EditCameraSizeEnums.WIDE.id)
        }
        EditCameraSizeEnums.CIRCLE.id -> {
            changeSizeBg(mBinding.frameTopRound,EditCameraSizeEnums.CIRCLE.id)
        }
        EditCameraSizeEnums.TEAR.id -> {
            changeTearAndNormalFrame(true)
        }

        else -> {
        }
    }

    /**
     * Slides frameSizeBg to 5dp left of the button, e.g. button left 300px at density 3 gives
     * 285px; for art frames it jumps there, otherwise it animates over 200 ms. Without a view
     * model the frame id falls back to 1.
     */
    private fun changeSizeBg(view:View,sizeId: Int) {
        beforeSelectTearSize = sizeId
        val centerX = view.left - dp2px(5f)
        Log.d("changeSizeBg: centerX = $centerX")
        val frameId = mViewModel?.getFrameId()?: 1
        if (mViewModel?.curUser?.isArtFrame(frameId) == true) {
            mBinding.frameSizeBg.translationX = centerX
        } else {
            mBinding.frameSizeBg.animate().translationX(centerX).setDuration(200).start()
        }
        // Clears all four buttons before selecting the tapped one, so exactly one size shows as
        // selected.
        mBinding.frameTopSquare.isSelected = false
        mBinding.frameTopMini.isSelected = false
        mBinding.frameTopWide.isSelected = false
        mBinding.frameTopRound.isSelected = false
        view.isSelected = true

    }
    /**
     * With tear=true it acts only while the size row is visible, so repeating a tear choice does
     * not recache the effect description. With tear=false it restores the size row and picks the
     * size in this order: the recorded beforeSelectTearSize, else the camera setting, else 3.
     */
    private fun changeTearAndNormalFrame(tear:Boolean,needChangeSize:Boolean = false) {
        if (tear) {
            if (mBinding.frameTopLayout.isVisible()) {
                mBinding.frameTopTear.visible()
                mBinding.frameTopLayout.invisible()
                mViewModel?.mPicInfo?.picSize = EditCameraSizeEnums.TEAR.id
                mViewModel?.isTearSizeChanged = true
                mViewModel?.cacheEffectDescription = mViewModel?.effectProcessor?.getEffectDescription()
            }
        } else {
            mBinding.frameTopLayout.visible()
            mBinding.frameTopTear.invisible()
             // A saved camera size of 6 is replaced by 3; a null setting becomes 3 below. Example:
             // setting 6 and nothing recorded gives a size of 3.
             val sizeId =  if (mViewModel?.curUser?.userSetting?.value?.cameraSizeId == 6){
                3
            } else mViewModel?.curUser?.userSetting?.value?.cameraSizeId

            val size = if (beforeSelectTearSize != -1) {
                beforeSelectTearSize
            } else {
                sizeId ?: 3
            }
            mViewModel?.mPicInfo?.picSize = size
            mViewModel?.cacheEffectDescription = mViewModel?.effectProcessor?.getEffectDescription()

            var sizeChanged = false
            // needChangeSize is passed for art frames: the size row is hidden and the picture is
            // forced to square.
            if (needChangeSize) {
                mBinding.frameTopGroup.gone()
                mViewModel?.mPicInfo?.picSize = EditCameraSizeEnums.SQUARE.id
                sizeChanged = true
            } else {
                mBinding.frameTopGroup.visible()
            }
            mViewModel?.isTearSizeChanged = true
            // Posted so that the buttons have been laid out and view.left is valid. When the
            // square is forced, changeSizeBg records SQUARE, so the earlier recorded size is put
            // back; a later normal frame then returns to the user's size.
            mBinding.frameTopGroup.post {
                val keptSize = beforeSelectTearSize
                changeBgWithSize( if (sizeChanged) EditCameraSizeEnums.SQUARE.id else size)
                if (sizeChanged) beforeSelectTearSize = keptSize
            }
        }
    }

    /**
     * Rebinds every row so that each item reflects the new isVip value.
     */
    override fun dispatchVipState(isVip: Boolean) {
        mFramesAdapter.isVip = isVip
        mFramesAdapter.notifyDataSetChanged()
    }
    /**
     * 检查分类是否改变的滚动
     */
    private fun checkTypeChange(position: Int) {
        // Finds the category whose name equals the type of the frame at position, centres it if it
        // is not already selected, and stores its index; the highlight follows when the category
        // list goes idle. An out-of-range position, such as -1, throws and is only logged.
        try {
            val frameInfo = mFramesAdapter.data[position] as CameraFramesBean
            val type = frameInfo.type
            for ((index, itemType) in mFramesTypeAdapter.data.withIndex()) {
                if ((itemType as SingleItemBean).name == type) {
                    if (mFramesTypeAdapter.currentSelectPosition != index) {
                        val centerSmoothScroller =
                            CenterSmoothScroller(context).also { it.targetPosition = index }
                        (mBinding.frameTypeRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                            centerSmoothScroller
                        )
                        mFramesTypePosition = index
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e("checkTypeChange", e.message.toString())
        }
    }

    private fun initView() {
        val view = inflate(
            context,
            R.layout.medialib_bottom_menu_frame_layout,
            this
        )
        // The layout is inflated straight into this view, so binding the returned root gives
        // access to its children.
        mBinding = MedialibBottomMenuFrameLayoutBinding.bind(view)
        // Each size button highlights itself and then reports SIZE with its id.
        mBinding.frameTopSquare.setOnClickListener {
            changeSizeBg(it,EditCameraSizeEnums.SQUARE.id)
            callback?.invoke(SelectData(SelectTypeEnum.SIZE, EditCameraSizeEnums.SQUARE.id))
        }
        mBinding.frameTopMini.setOnClickListener {
            changeSizeBg(it,EditCameraSizeEnums.MINI.id)
            callback?.invoke(SelectData(SelectTypeEnum.SIZE, EditCameraSizeEnums.MINI.id))
        }
        mBinding.frameTopWide.setOnClickListener {
            changeSizeBg(it,EditCameraSizeEnums.WIDE.id)
            callback?.invoke(SelectData(SelectTypeEnum.SIZE, EditCameraSizeEnums.WIDE.id))
        }
        mBinding.frameTopRound.setOnClickListener {
            changeSizeBg(it,EditCameraSizeEnums.CIRCLE.id)
            callback?.invoke(SelectData(SelectTypeEnum.SIZE, EditCameraSizeEnums.CIRCLE.id))
        }

        // The tear button changes nothing locally; it asks the host to show the tear dialog, with
        // an empty payload.
        mBinding.frameTopTear.setOnClickListener {
            callback?.invoke(SelectData(SelectTypeEnum.SHOW_TEAR_DIALOG, ""))
        }

        //初始化类型的布局
        mBinding.frameTypeRecyclerView.itemAnimator = null
        mBinding.frameTypeRecyclerView.adapter = mFramesTypeAdapter
        mBinding.frameTypeRecyclerView.layoutManager = centerLayoutManager
        // Each category gets 24dp on its left, and the last one also gets 40dp on its right.
        mBinding.frameTypeRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = dp2px(24f).toInt()
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.right = dp2px(40f).toInt()
                }
            }
        })

        //初始化frames列表的布局
        mBinding.frameRecyclerView.itemAnimator = null
        mBinding.frameRecyclerView.adapter = mFramesAdapter
        mBinding.frameRecyclerView.layoutManager = centerLayoutManagerList
        // The first frame gets 24dp on its left, the others 16dp, and the last also 40dp on its
        // right; every frame gets 2dp above and below.
        mBinding.frameRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                when (parent.getChildAdapterPosition(view) == 0) {
                    true -> {
                        outRect.left = dp2px(24f).toInt()
                    }
                    else -> {
                        when (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                            true -> {
                                outRect.left = dp2px(16f).toInt()
                                outRect.right = dp2px(40f).toInt()
                            }
                            else -> {
                                outRect.left = dp2px(16f).toInt()
                            }
                        }
                    }
                }
                outRect.top = dp2px(2f).toInt()
                outRect.bottom = dp2px(2f).toInt()
            }
        })

        val framesList = MergerBitmapHelper.get().getCameraFramesData()
        // Items whose itemType is 2 are left out of the frame list.
        mFramesAdapter?.setNewInstance(framesList.filter { it.itemType != 2 }.toMutableList())
        val framesTypeData = MergerBitmapHelper.get().getFrameTypeData()
        mFramesTypeAdapter.setNewInstance(framesTypeData.toMutableList())
        // Marks the tapped frame as in use. Art frames force a square size before
        // changeTearAndNormalFrame runs, which then also hides the size row.
        mFramesAdapter.setOnItemClickListener { _, _, position ->
            mFramesAdapter.changeUsingItem(position)
            val id = mFramesAdapter.data[position].id
            val isTearItem = mViewModel?.curUser?.isTearFilm(id) ?: false
            val isArtFrame = mViewModel?.curUser?.isArtFrame(id) ?: false
            if (isArtFrame) {
                mViewModel?.mPicInfo?.picSize = EditCameraSizeEnums.SQUARE.id
            }
            changeTearAndNormalFrame(isTearItem,isArtFrame)
            when {
                // Flags a switch between no frame (id 0) and a real frame in either direction,
                // e.g. picFrameId 0 and a tap on id 5 sets isNoFrame2Frame; the flag is never
                // cleared here.
                mViewModel?.mPicInfo?.picFrameId == 0 && id != mViewModel?.mPicInfo?.picFrameId-> {
                    mViewModel?.isNoFrame2Frame = true
                }
                id == 0 && mViewModel?.mPicInfo?.picFrameId != id -> {
                    mViewModel?.isNoFrame2Frame = true
                }
            }
            callback?.invoke(SelectData(SelectTypeEnum.FRAME, id))
            // Snaps the chosen frame to the left edge of the list, with an offset of 0.
            centerLayoutManagerList.scrollToPositionWithOffset(position, 0)
        }

        // Centres the tapped category, then smooth-scrolls the frame list to the first frame of
        // that type; isFind keeps later matches from starting more scrolls.
        mFramesTypeAdapter.setOnItemClickListener { _, _, position ->
            mFramesTypePosition = position
            val centerSmoothScroller =
                CenterSmoothScroller(context).also { it.targetPosition = mFramesTypePosition }
            (mBinding.frameTypeRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                centerSmoothScroller
            )
            var isFind = false
            mFramesAdapter.data.forEachIndexed { index, cameraFramesBean ->
                if (cameraFramesBean.type == (mFramesTypeAdapter.data[position] as SingleItemBean).name
                    && !isFind
                ) {
                    Log.d("当前类型：${cameraFramesBean}-----$index")
                    isFind = true
                    // Set before the scroll starts so that onScrolled does not pull the category
                    // list back to the category of the frames passing the centre.
                    isUserChangeType = true
                    userChangeTypePosition = index
                    topSmoothScroller = TopSmoothScroller(context).also {
                        it.targetPosition = userChangeTypePosition
                    }
                    (mBinding.frameRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                        topSmoothScroller
                    )
                }
            }
        }

        //frames 列表滚动
        listScroll()
    }

    /**
     * 滚动过程中的回调
     */
    private fun listScroll() {
        // The flag is cleared only when the frame list becomes idle, so a category-driven scroll
        // ends before manual syncing resumes.
        mBinding.frameRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //stateChange
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("滑动已完成")
                    if (isUserChangeType) {
                        isUserChangeType = false//手动操作的滑动滚动结束，处理完成自动滑动的操作
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val centerPosition = findCenterItemPosition(recyclerView)
                // Checks only when the centre index changes and no programmatic scroll is running,
                // which limits checkTypeChange to one call per new centre item.
                if (checkPosition != centerPosition) {
                    if (!isUserChangeType && !autoScroll) {
                        checkPosition = centerPosition
                        Log.d("即将滑出屏幕的 item 位置：${centerPosition}")
                        checkTypeChange(centerPosition)
                    }
                }
            }
        })
        /**
         * frame_type 列表滚动监听
         */
        mBinding.frameTypeRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //stateChange
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The category highlight moves once, after the category list has settled.
                    mFramesTypeAdapter.setSelectPosition(mFramesTypePosition)
                }
            }
        })
    }

    /**
     * Returns the midpoint of the first and last visible positions, rounded half up: first 3 and
     * last 8 give 5.5, which becomes 6. Returns -1 when nothing is visible.
     */
    fun findCenterItemPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
            return -1 // 没有可见项
        }
        val sum = BigDecimal(firstVisibleItemPosition + lastVisibleItemPosition)
        val divide: BigDecimal = sum.divide(BigDecimal(2), 0, RoundingMode.HALF_UP)
        return divide.toInt()
    }

    /**
     * Receives SIZE, FRAME and SHOW_TEAR_DIALOG selections; it stays null until setCallBack is
     * called, and until then every invoke does nothing.
     */
    override var callback: ((SelectData) -> Unit)? = null
    override fun setCallBack(callBack: (SelectData) -> Unit) {
        this.callback = callBack
    }

    /**
     * Only the view model is kept; it must be set before attachment for the saved selection to be
     * restored.
     */
    override fun setRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        rootView: ConstraintLayout,
        viewModel: EditMediaViewModel
    ) {
        this.mViewModel = viewModel
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("BottomMenuFrame", "onAttachedToWindow--size: ${mViewModel?.getPicSize().toString() }")

        // The size is read before an art frame forces square, so the posted highlight uses the
        // size that was already saved. The frame id falls back to 1.
        mViewModel?.let {
            val size = it.getPicSize()
            val frameId = mViewModel?.getFrameId()?:1
            if (mViewModel?.curUser?.isArtFrame(frameId) == true){
                mBinding.frameTopGroup.gone()
                mViewModel?.mPicInfo?.picSize = EditCameraSizeEnums.SQUARE.id
            }else{
                mBinding.frameTopGroup.visible()
            }
            mBinding.frameTopGroup.post {
                changeBgWithSize(size)
            }
            // Finds the saved frame in the list, then scrolls it to the left edge and marks it as
            // the item in use.
            val position = mFramesAdapter.getItemPosition(mFramesAdapter.data.find {
                it.id == frameId
            })
            Log.d("BottomMenuFrame", "onAttachedToWindow:  $position ")
            centerLayoutManagerList.scrollToPositionWithOffset(position, 0)
            mFramesAdapter.currentUsingPosition = position
            mFramesAdapter.changeUsingItem(position)
        }
    }
}
