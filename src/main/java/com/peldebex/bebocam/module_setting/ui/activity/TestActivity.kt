/*
 * A debug screen that edits the user's membership, trial, install time and UI flags directly on
 * the objects held by the view model's flows, then asks the view model to save or reset them.
 * initView attaches widget listeners that change userInfo and uiSetting in place. initObserve
 * collects the same flows and pushes their values back into the widgets. RadioGroup.check and
 * clearCheck fire the change listeners, so each observer update writes the same values back into
 * the objects. Date fields go through showPickerView, which also refreshes the derived day counts.
 */
package com.peldebex.bebocam.module_setting.ui.activity

import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.peldebex.bebocam.base_lib.ktx.setCalendar
import com.peldebex.bebocam.base_lib.ktx.setCalendarDate
import com.peldebex.bebocam.base_lib.ktx.getViewId
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.base_lib.utils.toast
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_setting.R
import com.peldebex.bebocam.module_setting.databinding.SettingActivityTestBinding
import com.peldebex.bebocam.module_setting.viewmodel.TestViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import picker.DateTimePickerDialog

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity<SettingActivityTestBinding, TestViewModel>() {

    override val mViewModel: TestViewModel by viewModels()

    override fun bindTitle(): String = "测试"

    override fun initRequestData() {

    }

    override fun initView(binding: SettingActivityTestBinding): Unit = with(binding) {
        // The purchase time picker opens only for a VIP user. It starts at the stored
        // purchaseTime, or at the current time when none is set.
        mBinding.tvVipTime.setOnClickListener {
            val value = mViewModel.currentUser.userInfo.value

            if (value?.isVip == true) {
                val showTime = value.purchaseTime ?: System.currentTimeMillis()
                showPickerView(showTime, mBinding.tvVipTimeValue)
            }else{
                toast("非会员不可选")
            }

        }
        mBinding.tvInstallTime.setOnClickListener {


            // The picker falls back to now only when userInfo is null; otherwise it starts at
            // createTime.
            val showTime = mViewModel.currentUser.userInfo.value?.createTime ?: System.currentTimeMillis()
            showPickerView(showTime,  mBinding.tvInstallTimeValue)
        }
        // Checking the box sets all six guide and dialog flags back to true and passes the changed
        // object to changeUiConfig. Unchecking does nothing, and nothing happens while uiSetting
        // is null.
        rbIsResetUiConfig.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                //点击了重置
                val value = mViewModel.curUser.uiSetting.value
                if (value != null) {
                    value.isShutterGuide = true
                    value.isFilmsGuide = true
                    value.isPaperGuide = true
                    value.isSecDialog = true
                    value.isDe2Dialog = true
                    value.isCm1Dialog = true
                    mViewModel.curUser.changeUiConfig(bean = value)
                }
            }
        }
        // Choosing VIP enables the type group and its buttons. Choosing non-VIP clears the type
        // selection, which fires the rgVipType listener with -1, so its else branch sets vipType
        // to null. The type buttons are then disabled.
        rgVip.setOnCheckedChangeListener { group, checkedID ->
            when (checkedID) {
                R.id.rb_vip -> {
                    mViewModel.currentUser.userInfo.value?.isVip = true

                    rgVipType.isEnabled = true
                    rgVipType.children.forEach {
                        it.isEnabled = true
                    }
                }
                R.id.rb_no_vip -> {
                    mViewModel.currentUser.userInfo.value?.isVip = false
                    rgVipType.clearCheck()
                    rgVipType.children.forEach {
                        it.isEnabled = false
                    }
                }
            }
        }
        // Maps the checked type button to a VipType. Any other id, including -1 from clearCheck,
        // stores null.
        rgVipType.setOnCheckedChangeListener { group, checkedID ->
            when (checkedID) {
                R.id.rb_vip_type_month -> {
                    mViewModel.currentUser.userInfo.value?.vipType = VipType.MONTH
                }
                R.id.rb_vip_type_annual -> {
                    mViewModel.currentUser.userInfo.value?.vipType = VipType.ANNUAL
                }
                R.id.rb_vip_type_continuing -> {
                    mViewModel.currentUser.userInfo.value?.vipType = VipType.CONTINUING
                }
                else -> {
                    mViewModel.currentUser.userInfo.value?.vipType = null
                }
            }

            // The trial, sync and first-use listeners are attached inside this callback. They
            // start to act only after the VIP type selection has changed at least once, and each
            // later change installs them again.
            rgTrail.setOnCheckedChangeListener { group, checkedID ->
                when (checkedID) {
                    R.id.rb_is_trail -> {
                        mViewModel.currentUser.userInfo.value?.isTrail = true
                    }
                    R.id.rb_no_trail -> {
                        mViewModel.currentUser.userInfo.value?.isTrail = false
                    }
                    else -> {
                        mViewModel.currentUser.userInfo.value?.isTrail = null
                    }
                }
            }

            // The sync flag is changed on the uiSetting object only. An unknown id, such as -1
            // after clearCheck, falls back to true.
            rgSyncServer.setOnCheckedChangeListener { group, checkedID ->
                val value = mViewModel.currentUser.uiSetting.value
                if (value != null) {
                    when(checkedID){
                        R.id.rb_sync_server -> value.isSyncServer = true
                        R.id.rb_no_sync_server -> value.isSyncServer = false
                        else -> value.isSyncServer = true
                    }
                }
            }
            // Unlike the other toggles, the first-use change goes to updateUserInfo right away.
            rbIsFirstUse.setOnCheckedChangeListener { buttonView, isChecked ->
                val value = mViewModel.currentUser.userInfo.value
                if (value != null) {
                    value.isFirstUse = isChecked
                    mViewModel.updateUserInfo(value)
                }
            }
        }
        tvSave.setOnClickListener {
            val value = mViewModel.currentUser.userInfo.value
            if (value != null){
                // Saving is refused while a VIP has no type selected, so the user must pick month,
                // annual or continuing first.
                if (value.isVip && value.vipType == null){
                    toast("选择会员类型 月 年 永久")
                    return@setOnClickListener
                }
                // A missing purchase time defaults to the moment of saving.
                if (value.purchaseTime == null){
                    value.purchaseTime = System.currentTimeMillis()
                }


            }
            // The discount length is typed in seconds and stored in milliseconds, with its start
            // time set to now. For example, 90 is stored as 90000. Text that is not a number
            // leaves both keys unchanged.
            val second = mBinding.tvDiscountTime.text.toString().toLongOrNull()
            if (second!= null){

                SpUtils.putLong("discounts_start_time",System.currentTimeMillis())
                SpUtils.putLong("discount_time_sp",second * 1000)

            }
            // The dialog show count takes the number typed in the reset field; otherwise it keeps
            // the stored count, which defaults to 1.
            val showTimes = SpUtils.getInt("discount_dialog_show_times",1) ?: 1
            val resetTimes  = mBinding.btnResetDiscountTimes.text.toString().toIntOrNull() ?: showTimes
            SpUtils.putInt("discount_dialog_show_times",resetTimes)

            mViewModel.save()
        }

        tvReset.setOnClickListener {
            mViewModel.reset()
        }
    }

    /**
     * Two coroutines collect userInfo and uiSetting while the activity is at least CREATED.
     * runCatching stops an exception from escaping the coroutine and only prints its stack trace.
     */
    override fun initObserve() {
        val userInfo = mViewModel.currentUser.userInfo
        lifecycleScope.launch {
            runCatching {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    userInfo.collect {
                        it?.let {
                            mBinding.rbIsFirstUse.isChecked = it.isFirstUse
                            // A null purchase time shows the not-set label instead of a formatted
                            // date.
                            if (it.purchaseTime != null){
                                mBinding.tvVipTimeValue.text = DateUtils.getDateFormatString(it.purchaseTime!!,"yyyy/MM/dd HH:mm:ss")
                            }else{
                                mBinding.tvVipTimeValue.text = "未设置"
                            }
                            mBinding.tvInstallTimeValue.text = DateUtils.getDateFormatString(it.createTime,"yyyy/MM/dd HH:mm:ss")

                            mBinding.rgVip.check(if (it.isVip) R.id.rb_vip else R.id.rb_no_vip)

                            // A null vipType clears the type group instead of checking a button,
                            // which in turn sets vipType to null again through the listener.
                            val vipType = when (it.vipType){
                                VipType.MONTH -> R.id.rb_vip_type_month
                                VipType.ANNUAL -> R.id.rb_vip_type_annual
                                VipType.CONTINUING -> R.id.rb_vip_type_continuing
                                else -> null
                            }
                            if (vipType == null){
                                mBinding.rgVipType.clearCheck()
                            }else{
                                mBinding.rgVipType.check(vipType)
                            }

                            val trail = it.isTrail
                            // A null trial state leaves no trial button checked.
                            if (trail ==null){
                                mBinding.rgTrail.clearCheck()
                            }else{
                                mBinding.rgTrail.check(if (trail) R.id.rb_is_trail else R.id.rb_no_trail)
                            }
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }

        val uiSetting = mViewModel.curUser.uiSetting
        lifecycleScope.launch {
            runCatching {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    uiSetting.collect {
                        it?.let {
                            mBinding.rgSyncServer.check(if (it.isSyncServer) R.id.rb_sync_server else R.id.rb_no_sync_server)
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }


    private fun showPickerView(showTime: Long,view:TextView) {

        // Both range bounds come from setCalendar. If it returns null, that bound becomes the
        // current time.
        val beginCalendar = setCalendar("19000101") ?: Calendar.getInstance()
        val beginTime: Long = beginCalendar.timeInMillis
        // 结束时间
        val endCalendar = setCalendar("21000101") ?: Calendar.getInstance()
        val endTime: Long = endCalendar.timeInMillis

        DateTimePickerDialog.Builder(
            this,
            31
        ) { _, date: Date? ->
            val selectCalendar = date?.let { setCalendarDate(it) }

            // A null date from the picker changes nothing.
            selectCalendar?.let {
                view.text = DateUtils.getDateFormatString(
                    it.timeInMillis,
                    "yyyy/MM/dd HH:mm:ss"
                )

                // The target view's id decides which field changes. The install label updates
                // createTime and the used-days text. Any other view updates purchaseTime and the
                // days-until-expiry text, using the new value that was just written.
                if (view.getViewId() == R.id.tv_install_time_value){
                    //安装时间
                    mViewModel.currentUser.userInfo.value?.createTime = it.timeInMillis
                    mBinding.tvDiffTime.text = "已安装使用${mViewModel.currentUser.usedDayNum()}"
                }else{
                    //过期时间
                    mViewModel.currentUser.userInfo.value?.purchaseTime = it.timeInMillis
                    mBinding.tvDiffVipTime.text = "还有${mViewModel.expireTime()}天过期"
                }
            }
        }
            .setRange(
                beginTime,
                endTime
            ).setSelectedTime(showTime).build()
            .show()
    }
}
