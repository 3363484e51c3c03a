/*
 * Shows a bottom-sheet colour picker with a 12-column palette grid loaded from a string array, a
 * marker view laid over the chosen cell, and an alpha SeekBar whose track is a gradient of the
 * current colour. Each pick is kept as both a hex string and an ARGB IntArray, always updated
 * together. A palette click, a user drag of the alpha bar and dismissal each pass that pair to
 * selectColorCallback. mBinding is set only in getContentLayoutView, so the other methods that
 * touch it depend on that having run first.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonColorPickerLayoutBinding
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_common.ui.adapter.ColorPickerAdapter
import com.peldebex.bebocam.module_common.ui.adapter.ColorPickerBean

class ColorPickerView(
    width: Int = dp2px(454f).toInt(),
    topSheet: Boolean = false,
    onSlide: Boolean = true,
    val defaultColor: String = DEFAULT_COLOR,
    val selectColorCallback: (argb: IntArray, color: String) -> Unit
) : BaseBottomSheetDialog(width) {

    /**
     * Builds a picker with every default and a callback that does nothing.
     */
    constructor() : this(selectColorCallback = { _, _ -> })

    //selectedColor
    private var currentColorString: String = defaultColor

    /**
     * For a six-digit default the alpha is 255, e.g. "#B41A00" gives [255, 180, 26, 0].
     */
    private var currentColorArgb: IntArray = hexToArgb(defaultColor)

    private val mColorAdapter by lazy { ColorPickerAdapter() }

    lateinit var mBinding: CommonColorPickerLayoutBinding

    /**
     * A single marker view shared by the click handler and addDefaultSelectView; it is removed
     * before each re-add, so only one copy is ever attached.
     */
    private val selectedView by lazy {
        val v = View(context)
        // Without a context the marker is created but gets no background.
        context?.let {
            v.background =
                ContextCompat.getDrawable(it, R.drawable.common_color_picker_selected_white_ic)
        }
        v
    }

    override fun bindTitle() = getString(R.string.common_color)

    override fun getContentLayoutView(): ViewBinding = CommonColorPickerLayoutBinding.bind(
        layoutInflater.inflate(R.layout.common_color_picker_layout, null)
    ).also {
        mBinding = it
    }

    override fun initData() {
        Log.d("ColorPickerView", "initData: ${removeSubstringAtIndex(defaultColor, 1, 2)}")
        mColorAdapter.setNewInstance(getColors().map {
            when (it) {
                // Palette entries are matched against the default without its alpha digits, e.g.
                // "#80B41A00" becomes "#B41A00"; a six-digit default is used as is.
                withoutAlpha(defaultColor) -> ColorPickerBean(
                    it, true
                )

                else -> ColorPickerBean(
                    it, false
                )
            }
        }.toMutableList())
        // init is true here, so the thumb drawable is created as well as the track.
        changeColorAlphaBar(defaultColor, true)
    }

    /**
     * Removes length characters starting at start, clamping the end to the string length, e.g.
     * ("#80B41A00", 1, 2) gives "#B41A00".
     */
    fun removeSubstringAtIndex(original: String, start: Int, length: Int): String {
        val end = (start + length).coerceAtMost(original.length)
        return original.removeRange(start, end)
    }

    private fun withoutAlpha(color: String): String =
        if (color.length == 9) removeSubstringAtIndex(color, 1, 2) else color

    /**
     * If no palette entry matches, index is -1; findViewByPosition returns null for it, and also
     * for cells not yet laid out, and then no marker is drawn.
     */
    private fun addDefaultSelectView(defaultColor: String) {
        val color = withoutAlpha(defaultColor)
        val beanNeedToSetSelect = mColorAdapter.data.find { it.color == color }
        val index = mColorAdapter.data.indexOf(beanNeedToSetSelect)
        val itemView = mBinding.commonColorPickerRecycler.layoutManager?.findViewByPosition(index)
        itemView?.let {
            mBinding.commonColorPickerRecyclerRoot.removeView(selectedView)
            ConstraintLayout.LayoutParams(
                dp2px(30f).toInt(), dp2px(30f).toInt()
            ).apply {
                topToTop = mBinding.commonColorPickerRecyclerRoot.id
                leftToLeft = mBinding.commonColorPickerRecyclerRoot.id
                // The cell's left/top inside the recycler become the marker's margins from the
                // root's top-left corner.
                marginStart = itemView.left
                topMargin = itemView.top
            }.let { layoutParams ->
                mBinding.commonColorPickerRecyclerRoot.addView(
                    selectedView, layoutParams
                )
            }
        }
    }

    private fun getColors(): List<String> {
        return resources.getStringArray(R.array.common_color_picker).toList()
    }

    /**
     * Adds a missing '#', then splits the colour into [alpha, red, green, blue], e.g. "#80B41A00"
     * gives [128, 180, 26, 0]; Color.parseColor throws IllegalArgumentException on text it cannot
     * parse.
     */
    fun hexToArgb(hexColor: String): IntArray {
        val formattedHexColor = if (!hexColor.startsWith("#")) "#$hexColor" else hexColor

        val color = Color.parseColor(formattedHexColor)

        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        return intArrayOf(alpha, red, green, blue)
    }

    /**
     * Rebuilds the track as a gradient with the colour at the right end and its fully transparent
     * version at the left, with 16dp corners.
     */
    private fun changeColorAlphaBar(color: String, init: Boolean = false) {
        context?.let {
            GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(Color.parseColor(color), Color.parseColor(modifyAlpha(color, 0)))
            ).apply {
                cornerRadius = dp2px(16f)
            }.run {
                mBinding.bottomGraffitiColorSeekProgress.progressDrawable = this
            }

            if (init) {
                GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    intArrayOf(Color.parseColor(color), Color.parseColor(color))
                ).apply {
                    this.setColor(Color.parseColor(color))
                    shape = GradientDrawable.OVAL
                    setSize(dp2px(32f).toInt(), dp2px(32f).toInt())
                    // The thumb's 2dp ring uses the first palette entry.
                    setStroke(dp2px(2f).toInt(), this@ColorPickerView.getColors()[0].toColorInt())
                }.run {
                    mBinding.bottomGraffitiColorSeekProgress.thumb = this
                    mBinding.bottomGraffitiColorSeekProgress.thumbOffset = 0
                }
            } else {
                (mBinding.bottomGraffitiColorSeekProgress.thumb as GradientDrawable?)?.apply {
                    setColor(Color.parseColor(color))
                }
            }
        }

    }

    /**
     * The alpha is clamped to 0..255 before formatting, e.g. ("#B41A00", 300) gives "#FFB41A00".
     */
    fun addAlphaToHexColor(hexColor: String, alpha: Int): String {
        // 将 alpha 值转换为两位的十六进制数
        val alphaHex = String.format("%02X", alpha.coerceIn(0, 255))
        // 如果 hex 字符串以 '#' 开头，则移除它以进行处理
        val hex = if (hexColor.startsWith("#")) hexColor.substring(1) else hexColor
        return "#$alphaHex$hex"
    }

    override fun initView() {

        Log.d("ColorPickerView", "initView: ${defaultColor} ")
        //color picker
        mBinding.commonColorPickerRecycler.apply {
            adapter = mColorAdapter
            layoutManager = GridLayoutManager(context, 12)
        }
        mColorAdapter.setOnItemClickListener { adapter, view, position ->
            //change the colors of the seekbar
            changeColorAlphaBar(mColorAdapter.data[position].color, false)
            //to set color

            currentColorString = mColorAdapter.data[position].color
            // Palette entries are turned into ARGB here, so a six-digit entry resets alpha to 255
            // while the SeekBar keeps its position.
            currentColorArgb = hexToArgb(currentColorString)
            Log.d(
                "ColorPickerView",
                "initView: ${view.x} ${view.y} ${view.left} ${view.right} ${view.top} ${view.bottom}"
            )
            mBinding.commonColorPickerRecyclerRoot.removeView(selectedView)
            ConstraintLayout.LayoutParams(
                dp2px(30f).toInt(), dp2px(30f).toInt()
            ).apply {
                topToTop = mBinding.commonColorPickerRecyclerRoot.id
                leftToLeft = mBinding.commonColorPickerRecyclerRoot.id
                // Same placement as addDefaultSelectView, but using the clicked cell view the
                // adapter passes in.
                marginStart = view.left
                topMargin = view.top
            }.let { layoutParams ->
                mBinding.commonColorPickerRecyclerRoot.addView(
                    selectedView, layoutParams
                )
            }
            selectColorCallback(currentColorArgb, currentColorString)
        }

        //阶梯渐变color 透明度
        mBinding.commonColorAlphaBarBg.let {
            val uri = R.drawable.common_color_alpha_bar_bg
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(uri)
                .target(it)
            // The drawable resource is loaded asynchronously into the background view with 16dp
            // rounded corners.
            request.transformations(RoundedCornersTransformation(dp2px(16.0f)))
            imageLoader.enqueue(request.build())
        }

        //alpha bar
        mBinding.bottomGraffitiColorSeekProgress.let {
            // Starts at the default colour's alpha, so 255 for a six-digit default.
            it.progress = currentColorArgb[0]
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, pro: Int, formUser: Boolean) {
                    // Only user drags are handled; setting progress in code does not change the
                    // colour or fire the callback.
                    if (formUser) {
                        Log.d("ColorPickerView", "onProgressChanged: $pro")
                        //设置颜色
                        currentColorString = modifyAlpha(currentColorString, pro)
                        currentColorArgb = hexToArgb(currentColorString)
                        selectColorCallback(currentColorArgb, currentColorString)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    override fun observeView() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends the final colour once more when the sheet closes, even if it has not changed.
        selectColorCallback(currentColorArgb, currentColorString)
    }

    companion object {
        const val DEFAULT_COLOR = "#B41A00"

        /**
         * Strips '#', drops the first two digits only from an eight-digit value, then prefixes the
         * clamped alpha, e.g. ("#FFB41A00", 0) gives "#00B41A00" and ("#B41A00", 128) gives
         * "#80B41A00".
         */
        fun modifyAlpha(hexColor: String, newAlpha: Int): String {
            val alphaHex = String.format("%02X", newAlpha.coerceIn(0, 255))
            // 如果hexColor是ARGB格式，首先移除前两个字符（假设为原alpha值）
            val withoutAlpha = if (hexColor.startsWith("#")) hexColor.substring(1) else hexColor
            val rgb = if (withoutAlpha.length == 8) withoutAlpha.substring(2) else withoutAlpha
            return "#$alphaHex$rgb"
        }
    }


    override fun onResume() {
        super.onResume()
        // Waits 500 ms for the grid to lay out; isAdded skips the marker if the dialog has left
        // its host by then.
        mBinding.root.postDelayed(
            {
                if (isAdded) {
                    addDefaultSelectView(defaultColor)
                }
            }, 500
        )
    }



}
