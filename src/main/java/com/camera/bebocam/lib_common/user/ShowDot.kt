package com.camera.bebocam.lib_common.user

import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum

/**
 * 界面上显示的新功能提示点，对应 app_new_dot_config 中的一行。
 */
class ShowDot(internal val config: AppNewDotConfig) {
    val dotType get() = config.dotType
    val framesId get() = config.framesId
    var showDot by config::isShowDot
    var checked by config::checked

    /**
     * The bottom navigation tab of this dot, or null when the dot belongs to no tab.
     */
    val navigationType: BottomNavigationEnum?
        get() = BottomNavigationEnum.entries.firstOrNull { it.name == dotType.name }
}

interface DotChangeCallback {
    fun finishAction(showDotList: List<ShowDot>?)
}
