/*
 * Stores a newly added dot view in dotViewList under the image background item so it can be
 * removed later.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import android.view.View

class ImageBackgroundDotListener(private val fragment: SettingMainFragment) :
    (View) -> Unit {
    override fun invoke(dot: View) {
        fragment.dotViewList.put(fragment.mBinding.settingImageBackgroundSv, dot)
    }
}
