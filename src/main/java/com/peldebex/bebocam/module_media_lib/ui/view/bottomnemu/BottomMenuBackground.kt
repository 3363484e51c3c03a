/*
 * A bottom-menu panel for the media editor that lets the user pick a canvas aspect ratio and a
 * background fill, then applies the choice to a host layout. Both lists are set up when the view
 * is built, but nothing is applied until setRenderView supplies the host root, the render view and
 * the EditMediaViewModel. Each pick is written into the view model's mPicInfo and saved with
 * insertPicInfo. The new background is then painted on the root, and listeners are told through
 * callback. While attached, it watches the view model's bitmap-load flow so that the bitmap-based
 * tiles show the edited image.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.bean.ListImageAndNameBean
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.helper.CenterItemLayoutManager
import com.peldebex.bebocam.module_common.helper.FirstAndLastItemDecoration
import com.peldebex.bebocam.module_common.helper.MyCommonItemDecoration
import com.peldebex.bebocam.module_common.ktx.applyGaussianBlur
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.adapter.BottomBackgroundAdapter
import com.peldebex.bebocam.module_media_lib.adapter.BottomFrameAdapter
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuBackgroundLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import javax.inject.Inject

@AndroidEntryPoint
class BottomMenuBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BottomMenuBackground(context, attrs, defStyleAttr), ISelectCallback {

    @Inject
    lateinit var currentUser: CurrentUser

    /**
     * Host layout whose size drives getBgSize and whose background is replaced. It is lateinit, so
     * getBgSize and setBgDrawable throw if either runs before setRenderView.
     */
    private lateinit var mRenderRoot: ConstraintLayout
    private lateinit var mBinding: MedialibBottomMenuBackgroundLayoutBinding
    private var mViewModel: EditMediaViewModel? = null
    /**
     * Holds the bitmap-load collector so a second attach cancels the old one instead of starting a
     * duplicate.
     */
    private var mBitmapCollectJob: Job? = null
    override var callback: ((SelectData) -> Unit)? = null
    private val mRatioAdapter = BottomFrameAdapter()
    internal val mBackgroundAdapter by lazy {
        BottomBackgroundAdapter()
    }
    private val centerLayoutManager by lazy {
        CenterItemLayoutManager(context)
    }
    /**
     * Each RecyclerView needs its own layout manager, so the ratio list and the background list
     * each get one.
     */
    private val centerLayoutManagerList by lazy {
        CenterItemLayoutManager(context)
    }

    /**
     * The position in this list is the value saved as bgRatio and later restored as the selected
     * index, so reordering the entries changes what saved data means.
     */
    private val mRatioDataList by lazy {
        arrayListOf(
            context.getString(R.string.medialib_ratio_default),
            "1:1",
            "2:3",
            "3:4",
            "9:16",
            "4:3",
            context.getString(R.string.medialib_ratio_wallpaper),
            "16:9",
            "3:2"
        )
    }

    init {
        initView()
    }

    private fun initView() {
        mBinding = MedialibBottomMenuBackgroundLayoutBinding.bind(
            inflate(
                context,
                R.layout.medialib_bottom_menu_background_layout,
                this
            )
        )
        mBinding.medialibBottomMenuBackgroundRatio.run {
            layoutManager = centerLayoutManager
            adapter = mRatioAdapter
            addItemDecoration(MyCommonItemDecoration(0, 0, dp2px(28f).toInt(), 0))
            addItemDecoration(FirstAndLastItemDecoration(dp2px(32f).toInt(), dp2px(32f).toInt()))
        }
        mBinding.medialibBottomMenuBackgroundColorRv.run {
            layoutManager = centerLayoutManagerList
            adapter = mBackgroundAdapter
            addItemDecoration(MyCommonItemDecoration(0, 0, dp2px(24f).toInt(), 0))
            addItemDecoration(FirstAndLastItemDecoration(dp2px(29f).toInt(), dp2px(29f).toInt()))
        }
        mRatioAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SingleItemBean
            // Tapping the item that is already selected does nothing: no save and no callback.
            if (item.isSelected) return@setOnItemClickListener
            mRatioAdapter.setSelectPosition(position)
            mViewModel?.mPicInfo?.let { pic ->
                pic.bgRatio = position
                mViewModel?.insertPicInfo(pic)
            }
            // The size is worked out once, then sent to listeners and used for the background, so
            // both agree.
            val bgSize = getBgSize()
            callback?.invoke(SelectData(SelectTypeEnum.CHANGE_BG_RATIO, bgSize))
            setBgDrawable(bgSize.first, bgSize.second)
        }
        mBackgroundAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ListImageAndNameBean
            if (item.isSelected) return@setOnItemClickListener
            mBackgroundAdapter.setSelectPosition(position)
            // Scrolls the tapped item to the start of the list.
            centerLayoutManagerList.scrollToPositionWithOffset(position, 0)
            mViewModel?.mPicInfo?.let { pic ->
                pic.picBgColor = position
                mViewModel?.insertPicInfo(pic)
            }
            // Unlike a ratio change, this uses the root's current size and repaints before
            // notifying.
            setBgDrawable()
            callback?.invoke(SelectData(SelectTypeEnum.CHANGE_BG_COLOR, position))
        }
        val arrayList = ArrayList<SingleItemBean>()
        mRatioDataList.forEach {
            arrayList.add(SingleItemBean(it))

        }
        // The first entry is shown as selected until setRenderView restores the saved index.
        arrayList[0].isSelected = true
        mRatioAdapter.setNewInstance(arrayList)
    }

    override fun setRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        rootView: ConstraintLayout,
        viewModel: EditMediaViewModel
    ) {
        this.mRenderRoot = rootView
        this.mViewModel = viewModel
        // Copies the view model's list so the adapter owns its own mutable list.
        val listData = viewModel.mBackgroundListData().toMutableList()
        mBackgroundAdapter.editBitmap = viewModel.editBitmap
        mBackgroundAdapter.setNewInstance(listData)

        // Posted so the root has been measured before its width and height are read. Otherwise
        // both could be zero.
        mRenderRoot.post {
            val bgSize = getBgSize()
            callback?.invoke(SelectData(SelectTypeEnum.CHANGE_BG_RATIO, bgSize))
            setBgDrawable(bgSize.first, bgSize.second)
        }

        // Throws if the view model has no mPicInfo, since the saved selections are needed to
        // restore both lists.
        val mPicInfo = viewModel.mPicInfo!!
        // Waits for the list to be laid out so that restoring the selection and scrolling take
        // effect.
        mBinding.medialibBottomMenuBackgroundRatio.post {
            mRatioAdapter.setSelectPosition(mPicInfo.bgRatio)
            centerLayoutManager.scrollToPositionWithOffset(mPicInfo.bgRatio, 0)
        }
        mBinding.medialibBottomMenuBackgroundColorRv.post {
            mBackgroundAdapter.setSelectPosition(mPicInfo.picBgColor)
            centerLayoutManagerList.scrollToPositionWithOffset(mPicInfo.picBgColor, 0)
        }
    }

    override fun setCallBack(callBack: (SelectData) -> Unit) {
        this.callback = callBack
    }

    // 设置背景
    private fun setBgDrawable(width: Int = mRenderRoot.width, height: Int = mRenderRoot.height) {
        // Any failure inside, such as a null mPicInfo or editBitmap, is caught and ignored, so the
        // old background stays. The default width and height are read before this point, outside
        // the catch.
        mViewModel?.run {
            kotlin.runCatching {
                // Only values 4 and 5 build the background from editBitmap. Both crop it to the
                // target width/height ratio, and 5 also applies a Gaussian blur of radius 25.
                // Every other value uses getBgDrawable. The early return skips that fallback.
                if (mPicInfo!!.picBgColor == 4 || mPicInfo!!.picBgColor == 5) {
                    var b = editBitmap!!.resizeBitmapToRatio(width.toFloat() / height)
                    if (mPicInfo!!.picBgColor == 5) {
                        b = b.applyGaussianBlur(context, 25f)
                    }
                    mRenderRoot.background = BitmapDrawable(context.resources, b)
                    return
                }
                mRenderRoot.background = getBgDrawable()
            }
        }
    }

    /**
     * VIP state changes are ignored by this panel.
     */
    override fun dispatchVipState(state: Boolean) {
    }

    override fun queryEffectComplete() {
        super.queryEffectComplete()
    }

    /**
     * With no view model, or no ratio from it, the root's own size is returned. Otherwise the size
     * comes from the screen size alone.
     */
    fun getBgSize(): Pair<Int, Int> {
        val width = mRenderRoot.width
        val height = mRenderRoot.height
        val ratio = mViewModel?.getBgRatio() ?: return Pair(width, height)
        val bottomMenuHeight =
            ScreenUtils.getScreenSize(context)[1] * 0.49f// 最大高度：屏幕高度的 49%
        val screenWidth =
            ScreenUtils.getScreenSize(context)[0] - dp2px(16f) * 2 // 屏幕宽度减去两侧 16dp
        val bgHeight: Float
        val bgWidth: Float
        // Wide or square ratios fill the usable width. For example, 984 px wide at ratio 1.5 gives
        // 656 px high. Tall ratios fill the height cap instead. For example, 1176 px high at ratio
        // 0.75 gives 882 px wide.
        if (ratio >= 1.0f) {
            bgWidth = screenWidth
            bgHeight = bgWidth / ratio
        } else {
            bgHeight = bottomMenuHeight
            bgWidth = bgHeight * ratio
        }
        return Pair(bgWidth.toInt(), bgHeight.toInt())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("BottomMenuFrame", "onAttachedToWindow--BottomMenuFrame: ${mViewModel?.getPicSize()}")
        // Collection only starts if setRenderView has already set the view model and the view tree
        // has a lifecycle owner. Otherwise the adapter is not refreshed on bitmap loads.
        val currentViewTreeLifecycleOwner = findViewTreeLifecycleOwner()
        currentViewTreeLifecycleOwner?.run {
            mViewModel?.run {
                val bitmapLoadComplete = bitmapLoadComplete
                mBitmapCollectJob?.cancel()
                mBitmapCollectJob = currentViewTreeLifecycleOwner.lifecycleScope.launch {
                    // Runs while the owner is at least CREATED and restarts if it drops below and
                    // comes back. collectLatest drops handling of an older emission when a newer
                    // one arrives.
                    currentViewTreeLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        bitmapLoadComplete.collectLatest {
                            if (it != null) {
                                try {
                                    mBackgroundAdapter.editBitmap = editBitmap
                                    // Refreshes positions 4 and 5, the same indices setBgDrawable
                                    // treats as bitmap-based, so their previews use the newly
                                    // loaded editBitmap.
                                    mBackgroundAdapter.notifyItemRangeChanged(4, 2)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The job is cancelled and cleared so that nothing keeps touching the adapter once the
        // view leaves the window.
        mBitmapCollectJob?.cancel()
        mBitmapCollectJob = null
        super.onDetachedFromWindow()
    }

    override fun filmChange(state: String) {
        super.filmChange(state)
    }

}
