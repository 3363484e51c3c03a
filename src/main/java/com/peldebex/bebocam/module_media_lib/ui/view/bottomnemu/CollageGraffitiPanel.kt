/*
 * Provides the bottom panel for graffiti in the collage editor. It has a horizontal list of five
 * pen modes, a swatch button and a thickness seek bar with a range of 0 to 150. The swatch opens a
 * brush-image picker when the mode in position 3 is selected, and a color picker for every other
 * mode. Each change is sent as JSON to the bound EffectProcessor under the "painter" key, inside
 * the render view's processing queue, and is then followed by requestRender. currentMode,
 * currentBrushId and slotRatio are shared by the list, the swatch and the seek bar handlers.
 * Nothing reaches the renderer, and the swatch does nothing, until bindRenderView has supplied the
 * render view, the processor and a fragment manager.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import coil.Coil

import coil.request.ImageRequest

import coil.transform.RoundedCornersTransformation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.bean.BrushBean
import com.peldebex.bebocam.module_common.bean.BrushColor
import com.peldebex.bebocam.module_common.bean.BrushImageBean
import com.peldebex.bebocam.module_common.bean.BrushColorBean
import com.peldebex.bebocam.module_common.bean.CanvasBean
import com.peldebex.bebocam.module_common.bean.PenType
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.ColorPickerView
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuGraffitiLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.view.BrushPickerView
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomGraffitiAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomGraffitiBean
import com.peldebex.sec.nativeInterface.EffectProcessor

/**
 * 拼图涂鸦模式面板。
 *
 * 功能：画笔选择、颜色选取、画笔笔刷图片选择、粗细调节。
 */
class CollageGraffitiPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PAINTER = "painter"
        /**
         * Generated once per process and shared by every panel instance, so addBottomShadow can
         * detect a shadow it already added.
         */
        private val SHADOW_VIEW_ID = View.generateViewId()

        /**
         * Directory sent with every brush file-name list, so the processor resolves the names
         * against this path.
         */
        private val BRUSH_PATH =
            BeboBaseApplication.context.filesDir.absolutePath + "/camera_config/brush/"

        /**
         * Keys are brush ids from BrushPickerView, and values are file names built from each
         * range. For example, id 4 yields graffiti_brush_pop_1.png to graffiti_brush_pop_3.png. An
         * id with no entry sends no brush-image update, because each use goes through a null-safe
         * let.
         */
        private val BRUSH_MAP = hashMapOf(
            // sea(6) note(6) heart(6)
            0 to (0 until 6).map { "graffiti_brush_sea_${it + 1}.png" },
            1 to (0 until 6).map { "graffiti_brush_note_${it + 1}.png" },
            2 to (0 until 6).map { "graffiti_brush_heart_${it + 1}.png" },
            // star(4) pop(3) colordot(4) colorbar(6)
            3 to (0 until 4).map { "graffiti_brush_star_${it + 1}.png" },
            4 to (0 until 3).map { "graffiti_brush_pop_${it + 1}.png" },
            5 to (0 until 4).map { "graffiti_brush_colordot_${it + 1}.png" },
            6 to (0 until 6).map { "graffiti_brush_colorbar_${it + 1}.png" },
            // lightdot(3) flash(1) snow(3) smile(3) flower(4)
            7 to (0 until 3).map { "graffiti_brush_lightdot_${it + 1}.png" },
            8 to listOf("graffiti_brush_flash_1.png"),
            9 to (0 until 3).map { "graffiti_brush_snow_${it + 1}.png" },
            10 to (0 until 3).map { "graffiti_brush_smile_${it + 1}.png" },
            11 to (0 until 4).map { "graffiti_brush_flower_${it + 1}.png" },
            // bear(4) rainbow(3) xmas_2025(6)
            12 to (0 until 4).map { "graffiti_brush_bear_${it + 1}.png" },
            13 to (0 until 3).map { "graffiti_brush_rainbow_${it + 1}.png" },
            14 to (0 until 6).map { "graffiti_brush_xmas_2025_${it + 1}.png" },
        )
    }

    /**
     * Assigned in initView from init, so it is ready before any public method runs.
     */
    private lateinit var mBinding: MedialibBottomMenuGraffitiLayoutBinding
    private val mAdapter = BottomGraffitiAdapter()

    /**
     * Set only by the first bindRenderView call and kept after unbind.
     */
    private var onBrushChanged: ((Int) -> Unit)? = null
    var onAddTextClick: (() -> Unit)? = null
    /**
     * Called on every seek bar progress change, including the programmatic one in changeBrush when
     * the thickness differs.
     */
    var onThicknessPreview: ((Int) -> Unit)? = null

    /**
     * Defaults to 0, which is the sea entry in BRUSH_MAP. It survives mode switches, so
     * reselecting mode 3 restores the last picked brush.
     */
    private var currentBrushId: Int = 0
    /**
     * The same object held in the adapter's list, so edits to thicknessDic or colorArgb here also
     * change the adapter data.
     */
    private var currentMode: BottomGraffitiBean? = null

    /**
     * This field and the next two stay null until bindRenderView and are cleared by unbind.
     * changeBrush and the swatch click return early while they are null.
     */
    private var mRenderView: BeBoBitmapFactoryRenderView? = null
    private var mEffectProcessor: EffectProcessor? = null
    private var mFragmentManager: androidx.fragment.app.FragmentManager? = null
    /**
     * Only forwarded to BrushPickerView.
     */
    private var isVip = false
    /** 画笔点大小与点间距的缩放比例，默认 1.0。 */
    private var slotRatio = 1f

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.medialib_bottom_menu_graffiti_layout, this)
        mBinding = MedialibBottomMenuGraffitiLayoutBinding.bind(view)

        // "添加文字"按钮默认隐藏，由 enableAddTextButton 显示
        mBinding.medialibGraffitiAddText.visibility = GONE
        // Reads onAddTextClick at click time, so a callback assigned later still takes effect.
        mBinding.medialibGraffitiAddText.setOnClickListener { onAddTextClick?.invoke() }

        // RecyclerView 用负 marginBottom 向下偏移
        (mBinding.medialibBottomMenuGraffitiRecycler.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Moves the list 24dp down past the panel's bottom edge. applyInlineLayout resets this
            // margin to 0.
            bottomMargin = -dp2px(24f).toInt()
            // 0 is the parent id and -1 clears a constraint, so the list's right edge starts
            // pinned to the parent. enableAddTextButton swaps this to the add-text button.
            rightToRight = 0
            rightToLeft = -1
            marginEnd = dp2px(16f).toInt()
        }

        // With no item animator, the notifyItemChanged calls from the color picker redraw items
        // without a change animation.
        mBinding.medialibBottomMenuGraffitiRecycler.itemAnimator = null
        mBinding.medialibBottomMenuGraffitiRecycler.adapter = mAdapter
        mBinding.medialibBottomMenuGraffitiRecycler.layoutManager = LinearLayoutManager(
            mBinding.medialibBottomMenuGraffitiRecycler.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Puts a 4dp gap to the left of every item, the first one included.
        mBinding.medialibBottomMenuGraffitiRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = dp2px(4f).toInt()
            }
        })

        mAdapter.setNewInstance(buildBrushList())
        // The first entry, the highlighter, starts as the current mode, which matches its isUsing
        // = true.
        currentMode = mAdapter.data[0]

        // Default thicknesses of 10 to 25 fall inside this range.
        mBinding.bottomGraffitiSeekProgress.max = 150
        mBinding.bottomGraffitiSeekValue.text = currentMode?.thicknessDic.toString()
        // The listener is attached only later, so this initial value triggers neither the label
        // update nor onThicknessPreview.
        mBinding.bottomGraffitiSeekProgress.progress = currentMode?.thicknessDic ?: 25
        // #B41A00 is the hex form of the default colorArgb RGB values 180, 26, 0, so the swatch
        // matches the first three modes before any pick.
        mBinding.bottomGraffitiColorView.gradientBackGround(
            cornerRadius = dp2px(20f),
            color = "#B41A00",
            strokeWidth = dp2px(2f).toInt(),
            strokeColor = "#33000000"
        )

        mBinding.bottomGraffitiColorView.setOnClickListener {
            // Without a bound fragment manager, the click is ignored.
            val fm = mFragmentManager ?: return@setOnClickListener
            // Relies on list position equalling mode id, since position 3 holds the mode with id 3
            // in buildBrushList.
            if (mAdapter.currentSelectPosition == 3) {
                // 花样涂鸦
                val brushPicker = BrushPickerView(
                    isVip = isVip,
                    selectColorCallback = { brushId, _ ->
                        currentBrushId = brushId
                        onBrushChanged?.invoke(brushId)
                        val brushBean = BrushPickerView.mBrushList.find { it.id == brushId }
                        val brushImagePath = brushBean?.imgPath
                        val colorView = mBinding.bottomGraffitiColorView
                        val loader = Coil.imageLoader(colorView.context)
                        val builder = ImageRequest.Builder(colorView.context).data(brushImagePath).target(colorView)
                        builder.transformations(RoundedCornersTransformation(dp2px(20f)))
                        loader.enqueue(builder.build())

                        val imageList = BRUSH_MAP[brushId]
                        imageList?.let {
                            // Only the brush image is resent here. Pen type, color and canvas size
                            // keep the values last sent by changeBrush.
                            mRenderView?.addToProcessingQueue {
                                mEffectProcessor?.updateEffect(
                                    PAINTER, BrushImageBean(
                                        BrushBean(it.toMutableList(), BRUSH_PATH)
                                    ).toJson()
                                )
                            }
                            mRenderView?.requestRender()
                        }
                    }
                )
                brushPicker.show(fm, "brushPicker")
                // Called after show, so the picker marks the brush currently in use.
                brushPicker.setCurrentBrush(currentBrushId)
            } else {
                // Seeds the picker from the first entry, because the loop below keeps the first
                // three modes on one shared color.
                val colorPicker = ColorPickerView(
                    defaultColor = mAdapter.data[0].backgroundColor,
                    selectColorCallback = { colorInt, colorStr ->
                        val colorArr = ColorPickerView.modifyAlpha(colorStr, 255)
                        // 同步前 3 档画笔的颜色
                        for (i in 0 until 3) {
                            // Only positions 0 to 2 (highlighter, pen, pencil) take the picked
                            // color, with alpha forced to 255. The eraser keeps its own colorArgb.
                            mAdapter.data[i].backgroundColor = colorArr
                            mAdapter.notifyItemChanged(i)
                            mAdapter.data[i].colorArgb = colorInt
                        }

                        mBinding.bottomGraffitiColorView.gradientBackGround(
                            cornerRadius = dp2px(20f),
                            color = colorArr,
                            strokeWidth = dp2px(2f).toInt(),
                            strokeColor = "#33000000"
                        )
                        changeBrush()
                    }
                )
                colorPicker.show(fm, "colorPicker")
            }
        }

        mBinding.bottomGraffitiSeekProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label and preview follow each step, but the renderer is updated only when
                // tracking stops.
                mBinding.bottomGraffitiSeekValue.text = progress.toString()
                onThicknessPreview?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val mode = currentMode ?: return
                // Stores the thickness on the mode object, so switching away and back restores it
                // through changeBrush.
                mode.thicknessDic = seekBar?.progress ?: 25
                mRenderView?.addToProcessingQueue {
                    // Scaled by slotRatio and floored at 1. For example, a calcPointSize result of
                    // 30 with slotRatio 0.5 sends 15, and a result of 1 with ratio 0.4 truncates
                    // to 0 and is raised to 1.
                    val pointSize = (mode.calcPointSize() * slotRatio).toInt().coerceAtLeast(1)
                    val pointStride = (mode.calcPointStride() * slotRatio).toInt().coerceAtLeast(1)
                    mEffectProcessor?.updateEffect(
                        PAINTER,
                        PenType(mode.modeName, pointSize, pointStride).toJson()
                    )

                    // Mode 3 also resends its BRUSH_MAP images after the pen type, which matches
                    // the order changeBrush uses.
                    if (mode.id == 3) {
                        BRUSH_MAP[currentBrushId]?.let {
                            mEffectProcessor?.updateEffect(
                                PAINTER, BrushImageBean(
                                    BrushBean(it.toMutableList(), BRUSH_PATH)
                                ).toJson()
                            )
                        }
                    }
                }
                mRenderView?.requestRender()
            }

        })

        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.currentSelectPosition == position)
                // Tapping the already selected item does nothing, so the brush is not resent.
                return@setOnItemClickListener
            mAdapter.changeSelectUsing(position)
            currentMode = mAdapter.data[position]
            // changeBrush also moves the seek bar to the new mode's stored thickness.
            changeBrush()
            if (currentMode?.id == 3) {
                // For mode 3, the swatch gets a dark background without a stroke and shows the
                // current brush image loaded through Coil with 20dp rounded corners.
                mBinding.bottomGraffitiColorView.gradientBackGround(
                    cornerRadius = dp2px(20f),
                    colorRes = com.peldebex.bebocam.module_common.R.color.common_color_29272B,
                    strokeWidth = dp2px(0f).toInt(),
                    strokeColorRes = com.peldebex.bebocam.module_common.R.color.common_color_transparent
                )
                // 花样涂鸦, 显示当前画笔图片
                val brushBean = BrushPickerView.mBrushList.find { it.id == currentBrushId }
                val brushImagePath = brushBean?.imgPath
                val colorView = mBinding.bottomGraffitiColorView
                val loader = Coil.imageLoader(colorView.context)
                val builder = ImageRequest.Builder(colorView.context).data(brushImagePath).target(colorView)
                builder.transformations(RoundedCornersTransformation(dp2px(20f)))
                loader.enqueue(builder.build())
            } else {
                val colorView = mBinding.bottomGraffitiColorView
                // A request with null data targeting the swatch replaces any brush image left from
                // mode 3 before the color background is restored.
                Coil.imageLoader(colorView.context).enqueue(ImageRequest.Builder(colorView.context).data(null).target(colorView).build())
                mBinding.bottomGraffitiColorView.gradientBackGround(
                    cornerRadius = dp2px(20f),
                    color = mAdapter.data[position].backgroundColor,
                    strokeWidth = dp2px(2f).toInt(),
                    strokeColor = "#33000000"
                )
            }
        }
    }

    /**
     * 显示"添加文字"按钮，并让涂鸦列表的右侧对齐该按钮
     * @param onClick 点击添加文字按钮的回调
     */
    fun enableAddTextButton(onClick: () -> Unit) {
        // Replaces any callback previously assigned to onAddTextClick.
        this.onAddTextClick = onClick

        mBinding.medialibGraffitiAddText.visibility = VISIBLE
        (mBinding.medialibGraffitiAddText.layoutParams as ConstraintLayout.LayoutParams).apply {
            // -1 clears the button's other vertical constraints, leaving its bottom pinned to the
            // parent with an 8dp margin.
            topToTop = -1
            topToBottom = -1
            bottomToBottom = 0
            bottomToTop = -1
            bottomMargin = dp2px(8f).toInt()
        }
        mBinding.medialibGraffitiAddText.bringToFront()

        (mBinding.medialibBottomMenuGraffitiRecycler.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The list now ends at the button's left edge instead of the parent's, with no end
            // margin.
            rightToLeft = mBinding.medialibGraffitiAddText.id
            rightToRight = -1
            marginEnd = 0
        }
        requestLayout()
    }

    /**
     * Switches to the inline arrangement. The swatch is pinned 2dp below the parent's top, and the
     * list's negative bottom margin is removed.
     */
    fun applyInlineLayout() {
        (mBinding.bottomGraffitiColorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = 0
            bottomToTop = -1
            topMargin = dp2px(2f).toInt()
        }

        (mBinding.medialibBottomMenuGraffitiRecycler.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
        mAdapter.inlineMode = true
        // The whole list is rebound so every item picks up inlineMode.
        mAdapter.notifyDataSetChanged()

        mBinding.bottomGraffitiColorView.bringToFront()
        mBinding.bottomGraffitiSeekTitle.bringToFront()
        mBinding.bottomGraffitiSeekProgress.bringToFront()
        // The shadow is added after the bringToFront calls, so it ends up above them.
        addBottomShadow()

        requestLayout()
    }

    /**
     * Only the first call stores the arguments. While bound, later calls look only at slotRatio,
     * and a call after unbind binds fully again.
     */
    fun bindRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        effectProcessor: EffectProcessor,
        fragmentManager: androidx.fragment.app.FragmentManager,
        isVip: Boolean = false,
        slotRatio: Float = 1f,
        onBrushChanged: ((Int) -> Unit)? = null
    ) {
        // 已绑定时只在 slotRatio 变化时更新画笔
        if (mRenderView != null) {
            // When the ratio changes, changeBrush resends canvas, color, pen type and image with
            // the new scaled point size.
            if (this.slotRatio != slotRatio) {
                this.slotRatio = slotRatio
                changeBrush()
            }
            return
        }
        mRenderView = renderView
        mEffectProcessor = effectProcessor
        mFragmentManager = fragmentManager
        this.isVip = isVip
        this.slotRatio = slotRatio
        this.onBrushChanged = onBrushChanged
        // Pushes the full state of the current mode as soon as a renderer is available.
        changeBrush()
    }

    fun unbind() {
        // Drops the renderer references. isVip, slotRatio, currentBrushId and onBrushChanged are
        // kept.
        mRenderView = null
        mEffectProcessor = null
        mFragmentManager = null
    }

    private fun buildBrushList(): MutableList<BottomGraffitiBean> {
        // The order is significant: each entry's position equals its id, and code elsewhere tests
        // position 3 and id 3 interchangeably. colorArgb is ordered alpha, red, green, blue. Mode
        // 3 has no imagesList, so its images come from BRUSH_MAP.
        return mutableListOf(
            BottomGraffitiBean(
                icon = R.drawable.medialib_graffiti_highlighters,
                name = "荧光笔",
                id = 0,
                isUsing = true,
                maskId = R.drawable.medialib_mask_layout_highlighters,
                modeName = "waterColor",
                imagesList = mutableListOf("brush_image_watercolor.png"),
                thicknessDic = 25,
                colorArgb = intArrayOf(255, 180, 26, 0)
            ),
            BottomGraffitiBean(
                icon = R.drawable.medialib_graffiti_pen,
                name = "钢笔",
                id = 1,
                isUsing = false,
                maskId = R.drawable.medialib_mask_layout_pen,
                modeName = "normal",
                imagesList = mutableListOf("brush_image_normal.png"),
                thicknessDic = 20,
                colorArgb = intArrayOf(255, 180, 26, 0)
            ),
            BottomGraffitiBean(
                icon = R.drawable.medialib_graffiti_pencil,
                name = "铅笔",
                id = 2,
                isUsing = false,
                maskId = R.drawable.medialib_mask_layout_pencil,
                modeName = "randomRotate",
                imagesList = mutableListOf(
                    "brush_pencil_1.png",
                    "brush_pencil_2.png",
                    "brush_pencil_3.png",
                    "brush_pencil_4.png"
                ),
                thicknessDic = 10,
                colorArgb = intArrayOf(255, 180, 26, 0)
            ),
            BottomGraffitiBean(
                icon = R.drawable.medialib_graffiti_magic,
                name = "魔棒",
                id = 3,
                isUsing = false,
                maskId = -1,
                modeName = "withDirection",
                thicknessDic = 25
            ),
            BottomGraffitiBean(
                icon = R.drawable.medialib_graffiti_eraser,
                name = "橡皮擦",
                id = 4,
                isUsing = false,
                maskId = -1,
                modeName = "eraser",
                imagesList = mutableListOf("brush_image_normal.png"),
                thicknessDic = 25,
            )
        )
    }

    private fun changeBrush() {
        // Returns before touching the seek bar if nothing is bound. As a result, list clicks
        // before binding do not move the thickness display.
        val mode = currentMode ?: return
        val rv = mRenderView ?: return
        val processor = mEffectProcessor ?: return

        mBinding.bottomGraffitiSeekValue.text = mode.thicknessDic.toString()
        // Setting progress programmatically fires onProgressChanged, which updates the label and
        // calls onThicknessPreview.
        mBinding.bottomGraffitiSeekProgress.progress = mode.thicknessDic

        // The canvas size, color, pen type and image are sent in this order. The canvas size is
        // read from the render view when the queued block runs.
        rv.addToProcessingQueue {

            processor.updateEffect(
                PAINTER,
                CanvasBean(rv.width.toFloat(), rv.height.toFloat()).toJson()
            )

            // 设置画笔颜色：colorArgb 为 ARGB，转换为 RGBA 传入
            processor.updateEffect(
                PAINTER, BrushColorBean(
                    BrushColor(
                        mode.colorArgb[1].toFloat() / 255,
                        mode.colorArgb[2].toFloat() / 255,
                        mode.colorArgb[3].toFloat() / 255,
                        mode.colorArgb[0].toFloat() / 255
                    )
                ).toJson()
            )
            // 传递画笔的模式
            val pointSize = (mode.calcPointSize() * slotRatio).toInt().coerceAtLeast(1)
            // Same scaling and floor of 1 as in the seek bar handler.
            val pointStride = (mode.calcPointStride() * slotRatio).toInt().coerceAtLeast(1)
            processor.updateEffect(
                PAINTER, PenType(
                    mode.modeName,
                    pointSize,
                    pointStride
                ).toJson()
            )

            // 传递画笔的图形。花样涂鸦模式使用当前选中的画笔图片
            if (mode.id == 3) {
                // Mode 3 draws with the images of the brush picked in BrushPickerView.
                BRUSH_MAP[currentBrushId]?.let {
                    processor.updateEffect(
                        PAINTER, BrushImageBean(
                            BrushBean(it.toMutableList(), BRUSH_PATH)
                        ).toJson()
                    )
                }
            } else {
                // Other modes send their own image names against the same BRUSH_PATH. A mode
                // without images sends nothing here.
                mode.imagesList?.let {
                    processor.updateEffect(
                        PAINTER, BrushImageBean(
                            BrushBean(it.toMutableList(), BRUSH_PATH)
                        ).toJson()
                    )
                }
            }
        }
        // Requested outside the queue, right after the queue entry is added.
        rv.requestRender()
    }

    private fun addBottomShadow() {
        val root = mBinding.root
        // The fixed shared id makes repeated applyInlineLayout calls add only one shadow.
        if (root.findViewById<View>(SHADOW_VIEW_ID) != null) return

        val shadow = ImageView(context).apply {
            id = SHADOW_VIEW_ID
            setImageResource(R.drawable.medialib_puzzle_edit_pencil_shadow_dark)
            scaleType = ImageView.ScaleType.FIT_XY
        }

        // A width of -1 is MATCH_PARENT. The shadow is 24dp tall and pinned to the bottom, left
        // and right of the parent.
        val lp = ConstraintLayout.LayoutParams(-1, dp2px(24f).toInt()).apply {
            bottomToBottom = 0
            leftToLeft = 0
            rightToRight = 0
        }

        (mBinding.root as ConstraintLayout).addView(shadow, lp)
        // Raised last, so it draws over the swatch, title and seek bar that applyInlineLayout
        // brought forward.
        shadow.bringToFront()
    }
}
