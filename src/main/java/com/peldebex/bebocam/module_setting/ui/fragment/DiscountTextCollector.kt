/*
 * Updates the settings toolbar corner and the unlock banner from each value of the discount flow.
 * Two marker strings switch modes. "discounts_start" starts a repeating tick that redraws the
 * corner background. "discounts_complete" stops the tick jobs and puts the pro icon on the banner.
 * Any other string is treated as a price: it is shown in the corner text, unless
 * isNeedChangeDiscountTv asks for a percentage instead, and it is coloured inside the
 * restore-price line.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R

class DiscountTextCollector(private val fragment: SettingMainFragment) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // A null value is ignored, so the views keep what they showed before.
        data ?: return
        try {
            // A value that is not a String throws here, and the catch below swallows it, so no
            // view changes.
            data as String
            if (data == "discounts_start") {
                // The tick job is registered under the key "SettingUI", which the complete branch
                // removes. On every tick, about every 5500 ms, the corner background is replaced
                // with discountCountDownTick's result.
                fragment.addTopRightView()
                //开启倒计时
                CountDownCoroutines.get().countDown(
                    Int.MAX_VALUE,
                    fragment.lifecycleScope,
                    "SettingUI",
                    onTick = { time ->
                        fragment.mBinding.settingActivityToolBar.appBarRightTopRoot.background =
                            fragment.discountCountDownTick(time)
                    },
                    onFinish = {},
                    period = 5500
                )
                return
            }

            if (data == "discounts_complete") {
                fragment.mBinding.settingActivityToolBar.appBarRightTopRoot.background = null
                // Removes the corner tick job and the "discounts_job" job, so no later tick
                // redraws the background that was just cleared.
                CountDownCoroutines.get().removeJob("SettingUI")
                CountDownCoroutines.get().removeJob("discounts_job")
                fragment.addTopRightView()
                val resId = R.drawable.common_setting_pro_icon
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), resId)
                fragment.mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                fragment.mBinding.bannerUnlockTv.compoundDrawablePadding =
                    dp2px(4.0f).toInt()
                return
            }

            // When the flag is set, the corner shows a percentage computed by googlePayManager and
            // ignores the incoming string.
            if (fragment.isNeedChangeDiscountTv) {
                val discount = fragment.googlePayManager.calcuPercentage(true)
                fragment.mRightTopTextView.text =
                    fragment.getString(R.string.common_time_limit, discount)

            } else {
                fragment.mRightTopTextView.text = data
            }

            val restore_price =
                fragment.getString(R.string.common_restore_price, data)
            val restore_price_data = SpannableString(restore_price)
            // Finds the first occurrence of the price inside the formatted text. If the resource
            // text does not contain it, the result is -1 and the line stays uncoloured.
            val indexStart = restore_price_data.indexOf(data, 0, false)
            if (indexStart >= 0) {
                restore_price_data.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            fragment.requireContext(), R.color.common_color_2B292F
                        )
                    ),
                    indexStart, indexStart + data.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            fragment.mBinding.bannerUnlockDescTv.text = restore_price_data

        } catch (e: Exception) {
            // Any failure is only printed, so the fragment keeps its previous text.
            e.printStackTrace()
        }
    }
}
