package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager

class CenterItemVerticalLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val mScreenH = Resources.getSystem().displayMetrics.heightPixels

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)

        // Same two-pass centring, vertically: screen 2400 and item 300 give offset 1050. The
        // caller's offset stays only when no view exists.
        val view = findViewByPosition(position)
        if ( view != null) {
            val hight = view.height
            super.scrollToPositionWithOffset(position, mScreenH / 2 - hight / 2 )

        }
    }
}
