/*
 * Shows a bottom sheet with an image, title, description and two buttons, whose texts, colours and
 * main-button action are chosen by dialogType. getContentLayoutView inflates and stores the
 * binding, and initView then fills that binding for the type and sets the click listeners, so it
 * relies on the binding already existing. For some types the main button calls payManager, either
 * sendAuthWx or startBuy; it then dismisses and passes true to dialogBtnClick. The secondary
 * button passes false and dismisses. The phone option dismisses and routes to the login page
 * without calling dialogBtnClick.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.databinding.CommonBuySuccessDialogLayoutBinding
import com.peldebex.bebocam.module_common.event.statistic.WXLoginSource
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory

//双按钮底部弹窗，内容随DialogType变化
class CommonDoubleBtnDialog(
    val dialogType: DialogType,
    cancelable:Boolean=false,
    val dialogBtnClick: ((Boolean) -> Unit)? = null,
) :
    BaseBottomSheetDialog(
        (dp2px(464F)).toInt(),
        isCanceledOnTouchOutside = cancelable
    ) {
    /**
     * Set only in getContentLayoutView; if initView ran before it, Kotlin would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CommonBuySuccessDialogLayoutBinding

    /**
     * Each dialog instance gets its own manager from the factory, created when the dialog object
     * is constructed.
     */
    private val payManager: IPayManager = PayManagerFactory.createPayManager()

    /**
     * A dialog built through this constructor gets EMPTY and no callback, so initView dismisses it
     * at once.
     */
    constructor() : this(DialogType.EMPTY, false, null)

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    override fun backGroundColor(): Int {
       return ModuleResources.color.common_color_333135
    }

    /**
     * An empty title for every dialog type.
     */
    override fun bindTitle() = ""

    /**
     * Inflates with a null parent, keeps the binding in mBinding for initView, and hands it to the
     * base class as the content.
     */
    override fun getContentLayoutView(): ViewBinding {
        mBinding =
            CommonBuySuccessDialogLayoutBinding.bind(
                layoutInflater.inflate(
                    ModuleResources.layout.common_buy_success_dialog_layout,
                    null
                )
            )
        return mBinding
    }

    override fun initView() {
        when (dialogType) {
            DialogType.BUY_SUCCESS -> {
                //购买成功提醒绑定手机号
                mBinding.commonLoginChoosePhone.visible()
                mBinding.commonBuySuccessImge.setImageResource(ModuleResources.drawable.common_buy_success_imge)
                mBinding.commonBuySuccessTitle.text = getString(ModuleResources.string.common_buy_success_title)
                mBinding.commonBuySuccessDesc.text = getString(ModuleResources.string.common_buy_success_desc)
                mBinding.commonBuySuccessLater.text =
                    getString( ModuleResources.string.common_reminder_later)

                // getDrawable may return null, and then the text view simply shows no left icon.
                val drawable: Drawable? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        ModuleResources.drawable.common_login_choose_fragment_wechat_ic
                    )
                // Puts the icon in the left slot, before the text, and leaves the other three
                // slots empty.
                mBinding.commonLoginFragmentWechatTv.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                // Adds a 4dp gap between the icon and the text.
                mBinding.commonLoginFragmentWechatTv.compoundDrawablePadding = dp2px(4F).toInt()
                mBinding.commonLoginFragmentWechatTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_white
                    )
                )
            }

            // Same button styling as BUY_SUCCESS, but the image is hidden and only the texts
            // differ.
            DialogType.LOGOUT_RECORD -> {
                mBinding.commonBuySuccessImge.gone()
                mBinding.commonBuySuccessTitle.text =
                    getString(ModuleResources.string.common_buy_history_no_exist)
                mBinding.commonBuySuccessDesc.text =
                    getString(ModuleResources.string.common_buy_history_no_exist_desc)
                mBinding.commonBuySuccessLater.text = getString(ModuleResources.string.common_cancel)

                val drawable: Drawable? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        ModuleResources.drawable.common_login_choose_fragment_wechat_ic
                    )
                mBinding.commonLoginFragmentWechatTv.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                mBinding.commonLoginFragmentWechatTv.compoundDrawablePadding = dp2px(4F).toInt()
                mBinding.commonLoginFragmentWechatTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_white
                    )
                )
            }

            DialogType.NO_RECORD -> {
                mBinding.commonBuySuccessImge.gone()
                mBinding.commonBuySuccessTitle.text =
                    getString(ModuleResources.string.common_buy_history_no_exist)
                mBinding.commonBuySuccessDesc.text =
                    getString(ModuleResources.string.common_login_no_record)
                mBinding.commonBuySuccessLater.text = getString(ModuleResources.string.common_cancel)
                // Repaints the main button's background with a 33dp corner radius and a solid
                // colour from the resource.
                mBinding.commonLoginFragmentWechatBg.gradientBackGround(
                    cornerRadius = dp2px(33F),
                    colorRes = ModuleResources.color.common_color_D0D1DC
                )
                mBinding.commonLoginFragmentWechatTv.text =
                    getString(ModuleResources.string.common_check_again)
                mBinding.commonLoginFragmentWechatTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_2B292F
                    )
                )
            }

            DialogType.DIFFERENT_OPENID -> {
                mBinding.commonBuySuccessImge.gone()
                mBinding.commonBuySuccessTitle.text =
                    getString(ModuleResources.string.common_different_openid_title)
                mBinding.commonBuySuccessDesc.text =
                    getString(ModuleResources.string.common_different_openid_desc)
                // This is the only type that recolours the secondary button's text.
                mBinding.commonBuySuccessLater.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_D0D1DC
                    )
                )
                mBinding.commonBuySuccessLater.text =
                    getString(ModuleResources.string.common_change_account)
                // Clears all four compound drawables, so the main button shows text only.
                mBinding.commonLoginFragmentWechatTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                mBinding.commonLoginFragmentWechatTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_2B292F
                    )
                )
                mBinding.commonLoginFragmentWechatBg.gradientBackGround(
                    cornerRadius = dp2px(33F),
                    colorRes = ModuleResources.color.common_color_D0D1DC
                )
                mBinding.commonLoginFragmentWechatTv.text =
                    getString(ModuleResources.string.common_current_account)
            }
            // Keeps the image like BUY_SUCCESS, but gives the main button its own background
            // colour and purchase wording.
            DialogType.GET_FREE_NEGATIVE->{
                mBinding.commonBuySuccessImge.setImageResource(ModuleResources.drawable.common_buy_success_imge)
                mBinding.commonBuySuccessTitle.text =getString(ModuleResources.string.common_unlock_all_films_for_free)
                mBinding.commonBuySuccessDesc.text =
                    getString(ModuleResources.string.common_unlock_all_films_for_free_desc)
                mBinding.commonLoginFragmentWechatBg.gradientBackGround(
                    cornerRadius = dp2px(33F),
                    colorRes = ModuleResources.color.common_color_C2E148
                )
                mBinding.commonLoginFragmentWechatTv.text =getString(ModuleResources.string.common_unlock_all_camera)
                mBinding.commonBuySuccessLater.text = getString(ModuleResources.string.common_unlock_c2_only)
                mBinding.commonLoginFragmentWechatTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_2B292F
                    )
                )
            }

            DialogType.EMPTY -> {
                // Closes the dialog at once; the listeners below are still attached to the views
                // of the closing dialog.
                dismissAllowingStateLoss()
            }
        }

        // Dismisses first, then opens the "/app/login" route with an int extra "type" of 2;
        // dialogBtnClick is never called here.
        mBinding.commonLoginChoosePhone.setOnClickListener {
            dismissAllowingStateLoss()
            ARouter.getInstance().build("/app/login")
                .withInt("type",2).navigation()
        }
        // Reports false to the caller before dismissing, so the callback runs while the dialog is
        // still shown.
        mBinding.commonBuySuccessLater.setOnClickListener {
            dialogBtnClick?.invoke(false)
            dismissAllowingStateLoss()
        }
        mBinding.commonLoginFragmentWechatBg.setOnClickListener {
            // NO_RECORD, DIFFERENT_OPENID and EMPTY reach the empty else, so for them the click
            // only dismisses and reports true.
            when (dialogType) {
                DialogType.BUY_SUCCESS -> {
                    payManager.sendAuthWx(WXLoginSource.BUY_OFTER_FIRST)
                }

                DialogType.LOGOUT_RECORD -> payManager.sendAuthWx(WXLoginSource.SETTING_BANNER_FIND)
                DialogType.GET_FREE_NEGATIVE -> {
                // When payManager.isShowDiscountsDialog is true, the "_discounts" product string
                // is passed; otherwise the plain one.
                val type = if (payManager.isShowDiscountsDialog) {
                    "peldebex_bebo_cam_continuing_members_discounts"
                } else {
                    "peldebex_bebo_cam_continuing_members"
                }
                // Runs before the dismiss below, so requireActivity still finds the attached
                // activity.
                payManager.startBuy(type, requireActivity())
            }

                else -> {
                }
            }
            // Here the dismiss comes before the callback, the reverse of the secondary button's
            // order.
            dismissAllowingStateLoss()
            dialogBtnClick?.invoke(true)
        }
    }

    /**
     * Nothing to load, because everything shown comes from the constructor arguments.
     */
    override fun initData() {
    }

    override fun observeView() {
    }
}
