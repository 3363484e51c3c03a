/*
 * Runnable that refits the manager's luck text view to a single line using that view's current
 * text.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import com.peldebex.bebocam.base_lib.utils.fitTextToSingleLineAdaptive

//文字缩放
class LuckTextFitRunnable(private val manageView: EditaBottomMenuManageView) :
    Runnable {
    override fun run() {
        // 使用适配尺寸的方法设置 Luck 文字
        fitTextToSingleLineAdaptive(manageView.luckTextView, manageView.luckTextView.text.toString())
    }
}
