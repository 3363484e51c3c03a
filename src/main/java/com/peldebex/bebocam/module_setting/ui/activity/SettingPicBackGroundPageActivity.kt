/*
 * Lets the user pick the background for exported pictures from six options, and keeps exactly one
 * of them marked as selected. Each tap reads the current user setting and writes the chosen
 * ExportPicBgEnum into it. It then passes the setting to the view model's updateSetting and
 * redraws the selection at once. initObserve also collects the view model's userSetting stream and
 * redraws for every non-null value, so the screen shows the stored choice when it opens.
 * changeStartPageView is the one place that maps an enum value to the on-screen state of all six
 * items.
 */
package com.peldebex.bebocam.module_setting.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_setting.databinding.SettingActivityHomePageLayoutBinding
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingPicBackGroundPageActivity : Hilt_SettingPicBackGroundPageActivity<SettingActivityHomePageLayoutBinding, BaseViewModel>() {

    /**
     * Created through the activity's viewModels() delegate, so it lasts across configuration
     * changes. It is typed as SettingViewModel, which is narrower than the BaseViewModel in the
     * superclass's type arguments, so the setting members can be reached.
     */
    override val mViewModel: SettingViewModel by viewModels()

    /**
     * Wires one click handler per option, and every handler follows the same four steps. Item to
     * value: settingStartPageCameraSv gives WHITE, settingStartPageCameraListSv gives BLACK,
     * settingMedialibMediaLibSv gives TRANSPARENT, and the three settingBgColorSv items give RED,
     * IMAGE and BLUR.
     */
    override fun initView(binding: SettingActivityHomePageLayoutBinding): Unit = with(binding) {
        mBinding.settingStartPageCameraSv.setOnClickListener {
            // If no user setting has been loaded yet, the tap is ignored completely: nothing is
            // saved and the selection marks do not change.
            val mUserSetting = mViewModel.curUser.userSetting.value ?: return@setOnClickListener
            // Writes into the object returned by userSetting.value and then passes that same
            // reference to updateSetting.
            mUserSetting.exportPicBg = ExportPicBgEnum.WHITE
            mViewModel.updateSetting(mUserSetting)
            // Redraws straight from the tapped value instead of waiting for the observed setting
            // to emit again, so the mark moves even if no new emission follows the update.
            changeStartPageView(ExportPicBgEnum.WHITE)
        }
        // Same steps as the handler above, storing BLACK.
        mBinding.settingStartPageCameraListSv.setOnClickListener {
            val mUserSetting = mViewModel.curUser.userSetting.value ?: return@setOnClickListener
            mUserSetting.exportPicBg = ExportPicBgEnum.BLACK
            mViewModel.updateSetting(mUserSetting)
            changeStartPageView(ExportPicBgEnum.BLACK)
        }
        // Same steps, storing TRANSPARENT.
        mBinding.settingMedialibMediaLibSv.setOnClickListener {
            val mUserSetting = mViewModel.curUser.userSetting.value ?: return@setOnClickListener
            mUserSetting.exportPicBg = ExportPicBgEnum.TRANSPARENT
            mViewModel.updateSetting(mUserSetting)
            changeStartPageView(ExportPicBgEnum.TRANSPARENT)
        }
        // Example: with a loaded setting, tapping this item sets exportPicBg to RED and saves it.
        // The redraw then shows only the Red item's selectable image and gives that item
        // common_color_C2E148, while the other five items get common_color_D0D1DC.
        mBinding.settingBgColorSvRed.setOnClickListener {
            val mUserSetting = mViewModel.curUser.userSetting.value ?: return@setOnClickListener
            mUserSetting.exportPicBg = ExportPicBgEnum.RED
            mViewModel.updateSetting(mUserSetting)
            changeStartPageView(ExportPicBgEnum.RED)
        }
        // Same steps, storing IMAGE.
        mBinding.settingBgColorSvImage.setOnClickListener {
            val mUserSetting = mViewModel.curUser.userSetting.value ?: return@setOnClickListener
            mUserSetting.exportPicBg = ExportPicBgEnum.IMAGE
            mViewModel.updateSetting(mUserSetting)
            changeStartPageView(ExportPicBgEnum.IMAGE)
        }
        // Same steps, storing BLUR.
        mBinding.settingBgColorSvBlur.setOnClickListener {
            val mUserSetting = mViewModel.curUser.userSetting.value ?: return@setOnClickListener
            mUserSetting.exportPicBg = ExportPicBgEnum.BLUR
            mViewModel.updateSetting(mUserSetting)
            changeStartPageView(ExportPicBgEnum.BLUR)
        }
    }

    /**
     * Returns an empty string, so this page supplies no title text through this hook.
     */
    override fun bindTitle(): String {
        return ""
    }

    /**
     * Nothing is requested here; the screen's data comes only from the setting stream observed in
     * initObserve.
     */
    override fun initRequestData() {
    }

    override fun initObserve() {
        // Read through currentUser, while the click handlers go through curUser; both end at a
        // userSetting holder.
        val userSetting = mViewModel.currentUser.userSetting
        // Collect while at least CREATED; failures are only printed
        lifecycleScope.launch {
            runCatching {
                // The block starts once the activity reaches CREATED and is cancelled when the
                // lifecycle falls below that state, which means on destroy.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    userSetting.collect {
                        // Null emissions are skipped, so the views keep whatever selection they
                        // last showed.
                        it ?: return@collect
                        changeStartPageView(it.exportPicBg)
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * Each listed branch sets all six items, both image visibility and text color. The result
     * therefore depends only on the argument and never on the previous state. Any ExportPicBgEnum
     * value not listed below falls into the empty else branch and leaves the views unchanged.
     * Callers are the six click handlers and the userSetting collector.
     */
    fun changeStartPageView(start: ExportPicBgEnum) {
        when (start) {
            ExportPicBgEnum.BLACK -> {
                // The selectable image sits inside each item's own nested binding. It is hidden
                // with gone() rather than made invisible, so the item's layout may reflow when the
                // mark moves.
                mBinding.settingStartPageCameraSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingStartPageCameraListSv.mBinding.settingFunctionItemSelectableImg.visible()
                mBinding.settingMedialibMediaLibSv.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvRed.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvImage.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvBlur.mBinding.settingFunctionItemSelectableImg.gone()


                // Only the selected item gets common_color_C2E148; the other five get
                // common_color_D0D1DC in the lines that follow.
                mBinding.settingStartPageCameraListSv.setTextColor(R.color.common_color_C2E148)

                mBinding.settingStartPageCameraSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingMedialibMediaLibSv.setTextColor(R.color.common_color_D0D1DC)

                mBinding.settingBgColorSvRed.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvImage.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvBlur.setTextColor(R.color.common_color_D0D1DC)
            }
            // WHITE belongs to settingStartPageCameraSv, so only that item is shown and colored as
            // selected.
            ExportPicBgEnum.WHITE -> {
                mBinding.settingStartPageCameraSv.mBinding.settingFunctionItemSelectableImg.visible()
                mBinding.settingStartPageCameraListSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingMedialibMediaLibSv.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvRed.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvImage.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvBlur.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingStartPageCameraSv.setTextColor(R.color.common_color_C2E148)

                mBinding.settingStartPageCameraListSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingMedialibMediaLibSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvRed.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvImage.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvBlur.setTextColor(R.color.common_color_D0D1DC)
            }
            // TRANSPARENT belongs to settingMedialibMediaLibSv.
            ExportPicBgEnum.TRANSPARENT -> {
                mBinding.settingStartPageCameraSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingStartPageCameraListSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingMedialibMediaLibSv.mBinding.settingFunctionItemSelectableImg.visible()

                mBinding.settingBgColorSvRed.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvImage.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvBlur.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingMedialibMediaLibSv.setTextColor(R.color.common_color_C2E148)

                mBinding.settingStartPageCameraSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingStartPageCameraListSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvRed.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvImage.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvBlur.setTextColor(R.color.common_color_D0D1DC)
            }

            // The three colour-named items follow the same pattern, with the mark and color moved
            // to the matching settingBgColorSv item.
            ExportPicBgEnum.RED -> {
                mBinding.settingStartPageCameraSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingStartPageCameraListSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingMedialibMediaLibSv.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvRed.mBinding.settingFunctionItemSelectableImg.visible()
                mBinding.settingBgColorSvImage.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvBlur.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvRed.setTextColor(R.color.common_color_C2E148)

                mBinding.settingStartPageCameraSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingStartPageCameraListSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingMedialibMediaLibSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvImage.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvBlur.setTextColor(R.color.common_color_D0D1DC)
            }

            // IMAGE marks settingBgColorSvImage and resets the other five items.
            ExportPicBgEnum.IMAGE -> {
                mBinding.settingStartPageCameraSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingStartPageCameraListSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingMedialibMediaLibSv.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvRed.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvImage.mBinding.settingFunctionItemSelectableImg.visible()
                mBinding.settingBgColorSvBlur.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvImage.setTextColor(R.color.common_color_C2E148)

                mBinding.settingStartPageCameraSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingStartPageCameraListSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingMedialibMediaLibSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvRed.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvBlur.setTextColor(R.color.common_color_D0D1DC)
            }

            // BLUR marks settingBgColorSvBlur and resets the other five items.
            ExportPicBgEnum.BLUR -> {
                mBinding.settingStartPageCameraSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingStartPageCameraListSv.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingMedialibMediaLibSv.mBinding.settingFunctionItemSelectableImg.gone()

                mBinding.settingBgColorSvRed.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvImage.mBinding.settingFunctionItemSelectableImg.gone()
                mBinding.settingBgColorSvBlur.mBinding.settingFunctionItemSelectableImg.visible()

                mBinding.settingBgColorSvBlur.setTextColor(R.color.common_color_C2E148)

                mBinding.settingStartPageCameraSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingStartPageCameraListSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingMedialibMediaLibSv.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvRed.setTextColor(R.color.common_color_D0D1DC)
                mBinding.settingBgColorSvImage.setTextColor(R.color.common_color_D0D1DC)
            }

            else -> {
            }
        }
    }
}
