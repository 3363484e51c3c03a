/*
 * Shows a three-column grid of camera styles and lets the user apply one. initRequestData calls
 * setData, which reads the user's current camera name from the view model, marks every style free
 * for a VIP user, flags the matching style as in use and hands the list to the adapter. Tapping a
 * cell only moves the selection, while the child "not use" view applies a free style by saving its
 * name in the user setting, or opens the subscription screen for a paid one. A VIP state event
 * clears the adapter's selection state and rebuilds the list, and finishing hides the camera-style
 * and setting red dots.
 */
package com.peldebex.bebocam.module_setting.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peldebex.bebocam.base_lib.ktx.isVisible
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.bean.bean.DotType
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.ui.itemdecoration.MediaCameraFragmentListItemDecoration
import com.peldebex.bebocam.module_setting.R
import com.peldebex.bebocam.module_setting.databinding.SettingCameraStyleLayoutBinding
import com.peldebex.bebocam.module_setting.ui.adapter.CameraStyleAdapter
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/app/cameraStyle")
@EventBusRegister
class CameraStyleActivity : Hilt_CameraStyleActivity<SettingCameraStyleLayoutBinding, SettingViewModel>() {

    override val mViewModel: SettingViewModel by viewModels()

    /**
     * One adapter instance lives with the activity and is shared by the click listeners, setData
     * and the VIP callback.
     */
    private var mPicAdapter = CameraStyleAdapter()


    override fun initObserve() {
    }


    override fun initView(binding: SettingCameraStyleLayoutBinding) {

        //初始化标题
        mBinding.settingActivityToolBar.settingActivitySettingTitleTv.text =
            getString(R.string.setting_camera_style)

        mBinding.settingActivityToolBar.settingActivitySettingVersionTv.text =
            getString(R.string.setting_choose_your_camera_style)

        mBinding.settingActivityToolBar.appbarLeftTopImage.setImageResource(R.drawable.common_activity_common_back)

        mBinding.settingActivityToolBar.appbarLeftTopImage.setOnClickListener {
            finish()
        }

        // Only the not-use view is handled. When it is visible, the tap applies the style or sells
        // it. When it is hidden, the tap is treated as a cell selection, using the cell's root
        // view.
        mPicAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.camera_style_camera_not_use_tv) {
                if (view.isVisible()) {
                    val bean = mPicAdapter.data[position]
                    if (bean.isFree) {
                        mPicAdapter.setUesView(position)
                        mViewModel.run {
                            // The setting object is changed in place and passed to updateSetting.
                            // If the setting value is null, nothing is saved, although the adapter
                            // already shows the style as used.
                            mViewModel.curUser.userSetting.value?.let {
                                it.currentCameraName = bean.name
                                updateSetting(it)
                            }
                        }
                    } else {
                        //跳转到订阅页面
                        SubscribeActivity.start(this, false, BuySuccessFrom.CAMERA_STYLE_PRO)
                    }
                } else {
                    // Any exception from the lookup is swallowed, and a null view (the cell is not
                    // laid out) skips the selection.
                    kotlin.runCatching {
                        val view =
                            mBinding.settingCameraStyleRecyclerView.layoutManager?.findViewByPosition(
                                position
                            )
                        view?.let {
                            mPicAdapter.setSelectPosition(position, it)
                        }
                    }
                }
            }
        }

        //再绑定Adapter
        binding.apply {
            settingCameraStyleRecyclerView.run {
                adapter = mPicAdapter
                layoutManager = GridLayoutManager(this@CameraStyleActivity, 3)
                addItemDecoration(MediaCameraFragmentListItemDecoration())
            }
        }

        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter.data[position]
            // A tap on the style already in use returns early, so the selection is left unchanged.
            if (bean.isUsing) {
                //点击已经应用的镜头样式不刷新
                return@setOnItemClickListener
            }
            Log.e("CameraStyleActivity", "position:${position}")
            mPicAdapter.setSelectPosition(position, view)
        }

    }

    /**
     * Rebuilds the whole list from the view model each time, so flags set on an earlier list do
     * not carry over.
     */
    private fun setData() {
        val cameraStyle = mViewModel.curUser.userSetting.value?.currentCameraName
        val data = mViewModel.getCameraStyleData()
        // For a VIP user every style becomes free, so the not-use click applies it instead of
        // opening subscription. For other users, isFree keeps the value from getCameraStyleData.
        data.forEach { bean ->
            if (mViewModel.curUser.isVip) {
                bean.isFree = true
            }
        }
        // If the current name is null or matches no style, nothing is marked using and
        // currentUsingPosition keeps its previous value (-1 after a VIP event). For example, a
        // match on the third item sets it to 2.
        data.find { it.name == cameraStyle }?.apply {
            isUsing = true
            mPicAdapter.currentUsingPosition = data.indexOf(this)
        }
        mPicAdapter.setNewInstance(data)
    }

    /**
     * Runs on the back button and on any other finish. Every dot of the two types is set hidden
     * and passed to changeDotState after the activity is finished.
     */
    override fun finish() {
        super.finish()
        //被点击后都需要隐藏主页面的红点
        mViewModel.curUser.showDotList.value?.let { dotList ->
            dotList.forEach {
                if (it.dotType == DotType.CAMERA_STYLE || it.dotType == DotType.SETTING) {
                    it.showDot = false
                    mViewModel.curUser.changeDotState(it)
                }
            }
        }
    }


    override fun initRequestData() {
        setData()
    }

    /**
     * 处理全局监听的VIP状态变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
        // Reset before setData so the rebuilt list starts with no selected view and no using
        // position. setData sets the position again only if a style matches.
        mPicAdapter.currentSelectedView = null
        mPicAdapter.currentUsingPosition = -1
        setData()
    }


}
