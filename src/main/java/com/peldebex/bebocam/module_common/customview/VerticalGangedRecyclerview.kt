/*
 * Keeps a horizontal strip of type tabs and a list of items in step with each other inside one
 * layout. Tapping a tab scrolls the item list to the first item of that type. Scrolling the item
 * list by hand selects the tab whose type matches the item found by findCenterItemPosition. The
 * flags isUserChangeType, autoScroll and checkPosition stop scrolls the code starts itself from
 * feeding back into tab selection. setModelAdapter must run before setDefaultSelectPosition, any
 * tab click or any item scroll, because each of these reads the lateinit mModelAdapter;
 * setTypeData fills the tabs.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.adapter.BaseGangedRecyclerviewModelAdapter
import com.peldebex.bebocam.module_common.adapter.GangedItemBean
import com.peldebex.bebocam.module_common.adapter.GangedRecyclerViewTypeAdapter
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.databinding.CommonVerticalGangedRecyclerviewLayoutBinding
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.helper.CenterItemLayoutManager
import com.peldebex.bebocam.module_common.helper.CenterSmoothScroller
import com.peldebex.bebocam.module_common.helper.MyCommonItemDecoration
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
class VerticalGangedRecyclerview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: CommonVerticalGangedRecyclerviewLayoutBinding

    /**
     * Set only by setModelAdapter; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mModelAdapter: BaseGangedRecyclerviewModelAdapter<GangedItemBean>
    private val mTypeAdapter: GangedRecyclerViewTypeAdapter = GangedRecyclerViewTypeAdapter()

    private var isFirstShow: Boolean = false
    private var isInitialLayoutComplete = false//测量标志符


    /**
     * True from the idle state that ends a tab-driven scroll until the next drag or idle state;
     * while true, onScrolled leaves the selected tab alone.
     */
    private var autoScroll = false
    /**
     * Created once, so the item click handler in setModelAdapter works on the same instance the
     * item list lays out with.
     */
    private val centerLayoutManager: CenterItemLayoutManager by lazy {
        CenterItemLayoutManager(context)
    }

    /**
     * Finds the tab whose name equals the item's type and selects it, scrolling the strip to it
     * only when the selection actually changes. runCatching swallows failures such as position -1
     * (no attached children), which makes data[-1] throw.
     */
    private fun checkTypeChange(position: Int) {
        kotlin.runCatching {
            var typeName = (mModelAdapter.data[position] as GangedItemBean).type
            mTypeAdapter.data.forEachIndexed { index, data ->
                if (data.name == typeName) {
                    Log.d("checkTypeChange：$typeName-----${data.name}")
                    if (mTypeAdapter.currentSelectPosition != index) {
                        mTypeAdapter.setSelectPosition(index)
                        val smoothScroller = CenterSmoothScroller(context)
                        smoothScroller.targetPosition = index
                        (mBinding.recyclerViewTop.layoutManager as LinearLayoutManager).startSmoothScroll(
                            smoothScroller
                        )
                    }
                }
            }
        }
    }


    init {
        initView()
    }

    /**
     * Last center position already handled, so onScrolled reacts only when the center item
     * changes.
     */
    private var checkPosition = -1
    private var userChangeTypePosition = -1
    /**
     * True while a tab-driven scroll of the item list is in progress; onScrolled then skips tab
     * updates.
     */
    private var isUserChangeType = false
    private fun initView() {
        mBinding = CommonVerticalGangedRecyclerviewLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        mBinding.apply {
            //初始化上方联动TabAdapter
            recyclerViewTop.apply {
                // No item animations run when the tab adapter's items change.
                itemAnimator = null
                adapter = mTypeAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(MyCommonItemDecoration(dp2px(12f).toInt(), 0, dp2px(12f).toInt(), 0))
            }
            mTypeAdapter.setOnItemClickListener { _, _, position ->
                mTypeAdapter.setSelectPosition(position)
                // The item list's contents are matched to this tab by its name, not by position,
                // so tabs and items need not line up one to one.
                var currentTypeData = mTypeAdapter.data[position] as SingleItemBean
                var list = ArrayList<GangedItemBean>()
                mModelAdapter.data.forEach {
                    if (it.type == currentTypeData.name) {
                        list.add(it)
                    }
                }
                // Because list keeps the item list's order, firstIndex is the first item of this
                // type and lastIndex the last; both are -1 when no item has the type.
                val firstIndex = if (list.isEmpty()) -1 else mModelAdapter.data.indexOf(list[0])
                val lastIndex = if (list.isEmpty()) -1 else mModelAdapter.data.indexOf(list[list.size - 1])

                // With no matching items only the tab strip scrolls.
                if (firstIndex != -1) {
                    startScroll(mBinding.recyclerViewBottom, firstIndex, lastIndex)
                }
                val smoothScroller = CenterSmoothScroller(context)
                smoothScroller.targetPosition = position;
                (mBinding.recyclerViewTop.layoutManager as LinearLayoutManager).startSmoothScroll(
                    smoothScroller
                )
            }
            //初始化下面联动TabAdapter
            recyclerViewBottom.apply {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            // When a tab-driven scroll settles, the resting center is recorded as
                            // already handled and autoScroll is set, so onScrolled does not
                            // re-derive the tab from it.
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                Log.d("滑动已完成")
                                if (isUserChangeType) {
                                    checkPosition = findCenterItemPosition(recyclerView)
                                    userChangeTypePosition = -1
                                    isUserChangeType = false
                                    autoScroll = true
                                } else {

                                    if (autoScroll) {
                                        autoScroll = false
                                    }
                                }
                            }

                            // A drag is always the user's, so tab tracking resumes at once.
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                autoScroll = false
                            }

                            RecyclerView.SCROLL_STATE_SETTLING -> {

                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val currentPosition = findCenterItemPosition(recyclerView)

                        // Example: centers 5 then 6 while dragging make checkPosition 6 and may
                        // select a new tab; the same center twice does nothing.
                        if (checkPosition != currentPosition && !isUserChangeType && !autoScroll) {
                            Log.d("即将滑出屏幕的 item 位置：$currentPosition")
                            checkPosition = currentPosition
                            checkTypeChange(currentPosition)
                        }
                    }
                })
            }
        }
    }

    /**
     * Sets isUserChangeType before starting, so the onScrolled calls that follow leave the
     * selected tab alone.
     */
    private fun smoothScroll2Position(recyclerView: RecyclerView, position: Int) {
        isUserChangeType = true
        userChangeTypePosition = position
        val smoothScroller = CenterSmoothScroller(context)
        smoothScroller.targetPosition = position;
        (recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
            smoothScroller
        )
    }

    /**
     *  S1:目的地在可见范围之上，先 jumpTo 目的地，再 post 平滑滚动
     *  S2:目的地在可见范围，直接平滑滚动
     *  S3:目的地在可见范围之下，先 jumpTo 目的地，再 post 平滑滚动
     */

    private fun startScroll(recyclerView: RecyclerView, firstIndex: Int, lastIndex: Int) {
        // Set before any jump so the onScrolled from scrollToPosition does not change the tab
        // either.
        isUserChangeType = true
        val linearLayoutManager: LinearLayoutManager =
            recyclerView.layoutManager as? LinearLayoutManager ?: return
        //当前可视范围的第一个、最后一个位置信息
        val firstCompletelyVisibleItemPosition =
            linearLayoutManager.findFirstVisibleItemPosition()
        val lastCompletelyVisibleItemPosition =
            linearLayoutManager.findLastVisibleItemPosition()

        // Example with visible items 10 to 15: firstIndex 4 and lastIndex 7 jump to 7, then
        // smooth-scroll to 4; firstIndex 12 smooth-scrolls directly; firstIndex 10 or 20 falls to
        // the last branch, jumping to that index and then smooth-scrolling to it.
        when {
            /**
             *  S1:目的地在可见范围之上，先 jumpTo 目的地，再 post 平滑滚动
             */
            firstIndex < firstCompletelyVisibleItemPosition -> {
                //瞬间到达对应位置
                recyclerView.scrollToPosition(lastIndex)
                // The 100 ms delay lets the jump be laid out before the smooth scroll starts from
                // the new place.
                mBinding.root.postDelayed({
                    smoothScroll2Position(recyclerView, firstIndex)
                }, 100);
            }
            /**
             *  S2:目的地在可见范围，直接平滑滚动
             */
            firstCompletelyVisibleItemPosition + 1 <= firstIndex && firstIndex < lastCompletelyVisibleItemPosition -> {
                //直接平滑滚动到对应位置
                smoothScroll2Position(recyclerView, firstIndex)
            }
            /**
             *  S3:目的地在可见范围之下，先 jumpTo 目的地，再 post 平滑滚动
             */
            else -> {
                //瞬间到达对应位置
                recyclerView.scrollToPosition(firstIndex)
                mBinding.root.postDelayed({
                    smoothScroll2Position(recyclerView, firstIndex)
                }, 100);
            }
        }
    }

    /**
     * 计算center item的position
     *
     * 可以通过计算每个ItemView中心position和RecyclerView中心position的差值得出；
     * 这个差值最小的一定就是我们要找的Center item；因为每个ItemView宽度相等，
     * 所以我们可以计算每个ItemView的Start position(起始位置)或end position(结束位置)
     */
    fun findCenterItemPosition(recyclerView: RecyclerView): Int {
        // Compares each attached child's horizontal center with half the view's width and returns
        // the adapter position of the nearest. Example: width 1000 gives center 500; children
        // spanning 0 to 400 and 400 to 1000 score 300 and 200, so the second wins. Ties keep the
        // earlier child; no children gives -1.
        val center = recyclerView.width / 2
        var minDistance = Int.MAX_VALUE
        var position = -1
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenter = (child.left + child.right) / 2
            val distance = abs(childCenter - center)
            if (distance < minDistance) {
                minDistance = distance
                position = recyclerView.getChildAdapterPosition(child)
            }
        }
        return position
    }

    fun setDefaultSelectPosition(position: Int) {
        // The position parameter is not read; the selection comes from each item's isSelected
        // flag. Each selected item selects its type's tab and schedules its own scroll, so with
        // several the last one posted decides where the list rests.
        mModelAdapter.data.forEachIndexed { index, data ->
            if (data.isSelected) {
                var typeName = data.type
                mTypeAdapter.data.forEachIndexed { index1, data1 ->
                    if (data1.name == typeName) {
                        mTypeAdapter.setSelectPosition(index1)
                        val smoothScroller = CenterSmoothScroller(context)
                        smoothScroller.targetPosition = index1;
                        (mBinding.recyclerViewTop.layoutManager as LinearLayoutManager).startSmoothScroll(
                            smoothScroller
                        )
                    }
                }
                // Waits 500 ms before scrolling, then calls startScroll with the item as both
                // ends, so an item above the visible range is jumped to and then smooth-scrolled
                // to.
                mBinding.root.postDelayed({
                    startScroll(mBinding.recyclerViewBottom, index, index)
                }, 500)
            }
        }
    }

    fun <T : GangedItemBean> setModelAdapter(
        adapter: BaseGangedRecyclerviewModelAdapter<T>,
        itemDecoration: List<RecyclerView.ItemDecoration>? = null,
        onItemClick: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
    ) {
        // The cast only changes the generic type; T is bounded by GangedItemBean, so reading items
        // as GangedItemBean holds.
        mModelAdapter = adapter as BaseGangedRecyclerviewModelAdapter<GangedItemBean>
        mBinding.recyclerViewBottom.apply {
            itemAnimator = null
            this.adapter = mModelAdapter
            layoutManager = centerLayoutManager
            // Decorations are added, never replaced, so each further call stacks another set on
            // the item list.
            itemDecoration?.forEach {
                addItemDecoration(it)
            }
        }
        // The clicked item is scrolled to offset 0 first, then the caller's optional callback gets
        // the unchanged arguments.
        mModelAdapter.setOnItemClickListener { adapter, view, position ->
            centerLayoutManager.scrollToPositionWithOffset(position, 0)
            onItemClick?.invoke(adapter, view, position)
        }
    }

    fun setTypeData(listData: List<SingleItemBean>) {
        // Replaces the tab data with a mutable copy, so later changes to listData do not reach the
        // tabs; tab names must equal item types for the linking to find matches.
        mTypeAdapter.setNewInstance(listData.toMutableList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
    }
}
