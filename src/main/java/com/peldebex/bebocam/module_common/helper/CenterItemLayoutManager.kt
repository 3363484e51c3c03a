package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.utils.status.Log

class CenterItemLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private val mScreenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)

        // The first scroll lays the item out so its width is known. The second centres it: screen
        // 1080 and item 200 give offset 440.
        val view = findViewByPosition(position)
        Log.d("CenterItemLayoutManager","scrollToPositionWithOffset: "+view)
        if ( view != null) {
            val width = view.width
            super.scrollToPositionWithOffset(position, mScreenWidth / 2 - width / 2 )

        }
    }
}
