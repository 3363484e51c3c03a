package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.utils.status.Log

class CenterItemLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private val mScreenWidth = Resources.getSystem().displayMetrics.widthPixels

    private var mPendingCenterPosition = RecyclerView.NO_POSITION

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)

        // The first scroll lays the item out so its width is known. The second centres it: screen
        // 1080 and item 200 give offset 440. An item not laid out yet is centred once layout
        // completes.
        val view = findViewByPosition(position)
        Log.d("CenterItemLayoutManager","scrollToPositionWithOffset: "+view)
        mPendingCenterPosition = if (view == null) position else RecyclerView.NO_POSITION
        if ( view != null) {
            val width = view.width
            super.scrollToPositionWithOffset(position, mScreenWidth / 2 - width / 2 )

        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val position = mPendingCenterPosition
        if (position == RecyclerView.NO_POSITION) return
        mPendingCenterPosition = RecyclerView.NO_POSITION
        val view = findViewByPosition(position) ?: return
        postOnAnimation { super.scrollToPositionWithOffset(position, mScreenWidth / 2 - view.width / 2) }
    }
}
