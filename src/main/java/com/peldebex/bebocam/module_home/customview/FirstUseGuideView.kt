/*
 * Runs a full-screen, three-page onboarding overlay on top of a ConstraintLayout. The overlay
 * inflates its layout, consumes every touch and is driven through startGuideAnim. That method adds
 * one image per item from the view model and parks them past the parent's end edge. After a delay
 * it slides the passed rootView up and reveals page one. The next button's handler is swapped
 * inside animation-end callbacks, so taps move from page 1 to 2 to 3 and then call finishCallback,
 * and each page reports a page-view statistic with its index.
 */
package com.peldebex.bebocam.module_home.customview

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.animateWidth
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeFirstUseGuideViewBinding
import com.peldebex.bebocam.module_home.enums.FirstGuideSecondImageInfo
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import me.jessyan.autosize.utils.ScreenUtils
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

public class FirstUseGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned in initView from the init block, so it is ready before any public method runs.
     */
    lateinit var mBinding: HomeFirstUseGuideViewBinding
    /**
     * Handed to every click handler but never changed in this class, so it stays 0 unless set from
     * outside.
     */
    var mIndex = 0
    /**
     * Only read in this class; the initial click handler calls it just when it is non-null.
     */
    private var mListener: ((Int) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        // Attaching to this view makes the inflated layout this view's child.
        mBinding = HomeFirstUseGuideViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.ivGuideFirstNext.setOnClickListener {
            mListener?.invoke(mIndex)
        }
    }

    /**
     * The default handling still runs, but returning true consumes every touch, so taps never
     * reach views under the overlay.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return true
    }

    /**
     * Replaces the button's current click handler instead of adding one, which drops mListener;
     * startGuideAnim depends on this to change what each tap does.
     */
    public fun setClickListener(listener: ((Int) -> Unit)) {
        mBinding.ivGuideFirstNext.setOnClickListener { listener.invoke(mIndex) }
    }


    public fun startGuideAnim(
        viewModel: CameraViewModel,
        rootView: ViewGroup,
        finishCallback: () -> Unit
    ) {
        // Starts with a negative Z that is raised to 5 once the root has slid up.
        translationZ = -5f
        mBinding.guideSecondCl.alpha = 0f
        val screenHeight = ScreenUtils.getScreenSize(context)[1]
        // Example at density 3 on a 2000 px screen: -2000 + 330 gives -1670, the distance rootView
        // moves up.
        val offsetPx = -screenHeight + dp2px(110f)
        val list = viewModel.getSecondGuideImagId()
        list.forEachIndexed { index, item ->
            val iv = ImageView(context)
            iv.setImageResource(item.resId)
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            // Continuing the example: (1670 - 2 * 570) / 2 gives 265 px; this value is the same
            // for every item.
            val topMargin = (-offsetPx - 2 * dp2px(190f)) / 2f
            Log.d("topMargin", "----" + topMargin)
            // Even items sit at that margin and odd items 166 dp (498 px) lower, at 763. Anchoring
            // start to the parent's end puts all of them just off-screen past the end edge.
            if (index % 2 == 0) {
                lp.topToTop = LayoutParams.PARENT_ID
                lp.startToEnd = LayoutParams.PARENT_ID
                lp.topMargin = (topMargin).toInt()
            } else {
                lp.topToTop = LayoutParams.PARENT_ID
                lp.topMargin = (topMargin + dp2px(166f)).toInt()
                lp.startToEnd = LayoutParams.PARENT_ID
            }
            addView(iv, lp)
            // Kept on the item so the later steps can move it; items whose view is null are
            // skipped by the safe calls.
            item.view = iv
        }
        // Waits one second, posted on the root, before the sequence starts.
        mBinding.root.postDelayed({
            //第一个页面 开始像上移动
            rootView.startUpAnim(0f, offsetPx, duration = 500L) {
                translationZ = 5f
                // The first card drops by this distance now, and by three times it when page one
                // is left.
                val ivHeight = mBinding.guideFirstCl.height + dp2px(80f)
                mBinding.guideFirstCl.animate().translationY(ivHeight)
                    .setDuration(500)
                    .start()
                // A new BaseViewModel is built only to send the page event.
                BaseViewModel().pushUmengCustomEvent(
                    StatisticEvents.onboarding_page_view,
                    hashMapOf(StatisticEvents.PAGE_INDEX to "1")
                )
                // The first tap pushes the first card further down, and the second page starts
                // when that animation ends.
                setClickListener {
                    mBinding.guideFirstCl.animate().translationY(3 * ivHeight)
                        .setDuration(500)
                        .setListener(object : BeboAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Page two fades in while each image moves by its offsets; X and
                                // rotation are negated, so the images travel toward the start edge
                                // from their off-screen spot.
                                mBinding.guideSecondCl.animate().alpha(1f).setDuration(500).start()
                                list.forEachIndexed { index, firstGuideSecondImageInfo ->
                                    firstGuideSecondImageInfo.view?.animate()
                                        ?.translationY(firstGuideSecondImageInfo.offsetY)
                                        ?.translationX(-firstGuideSecondImageInfo.offsetX)
                                        ?.rotation(-firstGuideSecondImageInfo.rotation)?.setDuration(500)
                                        ?.start()
                                }

                                BaseViewModel().pushUmengCustomEvent(
                                    StatisticEvents.onboarding_page_view,
                                    hashMapOf(StatisticEvents.PAGE_INDEX to "2")
                                )

                                // The second tap fades page two out and sets up page three when
                                // the fade ends.
                                setClickListener {
                                    mBinding.guideSecondCl.animate().alpha(0f).setDuration(500)
                                        .setListener(object : BeboAnimatorListener() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                // Any exception while setting the title is caught
                                                // and dropped, so the rest of the step still runs.
                                                this@FirstUseGuideView.runCatching {
                                                    mBinding.tvGuideThirdTitle.text =
                                                        context.getString(R.string.home_we_likes_you)
                                                }
                                                mBinding.guideThirdCl.alpha = 1f
                                                // The icon is hidden before the button widens to 311
                                                // dp; its label changes only once the widening ends.
                                                mBinding.ivGuideFirstNextIcon.gone()
                                                mBinding.ivGuideFirstNext.animateWidth(
                                                    dp2px(311f).toInt(),
                                                    duration = 500,
                                                    listener = object : BeboAnimatorListener() {
                                                        override fun onAnimationEnd(animation: Animator) {
                                                            this@FirstUseGuideView.runCatching {
                                                                mBinding.ivGuideFirstNext.text =
                                                                    context.getString(R.string.home_first_guide_third_btn_txt)
                                                            }
                                                        }
                                                    })

                                                // Anchoring left to the parent's right places the
                                                // new view off-screen. The post waits for layout,
                                                // then slides it left by one screen width.
                                                val guideView = FirstGuideThirdView(context)

                                                val lp = LayoutParams(
                                                    LayoutParams.WRAP_CONTENT,
                                                    LayoutParams.WRAP_CONTENT
                                                )
                                                lp.leftToRight = LayoutParams.PARENT_ID
                                                lp.bottomToBottom = LayoutParams.PARENT_ID
                                                mBinding.guideThirdCl.addView(guideView, lp)
                                                guideView.post {
                                                    val screenWidth =
                                                        ScreenUtils.getScreenSize(context)[0].toFloat()
                                                    guideView.animate().translationX(-screenWidth)
                                                }
                                            }
                                        }).start()

                                    // Runs alongside the fade: each image goes to four times its
                                    // offsets, pushing it further out.
                                    list.forEachIndexed { index, firstGuideSecondImageInfo ->
                                        firstGuideSecondImageInfo.view?.animate()
                                            ?.translationY(firstGuideSecondImageInfo.offsetY * 4)
                                            ?.translationX(-firstGuideSecondImageInfo.offsetX * 4)
                                            ?.rotation(-firstGuideSecondImageInfo.rotation)
                                            ?.setDuration(500)
                                            ?.start()
                                    }
                                    BaseViewModel().pushUmengCustomEvent(
                                        StatisticEvents.onboarding_page_view,
                                        hashMapOf(StatisticEvents.PAGE_INDEX to "3")
                                    )
                                    // The third tap finishes the guide; this handler stays in
                                    // place, so further taps call finishCallback again.
                                    setClickListener {
                                        finishCallback.invoke()
                                        viewModel.pushUmengNumEvent(StatisticEvents.onboarding_gift_accept_click)
                                    }
                                }
                            }
                        }).start()
                }
            }
        }, 1000)
    }
}
