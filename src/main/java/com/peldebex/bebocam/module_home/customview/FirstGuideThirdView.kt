/*
 * Builds an onboarding view that, as soon as it is constructed, logs a statistics event, inflates
 * its layout, sets a two-part title and starts a horizontal banner strip that scrolls by itself.
 * Everything runs from the init block through initView, so the banner list must already be
 * initialized at that point. The strip shows fourteen banner drawables through AutoPollAdapter. A
 * runnable that reposts itself every 50 ms keeps it moving.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.R.drawable.common_frames_basic_1_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_basic_2_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_10_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_11_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_12_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_1_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_2_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_3_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_4_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_5_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_6_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_7_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_8_banner
import com.peldebex.bebocam.module_common.R.drawable.common_frames_rainbow_9_banner
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_home.R as HomeResources
import com.peldebex.bebocam.module_home.databinding.HomeFirstGuideThirdViewBinding
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

class FirstGuideThirdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Fourteen banner drawables: the two basic ones, then rainbow 1 to 12 in order.
     */
    private var mDataList = listOf(
        common_frames_basic_1_banner,
        common_frames_basic_2_banner,
        common_frames_rainbow_1_banner,
        common_frames_rainbow_2_banner,
        common_frames_rainbow_3_banner,
        common_frames_rainbow_4_banner,
        common_frames_rainbow_5_banner,
        common_frames_rainbow_6_banner,
        common_frames_rainbow_7_banner,
        common_frames_rainbow_8_banner,
        common_frames_rainbow_9_banner,
        common_frames_rainbow_10_banner,
        common_frames_rainbow_11_banner,
        common_frames_rainbow_12_banner
    )

    lateinit var mBinding: HomeFirstGuideThirdViewBinding

    /**
     * Kotlin runs initializers in declaration order, so mDataList, declared above, is ready here;
     * moving this block above it would hand the adapter null.
     */
    init {
        initView()
    }

    private fun initView() {
        //向后台上传一个事件
        BaseViewModel().pushUmengNumEvent(StatisticEvents.onboarding_gift_shown)
        // Inflates with attachToParent true, so the layout's root becomes a child of this view.
        mBinding = HomeFirstGuideThirdViewBinding.inflate(LayoutInflater.from(context), this, true)
        val t1 = context.getString(HomeResources.string.home_first_guide_thrid_tv_1)
        val t2 = context.getString(HomeResources.string.home_first_guide_thrid_tv_3)
        // TextUtils.concat keeps the spans, so each part keeps its enlarged first character; parts
        // "A…" and "B…" render as "A…  +  B…" with A and B drawn at 20dp.
        mBinding.tv1.text = TextUtils.concat(t1.setTextSize(), "  +  ", t2.setTextSize())

        val topRecyclerView = mBinding.homeFirstGuideThirdTopRv
        topRecyclerView.layoutManager =
            LinearLayoutManager(topRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        topRecyclerView.adapter = AutoPollAdapter(topRecyclerView.context, mDataList)
        topRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Applied to every item, including the first, giving a 20dp gap before each
                // banner.
                outRect.left = dp2px(20f).toInt()
            }
        })

        // The outer post defers the loop until the view's message queue runs it. The inner
        // runnable then scrolls 10px and reposts itself 50ms later, about 200px per second.
        post {
            post(object : Runnable {
                override fun run() {
                    mBinding.homeFirstGuideThirdTopRv.smoothScrollBy(10, 0)
                    postDelayed(this, 50)
                }
            })
        }
    }

    //数字设置大号字体
    private fun String.setTextSize(): SpannableString {
        // Enlarges only the first character (span 0 to 1) to 20, with dip true meaning 20dp. An
        // empty string would make setSpan throw because the span end exceeds its length.
        val spannableString = SpannableString(this)
        // 设置字号
        val fontSize = 20
        spannableString.setSpan(
            AbsoluteSizeSpan(fontSize, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
