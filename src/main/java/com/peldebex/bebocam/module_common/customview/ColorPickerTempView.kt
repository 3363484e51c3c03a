/*
 * Builds a color picker from a 12-column grid of preset swatches, taken from a string array, and a
 * seek bar that sets the alpha. The current color is held both as a "#AARRGGBB" string and as an
 * [a, r, g, b] array, and each swatch tap or user drag passes both to the callback given to
 * setIniData. initView wires everything during construction. setIniData then replaces the default
 * color and rebuilds the grid. After the view is attached, a delayed post places one shared marker
 * view over the swatch that matches the default.
 */
package com.peldebex.bebocam.module_common.customview

import coil.Coil
import coil.ImageLoader

import coil.request.ImageRequest

import coil.transform.RoundedCornersTransformation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.databinding.CommonColorPickerLayoutBinding
import com.peldebex.bebocam.module_common.ui.adapter.ColorPickerAdapter
import com.peldebex.bebocam.module_common.ui.adapter.ColorPickerBean

class ColorPickerTempView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Sets the alpha digits of a hex color. With eight digits the old alpha is replaced:
         * ("#80FF0000", 255) gives "#FFFF0000". With six digits the alpha is prepended:
         * ("#00FF00", 128) gives "#8000FF00". Any other length only gets the alpha prepended.
         */
        fun modifyAlpha(hexColor: String, alpha: Int): String {
            // Ensure the alpha value is between 0 and 255
            val validAlpha = alpha.coerceIn(0, 255)
            val alphaHex = String.format("%02X", validAlpha)  // Convert the alpha value to a hexadecimal string

            // Remove the "#" from the original hex color string, if present
            var color = hexColor
            if (color.startsWith("#")) {
                color = color.substring(1)
            }

            // Ensure the original hex color does not already include alpha; if so, remove alpha part
            if (color.length == 8) {
                color = color.substring(2)  // Remove the original alpha
            }

            // Combine the alpha value with the color
            return "#$alphaHex$color"
        }

        const val DEFAULT_COLOR = "#FFFFFFFF"
    }
    lateinit var mBinding: CommonColorPickerLayoutBinding
    private val mColorAdapter: ColorPickerAdapter by lazy {
        ColorPickerAdapter()
    }
    /**
     * Layout is [a, r, g, b], so index 0 is the alpha that the seek bar shows.
     */
    private var currentColorArgb = hexToArgb(DEFAULT_COLOR)
    private var currentColorString: String = DEFAULT_COLOR
    /**
     * The color whose swatch is flagged and marked, and from which initData builds the alpha bar.
     * A swatch tap also updates it.
     */
    private var defaultColor = DEFAULT_COLOR
    /**
     * Does nothing until setIniData supplies a callback.
     */
    private var selectColorCallback: (IntArray, String) -> Unit =
        { _, _ -> }
    /**
     * Runs during construction, so mBinding is set before any public method can be called.
     */
    init {
        initView()
    }
    fun initView() {
        Log.d("ColorPickerView", "initView: $defaultColor ")
        mBinding =
            CommonColorPickerLayoutBinding.bind(
                LayoutInflater.from(context).inflate(
                    ModuleResources.layout.common_color_picker_layout,
                    this
                )
            )
        mBinding.commonColorPickerRecycler.run {
            adapter = mColorAdapter
            layoutManager = GridLayoutManager(context, 12)
        }
        // A tap makes the swatch's array string the current color, so any alpha set earlier from
        // the bar is replaced by whatever alpha that string carries.
        mColorAdapter.setOnItemClickListener { _, view, position ->
            changeColorAlphaBar(mColorAdapter.data[position].color)
            currentColorString = mColorAdapter.data[position].color
            currentColorArgb = hexToArgb(currentColorString)
            defaultColor = currentColorString

            Log.d(
                "ColorPickerView",
                "initView: ${view.x} ${view.y} ${view.left} ${view.right} ${view.top} ${view.bottom}"
            )
            // A view can have only one parent, so the shared marker is detached before it is
            // re-added at the new position.
            mBinding.commonColorPickerRecyclerRoot.removeView(selectedView)
            val layoutParams =
                LayoutParams(
                    30f.dp2px().toInt(), 30f.dp2px().toInt(),
                ).apply {
                    this.topToTop = mBinding.commonColorPickerRecyclerRoot.id
                    this.leftToLeft = mBinding.commonColorPickerRecyclerRoot.id
                    // Item left and top are relative to the RecyclerView. The marker lines up with
                    // the swatch only while the recycler starts at the root's top-left corner.
                    this.marginStart = view.left
                    this.topMargin = view.top
                }
            mBinding.commonColorPickerRecyclerRoot.addView(
                selectedView, layoutParams
            )
            selectColorCallback.invoke(currentColorArgb, currentColorString)
        }
        // Load the alpha bar background with rounded corners
        val commonColorAlphaBarBg = mBinding.commonColorAlphaBarBg
        // Coil loads the bar background asynchronously and rounds its corners by 16dp.
        val imageLoader: ImageLoader = Coil.imageLoader(commonColorAlphaBarBg.context)
        val requestBuilder = ImageRequest.Builder(commonColorAlphaBarBg.context)
            .data(ModuleResources.drawable.common_color_alpha_bar_bg)
            .target(commonColorAlphaBarBg)
        requestBuilder.transformations(RoundedCornersTransformation(16f.dp2px()))
        imageLoader.enqueue(requestBuilder.build())

        mBinding.bottomGraffitiColorSeekProgress.progress =
            currentColorArgb[0]
        mBinding.bottomGraffitiColorSeekProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic changes, such as the one in setIniData, skip this branch and so
                // never fire the callback. Example: "#FFFF0000" at progress 128 becomes
                // "#80FF0000", which is [128, 255, 0, 0].
                if (fromUser) {
                    Log.d("ColorPickerView", "onProgressChanged: $progress")
                    currentColorString = modifyAlpha(currentColorString, progress)
                    currentColorArgb = hexToArgb(currentColorString)
                    selectColorCallback.invoke(currentColorArgb, currentColorString)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        initData()
    }

    /**
     * Entry 0 also supplies the thumb's stroke color in changeColorAlphaBar.
     */
    private fun getColors(): MutableList<String> {
        return context.resources.getStringArray(ModuleResources.array.common_color_picker)
            .toMutableList()
    }

    fun initData() {
        // Drops the two alpha digits so the value can match the array entries: "#FFFFFFFF" becomes
        // "#FFFFFF". A six-digit default such as "#FF0000" becomes "#0000", which matches nothing.
        val data = removeSubstringAtIndex(defaultColor, 1, 2)
        Log.d("ColorPickerView", "initData: $data")
        // Each bean's flag is true only for the entry equal to the stripped default.
        val newData: MutableList<ColorPickerBean> = getColors()
            .map { ColorPickerBean(it, it == data) }
            .toMutableList()
        mColorAdapter.setNewInstance(newData)
        // Passing true rebuilds the thumb, so the else branch of changeColorAlphaBar only ever
        // sees the GradientDrawable thumb made here.
        changeColorAlphaBar(defaultColor, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // findViewByPosition finds only laid-out items, and the 500 ms delay gives the grid time
        // to lay out. If the grid is still not laid out, no marker appears. The marker follows
        // defaultColor only when the view is attached again.
        mBinding.root.postDelayed({
            addDefaultSelectView(defaultColor)
        }, 500)
    }

    /**
     * One lazily created marker, shared by the tap handler and addDefaultSelectView, so it is
     * moved rather than duplicated.
     */
    private val selectedView by lazy {
        View(context).apply {
            this@ColorPickerTempView.context?.let {
                this.background = ContextCompat.getDrawable(
                    it,
                    ModuleResources.drawable.common_color_picker_selected_white_ic
                )
            }
        }
    }

    private fun addDefaultSelectView(default: String) {
        // If no swatch matches, find returns null, indexOf gives -1, and no view is found, so
        // nothing is added.
        val data = removeSubstringAtIndex(default, 1, 2)
        val view = mBinding.commonColorPickerRecycler
            .layoutManager?.findViewByPosition(mColorAdapter.data.indexOf(
                mColorAdapter.data.find { it.color == data }
            ))

        view?.let {
            mBinding.commonColorPickerRecyclerRoot.removeView(selectedView)
            val layoutParams =
                LayoutParams(
                    30f.dp2px().toInt(), 30f.dp2px().toInt(),
                ).apply {
                    this.topToTop = mBinding.commonColorPickerRecyclerRoot.id
                    this.leftToLeft = mBinding.commonColorPickerRecyclerRoot.id
                    this.marginStart = it.left
                    this.topMargin = it.top
                }
            mBinding.commonColorPickerRecyclerRoot.addView(
                selectedView, layoutParams
            )
        }

    }

    /**
     * Uses a RIGHT_LEFT gradient, so the first color sits at the right: the chosen color is at the
     * right end and the same color with alpha 0 is at the left. For "#FFFF0000" the bar fades from
     * transparent to opaque red. On init a new 32dp oval thumb filled with the color replaces the
     * old one. Otherwise the existing thumb is only recolored.
     */
    private fun changeColorAlphaBar(startColor: String, isInit: Boolean = false) {
        (context ?: return).let {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    Color.parseColor(startColor), Color.parseColor(modifyAlpha(startColor, 0))
                )
            ).apply {
                this.cornerRadius = 16f.dp2px()
            }
            mBinding.bottomGraffitiColorSeekProgress.apply {
                this.progressDrawable = gradientDrawable
                if (isInit) {
                    val thumb = GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        intArrayOf(
                            Color.parseColor(startColor),
                            Color.parseColor(startColor)
                        )
                    ).apply {
                        this.setColor(Color.parseColor(startColor))
                        this.shape = GradientDrawable.OVAL
                        this.setSize(32f.dp2px().toInt(), 32f.dp2px().toInt())
                        this.setStroke(2f.dp2px().toInt(), Color.parseColor(this@ColorPickerTempView.getColors()[0]))
                    }
                    this.thumb = thumb
                    // Zero offset lets the thumb reach the track ends without extra inset.
                    this.thumbOffset = 0
                } else {
                    (this.thumb as GradientDrawable?)?.let {
                        it.setColor(Color.parseColor(startColor))
                    }
                }
            }
        }
    }

    /**
     * Unlike modifyAlpha, this never strips existing alpha. "#80FF0000" with 255 gives
     * "#FF80FF0000", which has ten digits.
     */
    fun addAlphaToHexColor(hexColor: String, alpha: Int): String {
        // Ensure the alpha value is between 0 and 255
        val validAlpha = alpha.coerceIn(0, 255)
        val alphaHex = String.format("%02X", validAlpha)  // Convert the alpha value to a hexadecimal string

        // Remove the "#" from the original hex color string, if present
        val color = if (hexColor.startsWith("#")) {
            hexColor.substring(1)
        } else {
            hexColor
        }

        // Combine the alpha value with the color
        return "#$alphaHex$color"
    }

    /**
     * Color.parseColor throws IllegalArgumentException on strings it cannot parse. Six digits
     * yield alpha 255, and "#80FF0000" yields [128, 255, 0, 0].
     */
    fun hexToArgb(hexColor: String): IntArray {
        // Add the "#" if it is missing
        val processedHexColor = if (!hexColor.startsWith("#")) {
            "#$hexColor"
        } else {
            hexColor
        }

        // Get the alpha, red, green, and blue values from the hex string
        val intColor = Color.parseColor(processedHexColor)
        val a = Color.alpha(intColor)
        val r = Color.red(intColor)
        val g = Color.green(intColor)
        val b = Color.blue(intColor)

        return intArrayOf(a, r, g, b)
    }

    // Removes up to `length` characters starting at `startIndex`
    fun removeSubstringAtIndex(original: String, startIndex: Int, length: Int): String {
        // coerceAtMost keeps the end inside the string, so a short input loses only what it has.
        return original.removeRange(startIndex, (startIndex + length).coerceAtMost(original.length))
    }

    /**
     * Setting progress here is not from the user, so the callback is not invoked. initData then
     * rebuilds the grid flags and the thumb for the new default.
     */
    fun setIniData(defaultColor: String = DEFAULT_COLOR, selectColorCallback: (IntArray, String) -> Unit) {
        this.defaultColor = defaultColor
        this.selectColorCallback = selectColorCallback
        currentColorString = defaultColor
        currentColorArgb = hexToArgb(defaultColor)
        mBinding.bottomGraffitiColorSeekProgress.progress = currentColorArgb[0]
        initData()
    }

}
