/*
 * Shows a dialog where the user types a redeem code and turns a valid code into VIP status on the
 * current user. Tapping confirm asks the shared SettingViewModel to verify the code. A collector
 * on the verify result then calls useVerifyRedeemCode with the field's text. A second collector
 * reacts to that call's result by updating the user, posting a sticky VIP event and closing the
 * dialog.
 */
package com.peldebex.bebocam.module_setting.customview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.toast
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_setting.databinding.SettingGoogleAccountDialogBinding
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

@AndroidEntryPoint
class GoogleTestAccountDialog : Hilt_GoogleTestAccountDialog() {
    private lateinit var mBinding: SettingGoogleAccountDialogBinding
    /**
     * Scoped to the host activity, so this dialog observes the same flows and user state as the
     * other settings screens using SettingViewModel.
     */
    val mViewModel by activityViewModels<SettingViewModel>()
    val payManager: IPayManager = PayManagerFactory.createPayManager()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        mBinding = SettingGoogleAccountDialogBinding.inflate(inflater, container, false)
        // Sends the raw text even when it is empty; the selected state set by the watcher below
        // only changes the button's look.
        mBinding.etGoogleAccountConfirm.setOnClickListener {
            val code = mBinding.etGoogleAccount.text.toString()
            mViewModel.verifyRedeemCode(code)
        }
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.etGoogleAccount.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Marks the confirm button selected while the field holds at least one character.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    mBinding.etGoogleAccountConfirm.isSelected = s.isNotEmpty()
                }
            }

        })
        mBinding.root.requestFocus()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        // Centered with screen width minus 32dp, which leaves a 16dp margin on each side; the
        // height is fixed at 246dp.
        layoutParams.width = ScreenUtils.getScreenSize(context)[0] - 32f.dp2px().toInt()
        layoutParams.height = 246f.dp2px().toInt()
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older result if a newer one arrives; a null
            // value is skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.verifyRedeemCode.collectLatest {
                    it?.let { valid ->
                        try {
                            if (valid) {
                                // Reads the field again when the result arrives, so text edited
                                // after tapping confirm is the code that gets redeemed.
                                val code = mBinding.etGoogleAccount.text.toString()
                                mViewModel.useVerifyRedeemCode(code)
                            } else {
                                toast("Invalid code")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.useVerifyRedeemCodeState.collectLatest {
                    it?.let { bean ->
                        try {
                            // If there is no current user, nothing is updated, but the dialog
                            // still closes below.
                            val user = mViewModel.curUser.userInfo.value
                            user?.apply {
                                // A failure here, such as a date parse error, skips the user
                                // update and event, but fields already assigned on the user
                                // object, like isVip, keep their new values.
                                runCatching {
                                    isVip = true
                                    val googleProductId = InlandPayManager.skuMapProduct[bean.sku]
                                    // Falls back to the monthly membership when the sku is not mapped
                                    vipType =
                                        payManager.getVipTypeWithProductId(googleProductId ?: "peldebex_bebo_cam_month_members")
                                    // The redeem start date must be in yyyy-MM-dd form.
                                    purchaseTime = DateUtils.getDateStringToDate(bean.startDate, "yyyy-MM-dd")
                                    mViewModel.updateUserInfo(this)
                                    // Sticky, so subscribers that register later still receive the
                                    // VIP state.
                                    EventBusUtils.postStickyEvent(VipStateEvent.VIP)
                                }.onFailure { error ->
                                    error.printStackTrace()
                                }
                            }
                            // Runs whether or not the user update succeeded.
                            dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Touching outside does not close the dialog; the close icon or a successful redeem does.
        dialog?.setCanceledOnTouchOutside(false)
        super.onViewCreated(view, savedInstanceState)
    }
}
