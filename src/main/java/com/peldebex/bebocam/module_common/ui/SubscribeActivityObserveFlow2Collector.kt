/*
 * Collector that takes a list of ProductInfoUI and writes each product's price into the
 * subscription page's three price items and bottom labels. Items are matched on productId, and
 * googlePayManager.isShowDiscountsDialog lets only one of the discounted and regular continuing
 * products fill the shared bottom price. The annual product builds a coloured per-day price line
 * with an optional trial suffix. Each item runs in its own runCatching, so an exception from one
 * product is dropped and the loop goes on; unknown IDs and a null list change nothing.
 */
package com.peldebex.bebocam.module_common.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.customview.SubscribePriceItemView
import com.peldebex.bebocam.module_common.helper.ProductInfoUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据商品信息更新订阅页的价格显示
 */
class SubscribeActivityObserveFlow2Collector<T>(private val activity:SubscribeActivity):FlowCollector<T>{
    override suspend fun emit(value: T) {
        if (value != null) {
            (value as List<ProductInfoUI>).forEach {
                Log.i("productList---",it.toString())
                runCatching {
                    when(it.productId){
                        "peldebex_bebo_cam_continuing_members_discounts" -> {
                            // return@runCatching leaves only this item's block, so the forEach
                            // still handles the remaining products.
                            if(activity.googlePayManager.isShowDiscountsDialog.not())return@runCatching
                            //触发销售优惠的逻辑
                            activity.mBinding.settingSavePicStyle2.mBinding.subscribePriceItemPrice.text = it.priceText
                            // The bottom price comes from googlePayManager's lookup for its
                            // continuingType, not from this item's priceText.
                            activity.mBinding.tvHomeSubscribeNowPrice.text = activity.getString(ModuleResources.string.common_subscribe_bottom_now_price_continuing,activity.googlePayManager.getPriceByProductId(activity.googlePayManager.continuingType))
                            // The percentage is formatted into the time-limited discount label
                            // that replaces the subscribe-now text.
                            val calcuPercentage = activity.googlePayManager.calcuPercentage(true)
                            val desc = activity.getString(ModuleResources.string.common_time_limit_discount,calcuPercentage)
                            activity.mBinding.tvHomeSubscribeNow.text = desc
                        }
                        "peldebex_bebo_cam_continuing_members"->{
                            // Skipped while the discount is shown, so neither continuing branch
                            // overwrites the other, whatever order the list arrives in.
                            if(activity.googlePayManager.isShowDiscountsDialog)return@runCatching
                            it.priceText?.let { price ->
                                activity.mBinding.settingSavePicStyle2.setPrice2(price)
                            }
                            activity.mBinding.tvHomeSubscribeNowPrice.text = activity.getString(ModuleResources.string.common_subscribe_bottom_now_price_continuing,activity.googlePayManager.getPriceByProductId(activity.googlePayManager.continuingType))
                        }
                        "peldebex_bebo_cam_annual_members","annual_members_include_offer"->{
                            //年
                            activity.mBinding.settingSavePicStyle1.mBinding.subscribePriceItemPrice.text = it.priceText
                            // The day price is always looked up with the annual members ID, also
                            // for items that arrived under the offer ID.
                            val currencyDayPrice = it.getCurrencyDayPrice("peldebex_bebo_cam_annual_members")
                            //是否有试用
                            val trail = if(activity.googlePayManager.hasTrail.value == true){
                                " + ${activity.getString(ModuleResources.string.common_unclock_all_camera_trail_desc,"3")}"
                            } else ""
                            // For example, a day price of 0.27 and a day label of day give
                            // 0.27/day, and with a trial the trial text follows after a plus sign.
                            val linkTextCext = "${currencyDayPrice}/${activity.getString(ModuleResources.string.common_day)}$trail"

                            val spannableString = SpannableString(linkTextCext)
                            //添加颜色
                            val startIndex =  linkTextCext.indexOf(currencyDayPrice, 0)
                            // The text starts with the day price, so indexOf returns 0 and the
                            // span colours exactly that prefix.
                            spannableString.setSpan(ForegroundColorSpan(activity.getColor(ModuleResources.color.common_color_C2E148)), startIndex,startIndex+currencyDayPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            if(trail.isNotEmpty()){
                                // The trial part was appended last, so its span runs to the end of
                                // the text.
                                val startIndexTrail = linkTextCext.indexOf(trail)
                                val endTrailIndex = startIndexTrail+trail.length

                                spannableString.setSpan(ForegroundColorSpan(activity.getColor(ModuleResources.color.common_color_C2E148)), startIndexTrail,endTrailIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            activity.mBinding.settingSavePicStyle1.mBinding.subscribePriceItemDesc.text = spannableString
                        }
                        "peldebex_bebo_cam_month_members" ->{
                            //月
                            activity.mBinding.settingSavePicStyle0.mBinding.subscribePriceItemPrice.text = it.priceText
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
