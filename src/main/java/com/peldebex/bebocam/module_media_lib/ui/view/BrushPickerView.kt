/*
 * Bottom sheet of fixed 315dp height that lets the user pick one graffiti brush from a five-column
 * grid and reports the pick when it closes. setCurrentBrush should run before the list is shown:
 * it finds the preset brush, marks it and fills the adapter with the shared brush list. Tapping a
 * cell moves the adapter's selection and replaces mSelectBrush, and onDismiss hands that bean's id
 * and name to selectColorCallback.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.DialogInterface
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.adapter.BrushPickerAdapter
import com.peldebex.bebocam.module_media_lib.adapter.BrushPickerBean
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBrushPickerLayoutBinding

class BrushPickerView(
    val isVip: Boolean = false,
    val selectColorCallback: (Int, String) -> Unit,
) : BaseBottomSheetDialog
    (dp2px(315F).toInt()) {

    // This no-argument form uses a callback that ignores its arguments, so dismissal reports
    // nothing to any caller.
    constructor() : this(selectColorCallback = { _, _ -> })

    private lateinit var mBinding: MedialibBrushPickerLayoutBinding
    private val mBrushAdapter: BrushPickerAdapter by lazy { BrushPickerAdapter() }
    // This stays null until setCurrentBrush finds a match or the user taps a cell, and while it is
    // null, dismissal reports nothing.
    private var mSelectBrush: BrushPickerBean? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal that has a brush set, including one that was only preset
        // and never tapped.
        mSelectBrush?.let { bean ->
            selectColorCallback.invoke(bean.id, bean.name)
        }
    }

    fun setCurrentBrush(brushId: Int) {
        // An unknown id leaves mSelectBrush null, and the adapter position then falls back to 0.
        mSelectBrush = mBrushList.firstOrNull { it.id == brushId }
        // The flag is set on the bean inside the shared companion list, and toMutableList copies
        // the list but not its beans, so later pickers see it.
        mSelectBrush?.isSelect = true
        // The id serves as the position because the ids here run from 0 to 14 in list order; for
        // example, id 11 (flower) sits at index 11.
        mBrushAdapter.currentSelectPosition = mSelectBrush?.id?:0
        mBrushAdapter.isVip = isVip
        mBrushAdapter.setNewInstance(mBrushList.toMutableList())
    }

    override fun bindTitle(): String {
        return getString(R.string.medialib_brush_icon)
    }

    override fun getContentLayoutView(): ViewBinding {
        mBinding =
            MedialibBrushPickerLayoutBinding.bind(layoutInflater.inflate(R.layout.medialib_brush_picker_layout, null))
        return mBinding
    }

    override fun initView() {
        mBinding.commonBrushPickerRecycler.apply {
            adapter = mBrushAdapter
            val spanCount = 5
            layoutManager = GridLayoutManager(context, spanCount)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every cell gets 5dp of space below it, and 15 brushes in 5 columns make
                    // three rows.
                    outRect.bottom = dp2px(5f).toInt()
                }
            })
        }
        mBrushAdapter.setOnItemClickListener { _, _, position ->
            mBrushAdapter.changeSelectUsing(position)
            // The brush is read back from the adapter data so that the reported brush matches the
            // tapped cell.
            mSelectBrush = mBrushAdapter.data[position]
        }
    }

    override fun initData() {

    }

    override fun observeView() {

    }

    companion object {

        /**
         * The list is built once on first use and shared by every picker instance.
         */
        val mBrushList: List<BrushPickerBean> by lazy { getBrushIcons() }

        private fun getBrushIcons(): List<BrushPickerBean> {
            return listOf(
                BrushPickerBean(0, R.drawable.medialib_graffiti_brush_sea, false, "sea", true),
                BrushPickerBean(1, R.drawable.medialib_graffiti_brush_note, false, "note", true),
                BrushPickerBean(2, R.drawable.medialib_graffiti_brush_heart, false, "heart", true),
                BrushPickerBean(3, R.drawable.medialib_graffiti_brush_star, false, "star", true),
                BrushPickerBean(4, R.drawable.medialib_graffiti_brush_pop, false, "pop", true),
                BrushPickerBean(5, R.drawable.medialib_graffiti_brush_colordot, false, "colordot", true),
                BrushPickerBean(6, R.drawable.medialib_graffiti_brush_colorbar, false, "colorbar", true),
                BrushPickerBean(7, R.drawable.medialib_graffiti_brush_lightdot, false, "lightdot", false),
                BrushPickerBean(8, R.drawable.medialib_graffiti_brush_flash, false, "flash", false),
                BrushPickerBean(9, R.drawable.medialib_graffiti_brush_snow, false, "snow", false),
                BrushPickerBean(10, R.drawable.medialib_graffiti_brush_smile, false, "smile", false),
                BrushPickerBean(11, R.drawable.medialib_graffiti_brush_flower, false, "flower", true),
                BrushPickerBean(12, R.drawable.medialib_graffiti_brush_bear, false, "bear", false),
                BrushPickerBean(13, R.drawable.medialib_graffiti_brush_rainbow, false, "rainbow", false),
                BrushPickerBean(14, R.drawable.medialib_graffiti_brush_xmas_2025, false, "xmas_2025", true)
            )
        }
    }

}
