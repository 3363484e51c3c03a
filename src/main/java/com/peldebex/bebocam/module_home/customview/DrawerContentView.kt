/*
 * Displays a drawer with a vertical list of camera types and a horizontal strip of series names,
 * and keeps the two lists in step. Scrolling the vertical list moves the strip to the series of
 * the item nearest the centre through checkTypeChange. Tapping a series scrolls the vertical list
 * to the first camera of that series. The flags isUserChangeType and autoScroll pause that sync
 * while a programmatic scroll runs. setViewModel must be called before the view is attached,
 * because onAttachedToWindow reads the lateinit mViewModel; attaching registers for events and
 * starts two collectors, and detaching cancels them.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.findAppCompatActivity
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.OpenDrawerEvent
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.bean.bean.UiConfigSetting
import com.peldebex.bebocam.module_common.customview.TopSmoothScroller
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.CenterItemLayoutManager
import com.peldebex.bebocam.module_common.helper.CenterSmoothScroller
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ui.CommonDoubleBtnDialog
import com.peldebex.bebocam.module_common.ui.DialogType
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.adapter.DrawerAdapter
import com.peldebex.bebocam.module_home.adapter.HomeDrawerCameraNameAdapter
import com.peldebex.bebocam.module_home.databinding.HomeDrawerContentLayoutBinding
import com.peldebex.bebocam.module_home.databinding.HomeDrawerContentListFooterViewBinding
import com.peldebex.bebocam.module_home.enums.CameraStatus
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DrawerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DrawerContentView(context, attrs, defStyleAttr) {

    /**
     * Bound in initView from the constructor's init block, so every other method can use it.
     */
    lateinit var mBinding: HomeDrawerContentLayoutBinding
    /**
     * Set only by setViewModel; onAttachedToWindow reads showDrawer from it outside runCatching,
     * so an unset value throws when a lifecycle owner is found.
     */
    lateinit var mViewModel: CameraViewModel
    /**
     * Backs the vertical list; every data entry is cast to CameraTypeEnum wherever it is read, and
     * a footer is added after the data.
     */
    internal lateinit var mAdapter: DrawerAdapter
    /**
     * Backs the series strip; entries are cast to SingleItemBean and their name is compared with
     * the string of a camera's seriesName.
     */
    internal val mFramesTypeAdapter = HomeDrawerCameraNameAdapter()
    /**
     * Target series index; the strip's highlighted selection is set from it only when the strip's
     * scroll reaches idle, except in the show-drawer collector, which sets it at once.
     */
    internal var mFramesTypePosition: Int = 0
    /**
     * True from a series tap until the vertical list next goes idle; while set, onScrolled does
     * not recompute the series.
     */
    private var isUserChangeType = false
    /**
     * Records whether the title is shrunk, so the shrink animation starts once per crossing of the
     * 40dp threshold.
     */
    private var isScaleTitle = false
    /**
     * Adapter index of the first camera in the last tapped series.
     */
    private var userChangeTypePosition = 0


    @Inject
    lateinit var currentUser: CurrentUser

    private var topSmoothScroller: TopSmoothScroller? = null
    /**
     * Set just before the show-drawer jump and cleared when the vertical list goes idle or the
     * user starts dragging; while true, onScrolled skips series sync.
     */
    internal var autoScroll = false

    /**
     * Taken from the view tree at attach; when it is null, no collectors start.
     */
    private var mLifecycleOwner: LifecycleOwner? = null

    /**
     * Holds the jobs launched at attach so detach can cancel them, which keeps a reattach from
     * stacking duplicate collectors.
     */
    private val mCollectJobs = mutableListOf<Job>()

    private val centerLayoutManager: CenterItemLayoutManager by lazy { CenterItemLayoutManager(context) }

    init {
        initView()
    }

    /**
     * Determines whether the type needs to be updated.
     */
    private fun checkTypeChange(position: Int) {
        // runCatching covers positions with no camera, such as -1 from findCenterItemPosition or
        // the footer's position, which equals data.size and throws on the index; the error is
        // logged and nothing moves.
        runCatching {
            val cte: CameraTypeEnum = mAdapter.data[position] as CameraTypeEnum
            val filmType = context.getString(cte.seriesName)

            //滚动显示的底部类型
            mFramesTypeAdapter.data.withIndex().forEach { (index2, value2) ->
                value2 as SingleItemBean
                // A matching series that is already selected is skipped, so the strip is not
                // scrolled again while the centre item stays in the same series.
                if (value2.name == filmType && mFramesTypeAdapter.currentSelectPosition != index2) {
                    val smoothScroller = CenterSmoothScroller(context)
                    // Go to that position
                    smoothScroller.targetPosition = index2
                    (mBinding.drawerCameraNameRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                        smoothScroller
                    )

                    // Only the target is recorded here; the strip listener applies the highlight
                    // when its scroll becomes idle.
                    mFramesTypePosition = index2
                }
            }

        }.onFailure { //error
            Log.e("checkTypeChange", it.message.toString())
        }
    }

    /**
     * UNLOCK applies the camera and then marks this position as the using index. USING or TOUSE
     * hides the drawer, applies the camera and returns without touching the index. Any other
     * status only marks the index.
     */
    private fun dispatchCamera(cte: CameraTypeEnum, position: Int) {
        when (cte.homeCameraDrawerInfo.status) {
            CameraStatus.UNLOCK -> {
                mViewModel.changeNegativeConfigChange(
                    context.getString(cte.homeCameraDrawerInfo.nameText)
                )
            }

            CameraStatus.USING,
            CameraStatus.TOUSE -> {
                mViewModel.showDrawer(false)

                mViewModel.changeNegativeConfigChange(context.getString(cte.homeCameraDrawerInfo.nameText))

                return
            }

            else -> {}
        }

        mAdapter.setChangeUsingIndex(position)
    }

    private fun getFooterView(): ViewBinding {
        // The footer is inflated with no parent. Tapping it scrolls the vertical list back to the
        // first item.
        val footer = LayoutInflater.from(context).inflate(R.layout.home_drawer_content_list_footer_view,null)
        val binding = HomeDrawerContentListFooterViewBinding.bind(footer)
        footer.setOnClickListener {
            mBinding.drawerItemRecyclerView.smoothScrollToPosition(0)
        }
        return binding
    }
    private fun initView() {
        // The adapter and its footer are created before the layout is inflated into this view, so
        // the binding below can be wired to a ready adapter.
        mAdapter = DrawerAdapter()
        mAdapter.setFooterView(getFooterView().root)
        mBinding = HomeDrawerContentLayoutBinding
            .bind(LayoutInflater.from(context).inflate(R.layout.home_drawer_content_layout, this))


        mBinding.homeDrawerBackIc.setOnClickListener{
            mViewModel.showDrawer(false)
        }


        //种类
        mFramesTypeAdapter.let { adapter ->
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                mFramesTypePosition = position
                // A series tap first centres the tapped name in the strip, then looks for that
                // series in the vertical list.
                val s = CenterSmoothScroller(context)
                // Go to that position
                s.targetPosition = mFramesTypePosition
                (mBinding.drawerCameraNameRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                    s
                )

                // only the first camera of the chosen series is scrolled to
                var isFound = false
                mAdapter.data
                    .forEachIndexed { index, data ->
                        data as CameraTypeEnum
                        val typeName = context.getString(data.seriesName)
                        // The loop visits every camera, but !isFound limits the scroll to the
                        // first camera of the series.
                        if (typeName == (adapter.data[mFramesTypePosition] as SingleItemBean).name && !isFound) {
                            com.peldebex.bebocam.base_lib.utils.status.Log.d("当前类型：$data-----$index")

                            isFound = true
                            // Set before the scroll starts, so the onScrolled events it produces
                            // do not move the strip back to another series.
                            isUserChangeType = true
                            userChangeTypePosition = index

                            topSmoothScroller = TopSmoothScroller(context)
                            // Aims at one item before the first match, clamped at 0; for example,
                            // a match at 5 targets 4, and a match at 0 targets 0.
                            topSmoothScroller?.targetPosition =
                                if (userChangeTypePosition - 1 < 0) {
                                    0
                                } else {
                                    userChangeTypePosition - 1
                                }
                            (mBinding.drawerItemRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                                topSmoothScroller
                            )
                        }
                    }

            }

            // Applying the selection only at idle means the highlight changes once the centring
            // scroll finishes, not partway through.
            mBinding.drawerCameraNameRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mFramesTypeAdapter.setSelectPosition(mFramesTypePosition)
                    }
                }
            })

            // Idle clears both programmatic-scroll flags. Dragging clears only autoScroll, and
            // isUserChangeType stays set until the list next goes idle.
            mBinding.drawerItemRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            com.peldebex.bebocam.base_lib.utils.status.Log.d("滑动已完成")

                            if (isUserChangeType) {
                                isUserChangeType = false
                            }

                            if (autoScroll){
                                autoScroll = false
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            autoScroll = false
                        }

                        else -> {

                        }

                    }
                }

                // Each scroll step finds the child nearest the vertical centre. The series is
                // synced only when that position changes and no programmatic scroll is running.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //获取中间item坐标
                    val topItemPosition = findCenterItemPosition(recyclerView)

                    if (checkPosition != topItemPosition &&
                        !isUserChangeType
                        && !autoScroll) {
                        checkPosition = topItemPosition
                        com.peldebex.bebocam.base_lib.utils.status.Log.d("即将滑出屏幕的 item 位置：$topItemPosition")
                        checkTypeChange(topItemPosition)
                    }
                }
            })


        }

        //滑动RecycleView
        mBinding.drawerItemRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            // The first item gets 214dp above it, the same offset the show-drawer jump uses. The
            // item at itemCount - 2, one before the last adapter position, gets an extra 36dp
            // below it. Every other item gets 8dp above.
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = dp2px(214f).toInt()
                        }else{
                            val itemCount = parent.adapter?.itemCount ?:0
                            if (parent.getChildAdapterPosition(view) == itemCount - 2){
                                outRect.top = dp2px(8f).toInt()
                                outRect.bottom = dp2px(36f).toInt()
                            }else{
                                outRect.top = dp2px(8f).toInt()
                            }

                        }
                    }
                }
            )
        }


        mBinding.drawerCameraNameRecyclerView.apply {

            adapter = mFramesTypeAdapter
            layoutManager = centerLayoutManager


            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each series name gets 24dp on its left, and the last one also gets 40dp on
                    // its right; adapter!! assumes the adapter set above is present.
                    outRect.left = dp2px(24f).toInt()
                    if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1){
                        outRect.right = dp2px(40f).toInt()
                    }
                }
            })
        }


        // The status views inside a row route to itemClick, which does the same as the details
        // dialog's action.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.drawer_item_status,
                R.id.drawer_item_status_pro -> {
                    itemClick(position)
                }
            }
        }
        // A row tap opens a details dialog whose callback forwards to itemClick. If no activity is
        // found, the handler returns before clearing the new flag.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position] as CameraTypeEnum
            val drawerDetailsView = DrawerDetailsView(data,position){ dataObj, pos->
                itemClick(pos.toInt())
            }


            val findAppCompatActivity = context.findAppCompatActivity() ?: return@setOnItemClickListener
            drawerDetailsView.show(findAppCompatActivity.supportFragmentManager, "DrawerDetailsView")

            // Clears the camera's new flag, keyed by its name, and redraws the row so the change
            // shows.
            SpUtils.putBoolean("negative_is_new_"+context.getString(data.homeCameraDrawerInfo.nameText), false)
            mAdapter.notifyItemChanged(position)
        }

        mBinding.drawerItemRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Above a 40dp scroll offset, the title shrinks, shifts up and right, and the
                // strip moves up with it. At or below 40dp, both are restored on every scroll
                // event, and isScaleTitle is reset so the next crossing shrinks them again.
                if (recyclerView.computeVerticalScrollOffset() > dp2px(40f)) {
                    if (!isScaleTitle) {
                        mBinding.homeDrawerTitle.animate()
                            .translationY(-dp2px(55f))
                            .scaleX(0.6f)
                            .translationX(dp2px(10f))
                            .scaleY(0.6f)
                            .setDuration(200)
                            .start()
                        mBinding.drawerCameraNameRecyclerView.animate()
                            .translationY(-dp2px(63f))
                            .setDuration(200)
                            .start()
                        isScaleTitle = true
                    }
                } else {
                    mBinding.homeDrawerTitle.animate()
                        .translationY(0f)
                        .translationX(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start()
                    mBinding.drawerCameraNameRecyclerView.animate()
                        .translationY(0f)
                        .setDuration(200)
                        .start()
                    isScaleTitle = false
                }
            }
        })
    }

    /**
     * Starts at -1, so the first centre position seen always differs, unless it is also -1 because
     * the list has no children.
     */
    private var checkPosition = -1
    /**
     * The new flag is cleared first. VIP users and free negatives go straight to dispatchCamera. A
     * FREEUNLOCK camera offers a free-unlock dialog, and any other camera opens the subscription
     * screen.
     */
    private fun itemClick(position: Int){
        val data = mAdapter.data[position] as CameraTypeEnum

        SpUtils.putBoolean("negative_is_new_"+context.getString(data.homeCameraDrawerInfo.nameText), false)
        if (currentUser.isVip || mViewModel.isFreeNegative(context.getString(data.homeCameraDrawerInfo.nameText))) {
            dispatchCamera(data, position)
            return
        }

        if (data.homeCameraDrawerInfo.status == CameraStatus.FREEUNLOCK) {
            val dialog = CommonDoubleBtnDialog(dialogType = DialogType.GET_FREE_NEGATIVE,
                true
            ) { negative ->
                if (!negative) {
                        // When the callback receives false, a flag is saved under the camera's
                        // name and the status is set on the shared enum entry before dispatching,
                        // so every reader of CameraTypeEnum sees UNLOCK.
                        SpUtils.putBoolean("get_free_negative_"+context.getString(data.homeCameraDrawerInfo.nameText),true)
                        data.homeCameraDrawerInfo.status = CameraStatus.UNLOCK
                        dispatchCamera(data, position)
                }
            }

            // Without an activity, no dialog is shown and nothing is unlocked.
            val findAppCompatActivity = context.findAppCompatActivity() ?: return
            dialog.show(findAppCompatActivity.supportFragmentManager, "DrawerDetailsView")
        } else {
            SubscribeActivity.start(context, from = BuySuccessFrom.FILM_PAGE_PRO)
        }
    }

    internal fun setCurCamera(cameraName: String) {
        // Statuses live on the enum entries, so changes here are seen by all code that uses
        // CameraTypeEnum. VIP users and free films are set to UNLOCK. A name match is then set to
        // USING, which overrides that. Entries matching neither keep whatever status they already
        // held.
        CameraTypeEnum.entries.forEach { cte ->
            if (currentUser.isVip) {
                cte.homeCameraDrawerInfo.status = CameraStatus.UNLOCK
            } else if (MergerBitmapHelper.get()
                    .isFreeFilm(context.getString(cte.homeCameraDrawerInfo.nameText))
            ) {
                cte.homeCameraDrawerInfo.status = CameraStatus.UNLOCK
            }

            if (
                context.getString(cte.homeCameraDrawerInfo.nameText) == cameraName
            ) {
                cte.homeCameraDrawerInfo.status = CameraStatus.USING
            }


        }


        // The list follows the enum's declared order, so indices computed elsewhere from entries
        // line up with adapter positions; index is -1 when no entry is USING.
        val mutableList = CameraTypeEnum.entries.toMutableList()
        val index = mutableList.indexOfFirst { it.homeCameraDrawerInfo.status == CameraStatus.USING }

        mAdapter.setUseIndex(index)
        mAdapter.setNewInstance(mutableList)
    }

    /**
     * Only attached children are considered. For example, a height of 1000 puts the centre at 500,
     * and a child spanning 400 to 600 scores 0. The strict < keeps the earlier child on a tie, and
     * the result is -1 when there are no children.
     */
    fun findCenterItemPosition(recyclerView: RecyclerView): Int {
        val centerY = recyclerView.height / 2
        var closestPosition = -1
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenterY: Int = (child.top + child.bottom) / 2
            val distance = Math.abs(childCenterY - centerY)
            if (distance < closestDistance) {
                closestPosition = recyclerView.getChildAdapterPosition(child)
                closestDistance = distance
            }
        }
        return closestPosition
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens on attach, and the matching unregister happens on detach.
        EventBusUtils.register(this)

        // EventBus registration comes first, so events arrive even when no lifecycle owner is
        // found and no collectors start.
        mLifecycleOwner = findViewTreeLifecycleOwner()
        mLifecycleOwner?.let { owner ->
            val userSetting = currentUser.userSetting
            mCollectJobs += owner.lifecycleScope.launch {
                runCatching {
                    // CREATED keeps collecting while the owner is at least created and restarts
                    // the block after it is recreated; runCatching logs failures instead of
                    // crashing the scope.
                    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        userSetting.collect {
                            // The list is filled only while it is empty. Later settings are
                            // ignored here, and rebuilds after a VIP change go through
                            // vipStateCallBack.
                            it ?: return@collect
                            if (mAdapter.data.isEmpty()) {
                                Log.d("DrawerContentView","userSetting--${it.currentCameraName}")
                                // The setting's negative field is passed as the camera name that
                                // setCurCamera matches against nameText.
                                setCurCamera(it.negative)
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        mLifecycleOwner?.let { owner ->
            val showDrawer = mViewModel.showDrawer
            mCollectJobs += owner.lifecycleScope.launch {
                runCatching {
                    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        showDrawer.collect { isShow ->
                            isShow ?: return@collect
                            // This flag is reset for every non-null emission, whether the drawer
                            // is opening or closing.
                            mViewModel.isScroll2New = false
                            if (isShow) {


                                val mutableList = CameraTypeEnum.entries.toMutableList()
                                val index : Int
                                // A pending isCm1Dialog flag is consumed and saved as false, so
                                // only one opening targets the entry named DE1; otherwise, the
                                // first USING or TOUSE entry is targeted.
                                if ((mViewModel.curUser.uiSetting.value as? UiConfigSetting)?.isCm1Dialog == true){
                                    (mViewModel.curUser.uiSetting.value as? UiConfigSetting)?.let {
                                        it.isCm1Dialog = false
                                        mViewModel.curUser.changeUiConfig(it)
                                    }
                                    index = mutableList.indexOfFirst { context.getString(it.homeCameraDrawerInfo.nameText) == "DE1" }
                                }else{
                                    index = mutableList.indexOfFirst { it.homeCameraDrawerInfo.status == CameraStatus.USING || it.homeCameraDrawerInfo.status == CameraStatus.TOUSE }
                                }
                                //定位当前胶卷位置

                                if (index >=0){
                                    //滑动下的类型
                                    val curUseNegative = mutableList[index]
                                    // Here the strip's selection is set at once and then centred,
                                    // rather than waiting for the idle listener.
                                    val useNegativeName = context.getString(curUseNegative.seriesName)
                                    val mTypeIndex = mFramesTypeAdapter.data.indexOfFirst { (it as SingleItemBean).name == useNegativeName }
                                    if (mTypeIndex >=0){
                                        mFramesTypePosition = mTypeIndex
                                        mFramesTypeAdapter.setSelectPosition(mTypeIndex)

                                        val s = CenterSmoothScroller(context)
                                        // Go to that position
                                        s.targetPosition = mTypeIndex
                                        (mBinding.drawerCameraNameRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                                            s
                                        )

                                    }
                                }
                                // The jump has no animation; it places the target 214dp from the
                                // top, matching the first-item decoration, and falls back to
                                // position 0 when index is -1.
                                autoScroll = true
                                (mBinding.drawerItemRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(if (index >=0) index else 0, dp2px(214f).toInt())

                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling and clearing the jobs stops the collectors, so a later attach starts fresh
        // ones.
        mCollectJobs.forEach { it.cancel() }
        mCollectJobs.clear()
        EventBusUtils.unRegister(this)
    }

    /**
     * Runs on the main thread, and only while attached, since registration spans attach to detach.
     * It searches the current list data, so nothing happens while the list is empty or the name is
     * absent; the offset of 500 is in raw pixels, not dp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDrawer(step: OpenDrawerEvent) {
        val index = mAdapter.data.indexOfFirst { context.getString((it as CameraTypeEnum).homeCameraDrawerInfo.nameText) == step.filmName }
        if (index !=-1){
            (mBinding.drawerItemRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index,500)
        }
    }

    fun setViewModel(viewModel: CameraViewModel) {
        this.mViewModel = viewModel
        // Fills the strip with series names from the view model; this also supplies the names that
        // checkTypeChange and the series tap compare against.
        val nameList = mViewModel.getDrawerCameraNameList(context)
        mFramesTypeAdapter.setNewInstance(nameList.toMutableList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
        // Runs on the main thread whenever a VIP state event is posted while the view is attached.
        Log.d("DrawerContentView","vipStateCallBack--${currentUser.isVip}")
        val data = mAdapter.data
        // An empty list is left for the setting collector to fill. The statuses are rebuilt with
        // the current camera's name, or with none when usingIndex is outside data, so they
        // reflect the new VIP state.
        if (data.isEmpty()) return
        val curUseNegative = data.getOrNull(mAdapter.getUsingIndex()) as? CameraTypeEnum
        val useNegativeName = curUseNegative?.let { context.getString(it.homeCameraDrawerInfo.nameText) } ?: ""
        setCurCamera(useNegativeName)
    }
}
