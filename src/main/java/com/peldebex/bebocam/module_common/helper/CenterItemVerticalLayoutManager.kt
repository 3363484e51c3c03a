/*
 * Vertical list layout that centres a requested item on the screen. scrollToPositionWithOffset
 * scrolls with the caller's offset, then recentres at once if the item is already laid out.
 * Otherwise it stores the position in mPendingCenterPosition, which onLayoutCompleted reads and
 * clears.
 */
package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterItemVerticalLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Full display height from system resources, not the RecyclerView's own height.
     */
    private val mScreenH = Resources.getSystem().displayMetrics.heightPixels

    private var mPendingCenterPosition = RecyclerView.NO_POSITION

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)

        // Same two-pass centring, vertically: screen 2400 and item 300 give offset 1050. An item
        // not laid out yet is centred once layout completes.
        val view = findViewByPosition(position)
        mPendingCenterPosition = if (view == null) position else RecyclerView.NO_POSITION
        if ( view != null) {
            val hight = view.height
            super.scrollToPositionWithOffset(position, mScreenH / 2 - hight / 2 )

        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val position = mPendingCenterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Cleared before the lookup, so centring is tried once; if the view is still absent, it is
        // dropped.
        mPendingCenterPosition = RecyclerView.NO_POSITION
        val view = findViewByPosition(position) ?: return
        // Posted to the next animation frame instead of scrolling during this layout pass.
        postOnAnimation { super.scrollToPositionWithOffset(position, mScreenH / 2 - view.height / 2) }
    }
}
