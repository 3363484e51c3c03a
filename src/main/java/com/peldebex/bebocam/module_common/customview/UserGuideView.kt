package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.AlignmentEnum
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.GuideViewBean
import com.peldebex.bebocam.module_common.databinding.CommonUserGuideLayoutBinding
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel

/**
 * Full-screen overlay of the first-use guide. Step one labels the camera controls with
 * GuideItemViews; steps two and three show a text card, the third with a ripple on a target view.
 * The card's button ends the guide.
 */
class UserGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var viewModel: HomeViewModel? = null

    private val mBinding: CommonUserGuideLayoutBinding =
        CommonUserGuideLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val guideItemViews = mutableListOf<GuideItemView>()

    // 首次使用时卡片上显示步骤序号
    private var isFirstUse = false

    init {
        // 引导层拦截下方的点击
        isClickable = true
        mBinding.commonUserGuideNext.setOnClickListener {
            viewModel?.changeUserGuideState(GuideStepEnum.END)
        }
        resetGuideView()
    }

    fun setIsFirstUse(isFirstUse: Boolean) {
        this.isFirstUse = isFirstUse
    }

    /**
     * Step one: a label with a pointer line beside each target view.
     */
    fun targetViewList(list: List<GuideViewBean>, viewModel: HomeViewModel) {
        this.viewModel = viewModel
        isFirstUse = true
        removeAllView()
        list.forEach { bean ->
            val itemView = GuideItemView(context)
            itemView.setGuideViewBean(bean)
            addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            guideItemViews.add(itemView)
            // 测量完成后才能按目标位置摆放
            itemView.post {
                placeGuideItem(itemView, bean)
                itemView.startAnim()
            }
        }
        showCard(1, "", ModuleResources.string.common_next)
    }

    fun setSecondContent() {
        removeAllView()
        showCard(2, context.getString(R.string.home_guide_second_desc), ModuleResources.string.common_next)
    }

    /**
     * Step three points the ripple at target, e.g. the watermark entry of the bottom bar.
     */
    fun setThirdContent(target: View) {
        removeAllView()
        showCard(3, context.getString(R.string.home_guide_third_desc), ModuleResources.string.common_got_it)
        target.post {
            val (x, y) = positionInThis(target)
            val rv = mBinding.commonUserGuideRv
            val params = rv.layoutParams as LayoutParams
            params.width = RIPPLE_SIZE
            params.height = RIPPLE_SIZE + dp2px(36f).toInt()
            params.startToStart = LayoutParams.PARENT_ID
            params.topToTop = LayoutParams.PARENT_ID
            // 圆心落在目标中心
            params.marginStart = x + target.width / 2 - RIPPLE_SIZE / 2
            params.topMargin = y + target.height / 2 - params.height + RIPPLE_SIZE / 2
            rv.layoutParams = params
            rv.isVisible = true
            rv.startAnim()
        }
    }

    fun removeAllView() {
        guideItemViews.forEach { removeView(it) }
        guideItemViews.clear()
        mBinding.commonUserGuideRv.isVisible = false
    }

    fun resetGuideView() {
        mBinding.commonUserGuideCl.isVisible = false
        mBinding.commonUserGuideRv.isVisible = false
        mBinding.commonUserGuideStepTv.text = ""
        mBinding.commonUserGuideContent.text = ""
    }

    private fun showCard(step: Int, content: String, buttonText: Int) {
        mBinding.commonUserGuideCl.isVisible = true
        mBinding.commonUserGuideStepTv.isVisible = isFirstUse
        mBinding.commonUserGuideStepTv.text = "$step/$STEP_COUNT"
        mBinding.commonUserGuideTitle.text = context.getString(ModuleResources.string.common_user_guide)
        mBinding.commonUserGuideContent.text = content
        mBinding.commonUserGuideContent.isVisible = content.isNotEmpty()
        mBinding.commonUserGuideNext.text = context.getString(buttonText)
    }

    /**
     * Puts the label's pointer line on the target's centre line: below the target when the line
     * is on top of the label (lineLocation 2), above it otherwise. The start offset is undone by
     * GuideItemView.startAnim, which moves the label animOffset toward the target.
     */
    private fun placeGuideItem(itemView: GuideItemView, bean: GuideViewBean) {
        val (x, y) = positionInThis(bean.view)
        val targetCenterX = x + bean.view.width / 2f
        val lineX = when (bean.alignment) {
            AlignmentEnum.LEFT -> bean.lineOffset
            AlignmentEnum.RIGHT -> itemView.measuredWidth - bean.lineOffset
            AlignmentEnum.CENTER -> itemView.measuredWidth / 2f
        }
        val params = itemView.layoutParams as LayoutParams
        params.startToStart = LayoutParams.PARENT_ID
        params.topToTop = LayoutParams.PARENT_ID
        params.marginStart = (targetCenterX - lineX).toInt()
        params.topMargin = if (bean.lineLocation == 2) {
            y + bean.view.height + animOffset
        } else {
            y - itemView.measuredHeight - animOffset
        }
        itemView.layoutParams = params
    }

    private fun positionInThis(view: View): Pair<Int, Int> {
        val target = IntArray(2)
        val self = IntArray(2)
        view.getLocationInWindow(target)
        getLocationInWindow(self)
        return Pair(target[0] - self[0], target[1] - self[1])
    }

    companion object {
        private const val STEP_COUNT = 3
        private const val RIPPLE_SIZE = 130

        /**
         * How far a guide label moves toward its target while it fades in.
         */
        val animOffset: Int
            get() = dp2px(10f).toInt()
    }
}
