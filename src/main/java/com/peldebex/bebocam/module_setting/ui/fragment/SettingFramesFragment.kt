/*
 * Shows a scrollable list of camera frames beside a list of frame types, and keeps the highlighted
 * type in step with the item in the middle of the frame list. Tapping a type scrolls the frame
 * list to that type. Choosing a frame writes it into the user setting, or opens the subscription
 * page when the user may not use it. Scroll state flags tell programmatic scrolls apart from user
 * scrolls, so a programmatic scroll does not also change the type highlight. Data is loaded in
 * initRequestData, and new-item dots and the tear item's visibility come from flows on curUser.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.bean.CameraFramesBean
import com.peldebex.bebocam.module_common.bean.bean.DotType
import com.peldebex.bebocam.module_common.customview.CustomDividerItemDecoration
import com.peldebex.bebocam.module_common.customview.TopSmoothScroller
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.CenterItemVerticalLayoutManager
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.helper.MyCommonItemDecoration
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_setting.R
import com.peldebex.bebocam.module_setting.customview.FramesDetailsDialog
import com.peldebex.bebocam.module_setting.databinding.SettingFramesFragmentLayoutBinding
import com.peldebex.bebocam.module_setting.ui.adapter.CameraFramesAdapter
import com.peldebex.bebocam.module_setting.ui.adapter.CameraFramesTypeAdapter
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/app/frames")
class SettingFramesFragment : Hilt_SettingFramesFragment<SettingFramesFragmentLayoutBinding, SettingViewModel>() {

    /**
     * Scoped to the host activity, so this fragment and the others in the same activity share one
     * SettingViewModel and the same curUser.
     */
    override val mViewModel: SettingViewModel by activityViewModels()

    /**
     * Lazy, so isVip is read only when the adapter is first used; after that vipStateCallBack
     * keeps the adapter's flag current.
     */
    private val mFramesAdapter by lazy {
        CameraFramesAdapter(mViewModel.curUser.isVip)
    }

    var isNeedTearItem = false

    private val mFramesTypeAdapter = CameraFramesTypeAdapter()

    /**
     * Lazy because requireContext() would throw if it were called while the fragment's fields are
     * first set up.
     */
    private val centerLayoutManager by lazy {
        CenterItemVerticalLayoutManager(requireContext())
    }

    /**
     * Set on the first global layout and never reset; onScrolled ignores every event until then,
     * which includes the scroll made during the first positioning.
     */
    private var isInitialLayoutComplete = false;//初始化完成
    private var autoScroll = false;//自动滚动
    /**
     * Set to true by smoothScroll2Position and cleared at the next idle state, which then sets
     * autoScroll; onScrolled does no center tracking while either flag is true.
     */
    private var isUserChangeType = false;
    private var userChangeTypePosition = 0;

    /**
     * The last center index given to checkTypeChange, so a repeated index is skipped; it starts at
     * -1 so the first real center always counts.
     */
    private var checkPosition = -1

    /**
     * Decides which branch the dot collector takes; onPause sets it back to false.
     */
    private var isFirstShow = false;


    override fun initView(binding: SettingFramesFragmentLayoutBinding): Unit = with(binding) {

        //监听布局是否完成
        settingFramesRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            isInitialLayoutComplete = true;
        }

        // Delayed by 500 ms so the data and first layout are likely in place; isAdded skips the
        // work if the fragment has been detached in the meantime.
        mBinding.root.postDelayed({
            //需要让相框出现在最上面
            if (isAdded) {
                // 第一次进入时，需要定位到第一个adapter的那个被选中的大类,要往下滑动一段距离
                val currentUsingPosition = mFramesAdapter.currentUsingPosition
                //获取当前选中类型的最后一个
                val currentSelectItem = mFramesAdapter.data[currentUsingPosition]
                // lastOrNull returns the last frame that shares the in-use frame's type. Example:
                // type A is 0..3 and type B is 4..7; if the in-use frame is 5, this gives 7 and
                // startScroll(view, 5, 7) is called.
                val firstIndexOfCurrentSelectType =
                    mFramesAdapter.data.lastOrNull { it.type == currentSelectItem.type }
                firstIndexOfCurrentSelectType?.let {
                    val index = mFramesAdapter.data.indexOf(it)
                    startScroll(
                        settingFramesRecyclerView,
                        currentUsingPosition,
                        index
                    )
                }

                // Highlights the in-use frame's type directly, because onScrolled ignores the
                // programmatic scroll made just above.
                checkTypeChange(currentUsingPosition);

            }
        }, 500)



        settingActivityToolBar.motionLayout.setTransition(com.peldebex.bebocam.module_common.R.id.top_page_bebo_header)
        addAppBarView()
        settingActivityToolBar.settingActivitySettingTitleTv.text =
            getString(R.string.setting_frames)
        //注意 此处用版本号来充当副标题
        settingActivityToolBar.settingActivitySettingVersionTv.text =
            getString(com.peldebex.bebocam.module_common.R.string.common_choose_your_favorite_frame)

        (settingFramesRecyclerView.itemAnimator as (SimpleItemAnimator)).supportsChangeAnimations =
            false

        settingFramesRecyclerView.apply {
            adapter = mFramesAdapter
            layoutManager = centerLayoutManager
            addItemDecoration(
                CustomDividerItemDecoration(
                    { parent ->
                        mFramesAdapter.getItemCode(parent)
                    },
                    dp2px(1f).toInt(),
                    ContextCompat.getColor(requireContext(), com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC_10),
                    dp2px(134f).toInt()
                )
            )
            addItemDecoration(MyCommonItemDecoration(0, 0, 0, dp2px(12f).toInt()))
        }


        // Only items with itemType 0 open the details dialog; taps on any other item type do
        // nothing here.
        mFramesAdapter.setOnItemClickListener { _, _, position ->
            val cameraFramesBean = mFramesAdapter.data[position]
            // 显示相框详情弹窗
            if (cameraFramesBean.itemType == 0) {
                // The dialog's callback applies the frame through selectedFrames, the same path
                // the item's use button takes.
                FramesDetailsDialog(dp2px(454f).toInt()) {
                   selectedFrames(position)
                }.apply {
                    setShowData(mFramesAdapter.data[position])
                }.show(childFragmentManager, "FramesDetailsDialog")
            }
        }

        mFramesAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The use button applies the frame at once, without showing the details dialog.
                R.id.camera_frames_use_tv -> {
                   selectedFrames(position)
                }
            }
        }

        settingFramesRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            //“滚动停止”（SCROLL_STATE_IDLE）是一个状态，
            // 当用户滚动操作 完全停止时触发，
            // 无论是“手动滚动”还是“惯性滚动”结束，只要 RecyclerView 不再移动，就会处于该状态，
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 在这里检查当前可见的位置
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        // 获取第一个可见项的位置
                        val firstVisibleItemPosition: Int =
                            layoutManager.findFirstVisibleItemPosition()
                        // 获取最后一个可见项的位置
                        val lastVisibleItemPosition: Int =
                            layoutManager.findLastVisibleItemPosition()
                        // 遍历可见区域的所有 item
                        //dot列表为空时 不进行遍历操作
                        if (!mViewModel.curUser.showDotList.value.isNullOrEmpty() || mViewModel.curUser.showDotList.value?.filter { it.dotType == DotType.FRAME_ITEM }
                                ?.isEmpty() != true
                        ) {
                            // maxOf covers findFirstVisibleItemPosition returning NO_POSITION
                            // (-1); if both ends are -1, the range 0..-1 is empty and nothing
                            // runs. Each visible frame's dot is marked checked, not hidden.
                            for (i in maxOf(firstVisibleItemPosition, 0)..lastVisibleItemPosition) {
                                changeDotViewStatus(mFramesAdapter.data[i].id, true)
                            }
                        }
                        // Ends a programmatic scroll in two steps: the first idle after
                        // smoothScroll2Position sets autoScroll, and the next idle clears it, so
                        // center tracking resumes only after one more scroll has come to rest.
                        if (isUserChangeType) {
                            Log.d("滑动已完成");
                            isUserChangeType = false;
                            autoScroll = true;
                        } else if (autoScroll) {
                            autoScroll = false;
                        }

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Log.d("onScrolled", "onScrolled: dx=$dx, dy=$dy")
                //当第一次进入的时候 会先滑动recyclerview到某个位置 也会触发此逻辑 布局完成前不处理
                if (!isInitialLayoutComplete) {
                    return
                }
                super.onScrolled(recyclerView, dx, dy)
                //滑动的时候校验当前的显示的type和滑动的type是否一致 进行相应的修改
                val numberItem: Int = findCenterItemPosition(recyclerView)
                // Skips repeated centers and any scroll that a type tap or a programmatic scroll
                // started.
                if (checkPosition != numberItem && !isUserChangeType && !autoScroll) {
                    Log.d("即将滑出屏幕的 item 位置：$numberItem")
                    checkPosition = numberItem;
                    checkTypeChange(numberItem);
                }
            }
        })

        settingFramesTypeRecyclerView.apply {
            adapter = mFramesTypeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The tapped type is highlighted right away; a type with no frames leaves both indices at
        // -1, so nothing scrolls.
        mFramesTypeAdapter.setOnItemClickListener { _, _, position ->
            //点击选中就滑动到那个位置
            mFramesTypeAdapter.setSelectPosition(position)
            val typeBeanList = mFramesAdapter.data.filter {
                it.type == mFramesTypeAdapter.data[position].name
            }
            // indexOf returns the first equal element, so these are the positions of the first and
            // last frames of the tapped type.
            val indexFirst = if (typeBeanList.isEmpty()) -1 else mFramesAdapter.data.indexOf(typeBeanList[0])
            val indexLast = if (typeBeanList.isEmpty()) -1 else mFramesAdapter.data.indexOf(typeBeanList[typeBeanList.size - 1])
            if (indexFirst != -1) {

                startScroll(settingFramesRecyclerView, indexFirst, indexLast)
            }
        }

    }

    /**
     * Expects addAppBarView to have put its view in appBarRightTopRoot as child 0. A bean whose
     * name is -1 is swapped for a frameless bean built from the frameless string and icon. A null
     * bean leaves the app bar as it was.
     */
    private fun changeAppBarView(cameraFramesBean: CameraFramesBean?) {
        val inflate: View =
            mBinding.settingActivityToolBar.appBarRightTopRoot.getChildAt(0)
        val title = inflate.findViewById<TextView>(R.id.setting_frames_appbar_right_top_title_value)
        val image = inflate.findViewById<ImageView>(R.id.setting_frames_appbar_right_top_image)
        val itemBean = if (cameraFramesBean?.name == -1) {
            CameraFramesBean(
                R.string.setting_frameless,
                R.drawable.setting_frameless_icon,
                true,
                "",
                false,
                0,
                R.drawable.setting_frameless_icon
            )
        } else {
            cameraFramesBean
        }
        if (itemBean != null) {
            title.text = getString(itemBean.name)
            image.setImageResource(itemBean.smallIcon)
        }
    }

    /**
     * Selects every type entry whose name equals the frame's type; if several match, the last one
     * stays selected. The catch swallows bad indices, such as -1 from findCenterItemPosition or a
     * call made before any data is loaded.
     */
    private fun checkTypeChange(numberItem: Int) {
        try {
            val type = mFramesAdapter.data[numberItem].type
            mFramesTypeAdapter.data.forEachIndexed { i, _ ->
                val name = mFramesTypeAdapter.data[i].name
                if (name == type) {
                    Log.d("checkTypeChange：$type-----${mFramesTypeAdapter.data[i].name}")
                    if (mFramesTypeAdapter.currentSelectPosition != i) {

                        mFramesTypeAdapter.setSelectPosition(i)
                    }
                }
            }
        } catch (_: Throwable) {
        }
    }


    /**
     *
     * @param indexStart 开始
     * @param indexEnd 结束
     */
    private fun startScroll(
        view: RecyclerView,
        indexStart: Int,
        indexEnd: Int
    ) {
        // With any layout manager other than a LinearLayoutManager, nothing scrolls.
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Leaves the first visible item, which may be only partly shown, out of the direct
        // smooth-scroll case.
        val preLoadCount = 1;//可视范围的第一项不直接平滑滚动
        // Example with items 10..18 visible: a target of 4 jumps to indexEnd and then
        // smooth-scrolls to 4; a target of 12 smooth-scrolls at once; a target of 10, 18 or 30
        // jumps to the target and then smooth-scrolls.
        when {
            indexStart < firstVisibleItem -> {

                // 目标位置在可视范围上方，先滚动到该类型的最后一项，再平滑滚动
                mBinding.settingFramesRecyclerView.scrollToPosition(indexEnd)
                // Jumping to the type's last item leaves only that type's span for the smooth
                // scroll to travel. The 100 ms delay lets the jump lay out before the smooth
                // scroll starts.
                mBinding.root.postDelayed({
                    smoothScroll2Position(view, indexStart)
                }, 100)

            }

            indexStart >= firstVisibleItem + preLoadCount && indexStart < lastVisibleItem -> {
                //在可视范围内 直接平滑滚动
                smoothScroll2Position(view, indexStart)
            }

            else -> {
                // 其余情况先 scrollToPosition，再 smoothScroll
                mBinding.settingFramesRecyclerView.scrollToPosition(indexStart)

                mBinding.root.postDelayed({
                    smoothScroll2Position(view, indexStart)
                }, 100)

            }
        }
    }


    /**
     * Each scroll makes a new scroller; this field holds only the most recent one.
     */
    private var topSmoothScroller: TopSmoothScroller? = null
    private fun smoothScroll2Position(view: RecyclerView, mCurrentSmoothPosition: Int) {
        // Set before the scroll starts, so onScrolled does not change the type highlight during
        // the animation; the idle handler clears it.
        isUserChangeType = true;
        userChangeTypePosition = mCurrentSmoothPosition;
        // 使用我们自行实现的类，使之滚动到置顶
        topSmoothScroller = TopSmoothScroller(requireContext())
        topSmoothScroller!!.setTargetPosition(mCurrentSmoothPosition)

        (view.layoutManager as LinearLayoutManager).startSmoothScroll(topSmoothScroller)
    }


    /**
     * 最右上角的view和其事件
     */
    override fun addAppBarView(): View {
        //最右上角添加一个view用来展示当前使用的frames
        val appBarView =
            layoutInflater.inflate(R.layout.setting_frames_appbar_right_top_view, null);
        appBarView.setOnClickListener {
            //点击此处定位到使用的icon上方
            (mBinding.settingFramesRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                mFramesAdapter.currentUsingPosition,
                0
            )
        }

        mBinding.settingActivityToolBar.appBarRightTopRoot.addView(
            appBarView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
        return appBarView;
    }

    /**
     * 查找RecyclerView中可见区域中间的 item 位置
     *
     * @param recyclerView RecyclerView实例
     *
     * @return 中间 item 的位置，若没有可见的 item 则返回 -1
     */
    fun findCenterItemPosition(recyclerView: RecyclerView): Int {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // 获取第一个可见的位置
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // 获取最后一个可见的位置
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Either bound being NO_POSITION means no items are visible, so no center exists.
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return -1 // 没有可见的 item
        }
        // Integer division rounds down. Example: 10 and 17 give 13.
        return (firstVisiblePosition + lastVisiblePosition) / 2
    }


    /**
     * Empty; the flows are collected in initRequestData.
     */
    override fun initObserve() {
    }

    /**
     * Finds the saved frame by id; if none matches, it falls back to framesData[1], the second
     * entry, and saves that id. The fallback needs at least two frames. currentUsingPosition is
     * assigned before setNewInstance, so the first bind already sees it.
     */
    override fun initRequestData() {
        val currentFrameId = mViewModel.curUser.framesId
        val framesData = MergerBitmapHelper.get().getCameraFramesData()
        var itemBean = framesData.find { it.id == currentFrameId }
        Log.d("initRequestData---framesID: $itemBean")
        if (itemBean == null) {
            itemBean = framesData[1]
            mViewModel.curUser.userSetting.value?.let {
                it.framesId = itemBean.id
                mViewModel.updateSetting(it)
            }
        }
        itemBean.isUsing = true

        val indexOfItemBean = framesData.indexOf(itemBean);
        mFramesAdapter.currentUsingPosition = indexOfItemBean
        mFramesAdapter.setNewInstance(framesData.toMutableList())
        //修改顶部导航栏
        changeAppBarView(itemBean)

        //修改类型列表
        val frameTypeData = MergerBitmapHelper.get().getFrameTypeData()
        mFramesTypeAdapter.setNewInstance(frameTypeData.toMutableList())

        //监听数据 <-- 所有展示过的dot-view
        lifecycleScope.launch {
            // Collection restarts on every resume, and collectLatest cancels a pass that is still
            // running when the list emits again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mViewModel.curUser.showDotList.collectLatest {
                    // A checked dot met while isFirstShow is false is cleared, both in the lists
                    // and in curUser. Any other dot sets isFirstShow and marks its frame and that
                    // frame's type as new. After that, checked dots stay shown until onPause
                    // resets the flag.
                    if (!it.isNullOrEmpty()) {
                        val filterList =
                            it.filter { dotBean -> dotBean.dotType == DotType.FRAME_ITEM }
                        if (filterList.isNotEmpty()) {
                            filterList.forEach { dotBean ->
                                if (dotBean.checked && !isFirstShow) {
                                    mFramesAdapter.data.find { bean -> bean.id == dotBean.framesId }?.let { bean ->
                                        bean.isNewAdd = false
                                        val indexOfItemBean = mFramesAdapter.data.indexOf(bean);
                                        if (indexOfItemBean != -1) {
                                            mFramesAdapter.notifyItemChanged(indexOfItemBean);
                                        }
                                    }
                                    dotBean.showDot = false
                                    dotBean.checked = false
                                    mViewModel.curUser.changeDotState(dotBean)
                                } else {
                                    isFirstShow = true;
                                    mFramesAdapter.data.find { bean -> bean.id == dotBean.framesId }
                                        ?.let { bean ->
                                            bean.isNewAdd = true
                                            val indexOfItemBean =
                                                mFramesAdapter.data.indexOf(bean);
                                            if (indexOfItemBean != -1) {
                                                mFramesAdapter.notifyItemChanged(
                                                    indexOfItemBean
                                                );
                                            }

                                            //同步修改类型列表
                                            mFramesTypeAdapter.data.find { rightBean -> rightBean.name == bean.type }
                                                ?.let { rightBean ->
                                                    rightBean.isNewAdd = true
                                                    val indexOfRightBean =
                                                        mFramesTypeAdapter.data.indexOf(
                                                            rightBean
                                                        );
                                                    if (indexOfRightBean != -1) {
                                                        mFramesTypeAdapter.notifyItemChanged(
                                                            indexOfRightBean
                                                        );
                                                    }
                                                }
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }


        //监听最后的第一项的变化 根据数据是否存在进行隐藏 ok
        lifecycleScope.launch {
            try {
                // Runs while the fragment is at least CREATED and reacts to each uiSetting value
                // for the item with itemType 2.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mViewModel.curUser.uiSetting.collect {
                        it?.let {
                            Log.d("SettingFrame-----", "initObserve--${it.isShowTearItemClose}")
                            mFramesAdapter.data.find { bean -> bean.itemType == 2 }
                                ?.let { bean ->
                                    val indexOfBean = mFramesAdapter.data.indexOf(bean);
                                    if (indexOfBean != -1) {
                                        // Removing the item once is enough, because find returns
                                        // null on every later emission. The in-use index moves
                                        // down when the removed item came before it. Example: tear
                                        // item at 3 and in-use frame at 8 gives 7.
                                        if (!it.isShowTearItem) {
                                            //移除
                                            mFramesAdapter.data.removeAt(indexOfBean)
                                            if (indexOfBean < mFramesAdapter.currentUsingPosition) {
                                                mFramesAdapter.currentUsingPosition -= 1
                                            }
                                            mFramesAdapter.notifyItemRemoved(indexOfBean);
                                        } else if (it.isShowTearItemClose) {
                                            bean.isShowClose = true
                                            mFramesAdapter.notifyItemChanged(indexOfBean);
                                        }
                                    }
                                }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Failures are only printed; the collection simply ends.
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the first dot whose framesId matches, whatever its dotType. true marks it checked and
     * false hides it; either way, the change goes through changeDotState.
     */
    private fun changeDotViewStatus(id: Int, isNeedStartScroll: Boolean = false) {
        //需要时修改dot的checked 为真
        mViewModel.curUser.showDotList.value?.find { it.framesId == id }?.let {
            if (isNeedStartScroll) {
                it.checked = true;
            } else {
                //隐藏dot
                it.showDot = false;
            }
            mViewModel.curUser.changeDotState(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets the dot collector clear checked dots again on the next resume.
        isFirstShow = false
    }


    /**
     * The VIP flag comes from the event; a full rebind follows because any item's locked state may
     * have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
        Log.d("DrawerContentView", "vipStateCallBack--${mViewModel.curUser.isVip}")
        mFramesAdapter.isVip = vipState == VipStateEvent.VIP
        mFramesAdapter.notifyDataSetChanged();
    }


    /**
     * Does nothing when userSetting is null or the frame is already in use. A frame is applied
     * only for VIP users or when isFreeFrames allows it. isTearFilm and isArtFrame are queried
     * after fc.framesId has been set. They set the size to TEAR or SQUARE, and a TEAR size left
     * from a previous frame becomes WIDE. Then the setting is saved, the in-use item is updated,
     * and the list jumps so that frame is at the top.
     */
    private fun selectedFrames(position: Int) {
        mViewModel.curUser.userSetting.value?.let { fc ->
            if (mFramesAdapter.data[position].id == fc.framesId) {
                return@let
            }
            val framesId = mFramesAdapter.data[position].id
            //判断是否为免费的frame和vip状态
            if (mViewModel.curUser.isVip ||
                (!mViewModel.curUser.isVip && mViewModel.isFreeFrames(
                    framesId
                ))
            ) {
                fc.framesId = framesId
                if (mViewModel.curUser.isTearFilm()) {
                    //是撕边 则大小改为tear
                    fc.cameraSizeId = EditCameraSizeEnums.TEAR.id;
                } else if (mViewModel.curUser.isArtFrame()) {
                    //是艺术相框 则修改大小为 正方形
                    fc.cameraSizeId = EditCameraSizeEnums.SQUARE.id;
                } else if (fc.cameraSizeId == EditCameraSizeEnums.TEAR.id) {
                    //不是撕边 但当前的cameraSize是tear 则将其改为wide
                    fc.cameraSizeId = EditCameraSizeEnums.WIDE.id;
                }
                //同步更新设置
                mViewModel.updateSetting(fc)
                mFramesAdapter.changeUsingItem(position)
                changeAppBarView(mFramesAdapter.data[position])

                // 注意 正在使用的移动到top
                (mBinding.settingFramesRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )

            } else {
                //去订阅页面
                SubscribeActivity.start(requireContext(), from = BuySuccessFrom.FRAME_PAGE_PRO)
            }
        }
    }

}
