/*
 * Drives the subscribe screen's discount countdown from a flow of strings. Collection runs while
 * the lifecycle owner is at least CREATED and restarts whenever it reaches that state again. The
 * start marker adds and animates the countdown view and switches texts and prices to the
 * discounted offer. The complete marker removes the countdown, restores regular prices and stores
 * the user's countdown as ended. Any other string is treated as the remaining-time text to show.
 * All work reads and writes views and state on the given activity.
 */
package com.peldebex.bebocam.module_common.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.DisCountsCountdownState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ObserveFlowBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<String?>,
    private val activity: SubscribeActivity,
) {
    /**
     * Suspends until the owner's lifecycle is destroyed, so it must be launched from a coroutine;
     * each call starts its own collection.
     */
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow
                .collectLatest {
                    // Null values are skipped without touching any view.
                    it?.let {
                        // An exception from a view or billing call is printed and swallowed, so
                        // one bad value does not stop collection of later ones.
                        try {
                            when (it) {
                                "discounts_start" -> {
                                    Log.d("dddddd--","usedDay: ${Thread.currentThread().name}")
                                    activity.addCountDownTextView()
                                    activity.startCountDownAnimation()
                                    // The headline is wrapped separately so that a failure there
                                    // does not skip the price and button updates that follow.
                                    runCatching {
                                        // First-day users get a headline that includes the
                                        // discount percentage; all others get the fixed second-day
                                        // text.
                                        if (activity.mViewModel.currentUser.isFirstDay) {
                                            activity.mBinding.subscribeBigText.text = activity.getString(
                                                R.string.common_subscribe_big_text_countdown,
                                                activity.googlePayManager.calcuPercentage(true)
                                            )
                                        } else {
                                            activity.mBinding.subscribeBigText.text = activity.getString(
                                                R.string.common_subscribe_big_text_countdown_second
                                            )
                                        }
                                    }
                                    // Passes both the regular and the discounted price so the
                                    // subscription item can show the two side by side.
                                    activity.mBinding.settingSavePicStyle2.setPrice2(
                                        activity.googlePayManager.getPriceByProductId(
                                            "peldebex_bebo_cam_continuing_members"
                                        ),activity.googlePayManager.getPriceByProductId(
                                            "peldebex_bebo_cam_continuing_members_discounts"
                                        )
                                    )
                                    //如果当前选中了订阅，需要单独处理下订阅价格
                                    if (activity.mBinding.settingSavePicStyle2.selectItem) {
                                        activity.mBinding.settingSavePicStyle2.changeItem(true)
                                    }
                                    activity.mBinding.tvHomeSubscribeNow.text =
                                        activity.getString(R.string.common_time_limit_discount,activity.googlePayManager.calcuPercentage(true))
                                }

                                "discounts_complete" -> {//倒计时完成，移除倒计时，修改价格，恢复文字等，更新数据库
                                    //移除倒计时
                                    activity.mBinding.subscribePriceMotionRoot.removeView(activity.disCountsCountdownTv)
                                    //订阅
                                    activity.mBinding.subscribeBigText.text =
                                        activity.getString(R.string.common_unlock_all)
                                    //移除动画
                                    activity.mScaleAnimator?.cancel()
                                    // Cancelling stops the pulse started after the countdown
                                    // animation; the mScaleAnimator reference itself stays set.
                                    activity.mScaleAnimator?.removeAllUpdateListeners()
                                    //更新本地数据库，倒计时过期了
                                    activity.mViewModel.currentUser.userInfo.value?.let { userInfo ->
                                        userInfo.countdownState = DisCountsCountdownState.END
                                        // Saving END records that the countdown has expired; if
                                        // userInfo has no value yet, nothing is saved.
                                        activity.mViewModel.updateUserInfo(userInfo)
                                    }


                                    //如果当前选中了订阅，需要单独处理下订阅价格
                                    activity.mBinding.settingSavePicStyle2.setPrice2(
                                        activity.googlePayManager.getPriceByProductId(
                                            "peldebex_bebo_cam_continuing_members"
                                        )
                                    )

                                    if (activity.mBinding.settingSavePicStyle2.selectItem) {
                                        activity.mBinding.settingSavePicStyle2.changeItem(true)
                                        // Only when the subscription item is selected does the
                                        // bottom line switch to the regular price for
                                        // continuingType and the button back to the unlock text.
                                        activity.mBinding.tvHomeSubscribeNowPrice.text =
                                            activity.getString(
                                                R.string.common_subscribe_bottom_now_price_continuing,
                                                activity.googlePayManager.getPriceByProductId(
                                                    activity.googlePayManager.continuingType
                                                )
                                            )
                                        activity.mBinding.tvHomeSubscribeNow.text =
                                            activity.getString(R.string.common_unlock_now)
                                    }
                                }

                                else -> {
                                    //显示倒计时文本
                                    activity.disCountsCountdownTv.text =
                                        activity.getString(R.string.common_time_limit,activity.googlePayManager.calcuPercentage(true)) + "  " + it
                                    // A plain value is the remaining time. For example, "00:59:30"
                                    // shows as the discount label plus two spaces plus "00:59:30".
                                    // The bottom price line repeats the value only while the
                                    // subscription item is selected.
                                    if (activity.mBinding.settingSavePicStyle2.selectItem) {
                                        activity.mBinding.tvHomeSubscribeNowPrice.text = activity.getString(R.string.common_restore_price, it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prints the stack trace and keeps collecting.
                            e.printStackTrace()
                        }
                    }
                }
        }
    }
}
