/*
 * Shows a one-time membership offer dialog in one of two variants, a trial offer or a percentage
 * discount, chosen once in initView from the pay manager's trial state. initView marks the chosen
 * variant as shown in SpUtils, picks the background, button colour and label, and lays out the
 * discount badge by locale. It also logs a statistics event and wires the close and buy buttons.
 * From onResume, a countdown flow from the pay manager keeps the save label updated and closes the
 * dialog when the countdown reports completion. onDestroyView cancels that countdown.
 */
package com.peldebex.bebocam.module_common.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.gradientColorL2R
import com.peldebex.bebocam.base_lib.ktx.isChines
import com.peldebex.bebocam.base_lib.ktx.isVisible
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonDiscountsDialogLayoutBinding
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel

import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

class DiscountsDialog() : BaseDialogFragment<CommonDiscountsDialogLayoutBinding>(false) {
    private val payManager: IPayManager = PayManagerFactory.createPayManager()
    private val mViewModel by activityViewModels<BaseViewModel>()
    /**
     * Called before the dialog closes from the close button, the buy button or countdown
     * completion. It stays null when the no-arg constructor is used, and every call site skips a
     * null callback.
     */
    private var dismissCallback: (() -> Unit)? = null

    constructor(dismissCallback: () -> Unit) : this() {
        this.dismissCallback = dismissCallback
    }

    override fun initView() {
        // The trial variant is used only when hasTrail is exactly true and the trial dialog has
        // not yet been shown. A null or false value selects the discount variant.
        if (payManager.hasTrail.value == true && !payManager.isShowTrailDialog) {
            SpUtils.putBoolean(DISCOUNTS_DIALOG_TRAIL_SHOW, true)
            mBinding.tvDiscountsDialogDiscountNum.gone()
            mBinding.tvDiscountsDialogSave.gone()

            mBinding.imgDiscountsDialogBg.setImageResource(R.drawable.common_discounts_dialog_bg_trial)
            mBinding.tvDiscountsDialogBtnTxt1.text =
                getString(R.string.common_unclock_all_camera_trail_desc, "3")
            mBinding.ctlDiscountsDialogBtn.gradientBackGround(
                colorRes = R.color.common_color_60B62E,
                cornerRadius = dp2px(44f)
            )

        } else {
            // Each variant writes its own flag, so the trial and discount showings are recorded
            // separately.
            SpUtils.putBoolean(DISCOUNTS_DIALOG, true)
            EventBusUtils.postEvent(DiscountEventBean.SHOW_DISCOUNT_DIALOG)
            mBinding.tvDiscountsDialogDiscountNum.visible()
            mBinding.tvDiscountsDialogSave.visible()
            mBinding.imgDiscountsDialogBg.setImageResource(R.drawable.common_discounts_dialog_bg_discount)
            mBinding.tvDiscountsDialogBtnTxt1.text =
                getString(R.string.common_unlock_permanent_membership)
            mBinding.ctlDiscountsDialogBtn.gradientBackGround(
                colorRes = R.color.common_color_F35836,
                cornerRadius = dp2px(44f)
            )

            // Only the discount variant restyles and repositions the badge, because the trial
            // variant hides it.
            mBinding.tvDiscountsDialogDiscountNum.setStrokeWidth(dp2px(20f))
            val layoutParams = mBinding.tvDiscountsDialogDiscountNum.layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams
            // In a Chinese locale the badge keeps its end constraint cleared and is pushed 176dp
            // from the left. Otherwise it is pinned to the parent start with no left margin. Both
            // cases use a 20dp bottom margin.
            if (isChines(Locale.getDefault())) {
                params.bottomMargin = dp2px(20f).toInt()
                params.leftMargin = dp2px(176f).toInt()
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                params.bottomMargin = dp2px(20f).toInt()
                params.leftMargin = 0
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // The params are reassigned so the view picks up the changed margins and constraints.
            mBinding.tvDiscountsDialogDiscountNum.layoutParams = params
        }
        // Logged in both variants, tagged with the user's used-day count as a string.
        mViewModel.pushUmengCustomEvent(
            StatisticEvents.discount_pay,
            hashMapOf("day" to mViewModel.curUser.usedDayNum().toString())
        )
        mBinding.imgBaseDialogFragmentDismiss.setOnClickListener {
            dismissCallback?.invoke()
            close()
        }
        // Non-Chinese locales append OFF directly to the percentage text, with no space.
        var s =
            if (isChines(Locale.getDefault())) payManager.calcuPercentage(false) else "${payManager.calcuPercentage(false)}OFF"
        mBinding.tvDiscountsDialogDiscountNum.gradientColorL2R(
            intArrayOf(
                requireContext().getColor(R.color.common_color_F4FFDE),
                requireContext().getColor(R.color.common_color_FFE8DE)
            ), s
        )
        mBinding.ctlDiscountsDialogBtn.setOnClickListener {
            payManager.from = BuySuccessFrom.FIRST_DISCOUNT_DIALOG
            // The click does nothing while productList has no value, and the dialog then stays
            // open.
            payManager.productList.value?.also {
                // The hidden badge marks the trial variant, but hasTrail is read again at click
                // time. The product key therefore follows the current trial state together with
                // the layout shown.
                var key =
                    if (payManager.hasTrail.value == true && !mBinding.tvDiscountsDialogDiscountNum.isVisible()) {
                        "annual_members_include_offer"
                    } else {
                        "peldebex_bebo_cam_continuing_members_discounts"
                    }
                payManager.startBuy(key, requireActivity())
                dismissCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
        // This first value comes from calcuPercentage with its default argument, and countdown
        // values overwrite it later.
        mBinding.tvDiscountsDialogSave.text =
            getString(R.string.common_save_now, payManager.calcuPercentage())
    }

    override fun onDestroyView() {
        // The countdown is stopped before the view goes away, so no further values update these
        // views.
        payManager.cancelCountdown()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops an unfinished update when a newer value arrives. A value of
                // discounts_complete closes the dialog, and any other value except discounts_start
                // is formatted into the recover-price text.
                payManager.discountCountdown.collectLatest {
                    try {
                        if (it == "discounts_start") {
                        } else if (it == "discounts_complete") {
                            dismissCallback?.invoke()
                            close()
                        } else {
                            mBinding.tvDiscountsDialogSave.text =
                                getString(R.string.common_recover_price, it)
                        }
                    } catch (e: Exception) {
                        // An exception is printed and collection continues with the next value.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        /** 折扣弹窗展示 */
        const val DISCOUNTS_DIALOG = "isShowDiscountsDialog"

        /**
         * Stored as true when the trial variant is shown.
         */
        const val DISCOUNTS_DIALOG_TRAIL_SHOW = "isTrailDiscountsDialogShow"

        /** 记录折扣开始时间 */
        const val DISCOUNTS_START_TIME = "discounts_start_time"
    }
}
