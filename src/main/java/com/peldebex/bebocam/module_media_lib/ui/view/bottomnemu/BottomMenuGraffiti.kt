/*
 * Drives a graffiti tool strip under the photo editor: a horizontal list of five pen modes, a
 * thickness slider and a colour-or-brush swatch, each of which turns the chosen settings into JSON
 * and sends it to the painter effect of a render view's effect processor. Effect work is not done
 * directly but queued with addToProcessingQueue and followed by requestRender. setRenderView must
 * be called after construction and before any list, slider or swatch interaction, because it sets
 * the render view and view model, and its first queued block sets the effect processor.
 * currentMode holds the selected pen bean, and changeBrush pushes that bean's canvas size, colour,
 * pen type and brush images together whenever the mode or colour changes.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import coil.load
import coil.transform.RoundedCornersTransformation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.bean.BrushBean
import com.peldebex.bebocam.module_common.bean.BrushColor
import com.peldebex.bebocam.module_common.bean.BrushImageBean
import com.peldebex.bebocam.module_common.bean.BrushColorBean
import com.peldebex.bebocam.module_common.bean.CanvasBean
import com.peldebex.bebocam.module_common.bean.PenType
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.ColorPickerView
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuGraffitiLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.view.BrushPickerView
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomGraffitiAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomGraffitiBean
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import com.peldebex.sec.nativeInterface.EffectProcessor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects currentUser and fragmentManager; selections such as adding text are reported
 * through the ISelectCallback callback.
 */
@AndroidEntryPoint
class BottomMenuGraffiti @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BottomMenuGraffiti(context, attrs, defStyleAttr), ISelectCallback {
    companion object {
        /**
         * Effect name for the photo frame layer; the code tests for it as a substring of
         * effectDescription before adding it.
         */
        const val POLAROID_KEY = "polaroid"
        /**
         * Effect name that every pen update targets: canvas size, colour, pen type and brush
         * images all go to this one effect.
         */
        const val PAINTER = "painter"

        /**
         * Directory that brush image file names are resolved against in every BrushBean built
         * here; it is computed from the application's files directory when the companion is first
         * used.
         */
        var brushpath = BeboBaseApplication.context.filesDir.absolutePath +  "/camera_config/brush/"
    }
    @Inject
    lateinit var currentUser: CurrentUser
    @Inject
    lateinit var fragmentManager: FragmentManager
    private lateinit var mBinding: MedialibBottomMenuGraffitiLayoutBinding
    /**
     * This field and the two after it are set only by setRenderView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRenderView: BeBoBitmapFactoryRenderView
    private lateinit var mRootView: ConstraintLayout
    private lateinit var mViewModel: EditMediaViewModel
    /**
     * Assigned inside the first block that setRenderView queues, so it is only read from blocks
     * that run on the processing queue.
     */
    private lateinit var mEffectProcessor: EffectProcessor
    /**
     * Backing list filled by getDataList; the adapter receives a copy made with toMutableList.
     */
    private val mDataList = ArrayList<BottomGraffitiBean>()
    private val mAdapter = BottomGraffitiAdapter()
    /**
     * Bean of the selected pen; it starts as the highlighter at position 0, and changeBrush and
     * the slider read and change it.
     */
    private var currentMode: BottomGraffitiBean ?= null

    /**
     * Maps a brush id to the image file names of that brush set, and only the magic wand (id 3)
     * uses it; for example, id 4 gives graffiti_brush_pop_1.png to graffiti_brush_pop_3.png. An id
     * with no entry sends no brush images.
     */
    private val brushMap = hashMapOf(
        0 to List(6) { "graffiti_brush_sea_${it + 1}.png" },
        1 to List(6) { "graffiti_brush_note_${it + 1}.png" },
        2 to List(6) { "graffiti_brush_heart_${it + 1}.png" },
        3 to List(4) { "graffiti_brush_star_${it + 1}.png" },
        4 to List(3) { "graffiti_brush_pop_${it + 1}.png" },
        5 to List(4) { "graffiti_brush_colordot_${it + 1}.png" },
        6 to List(6) { "graffiti_brush_colorbar_${it + 1}.png" },
        7 to List(3) { "graffiti_brush_lightdot_${it + 1}.png" },
        8 to List(1) { "graffiti_brush_flash_${it + 1}.png" },
        9 to List(3) { "graffiti_brush_snow_${it + 1}.png" },
        10 to List(3) { "graffiti_brush_smile_${it + 1}.png" },
        11 to List(4) { "graffiti_brush_flower_${it + 1}.png" },
        12 to List(4) { "graffiti_brush_bear_${it + 1}.png" },
        13 to List(3) { "graffiti_brush_rainbow_${it + 1}.png" },
        14 to List(6) { "graffiti_brush_xmas_2025_${it + 1}.png" }
    )

    /**
     * Builds the views and the pen list at construction; rendering is wired up later by
     * setRenderView.
     */
    init {
        initView()
    }

    /**
     * Syncs the slider to the selected pen and queues a full reload of the painter effect. Inside
     * the queued block, the canvas size is read from the render view when the block runs, and then
     * colour, pen type and brush images are sent in that order.
     */
    private fun changeBrush() {
        currentMode?.let {
            mBinding.bottomGraffitiSeekValue.text = it.thicknessDic.toString()
            mBinding.bottomGraffitiSeekProgress.progress = it.thicknessDic
            mRenderView.addToProcessingQueue {
                val renderViewWidth = mRenderView.width.toFloat()
                val renderViewHeight = mRenderView.height.toFloat()
                val canvasJson = CanvasBean(renderViewWidth, renderViewHeight).toJson()
                mEffectProcessor.updateEffect(PAINTER, canvasJson)
                // colorArgb is read as alpha, red, green, blue in 0..255 and scaled to 0..1; the
                // default 255, 180, 26, 0 becomes red 0.706, green 0.102, blue 0 and alpha 1.0.
                val color = BrushColor(
                    it.colorArgb[1] / 255.0f,
                    it.colorArgb[2] / 255.0f,
                    it.colorArgb[3] / 255.0f,
                    it.colorArgb[0] / 255.0f
                )
                val colorJson = BrushColorBean(color).toJson()
                mEffectProcessor.updateEffect(PAINTER, colorJson)
                val penJson =
                    PenType(it.modeName, it.thicknessDic, it.calcuPointStride).toJson()
                mEffectProcessor.updateEffect(PAINTER, penJson)
                // The magic wand takes its image set from brushMap by the user's saved brushId
                // rather than from the bean; other pens send their own imagesList, and a null list
                // sends nothing.
                if (it.id == 3) {
                    val useId = currentUser.editSetting.value?.brushId
                    brushMap[useId]?.let{ path ->
                        val brushPainterJson =
                            BrushImageBean(
                                BrushBean(
                                    path.toMutableList(),
                                    brushpath
                                )
                            ).toJson()
                        mEffectProcessor.updateEffect(PAINTER, brushPainterJson)
                    }
                }else {
                    it.imagesList?.let { paths ->
                        val brushPainterJson =
                            BrushImageBean(
                                BrushBean(
                                    paths.toMutableList(),
                                    brushpath
                                )
                            ).toJson()
                        mEffectProcessor.updateEffect(PAINTER, brushPainterJson)
                    }
                }
            }
            mRenderView.requestRender()
        }
    }

    /**
     * Receiver for selections made in this menu; while it is null, the add-text button has no
     * effect.
     */
    override var callback :((SelectData) -> Unit) ?= null

    override fun setCallBack(callBack: ((SelectData) -> Unit)) {
        callback = callBack
    }

    /**
     * Each call appends five beans to mDataList and returns that same list; it is called once,
     * from initView. Ids equal list positions, which the click handlers rely on when they compare
     * currentSelectPosition with 3. Only the highlighter starts with isUsing true.
     */
    private fun getDataList(): List<BottomGraffitiBean> {
        // 0 荧光笔 1 钢笔 2 铅笔 3 魔棒  4 橡皮檫
        // 1 钢笔 0 荧光笔
        mDataList.add(
            BottomGraffitiBean(
                icon = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_graffiti_highlighters,
                name = "荧光笔",
                id = 0,
                isUsing = true,
                maskId = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_mask_layout_highlighters,
                modeName = "waterColor",
                imagesList = listOf("brush_image_watercolor.png"),
                thicknessDic = 25,
                colorArgb = intArrayOf(255, 180, 26, 0)
            )
        )
        mDataList.add(
            BottomGraffitiBean(
                icon = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_graffiti_pen,
                name = "钢笔",
                id = 1,
                isUsing = false,
                maskId = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_mask_layout_pen,
                modeName = "normal",
                imagesList = listOf("brush_image_normal.png"),
                thicknessDic = 20,
                colorArgb = intArrayOf(255, 180, 26, 0)
            )
        )
        mDataList.add(
            BottomGraffitiBean(
                icon = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_graffiti_pencil,
                name = "铅笔",
                id = 2,
                isUsing = false,
                maskId = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_mask_layout_pencil,
                modeName = "randomRotate",
                imagesList = listOf(
                    "brush_pencil_1.png", "brush_pencil_2.png",
                    "brush_pencil_3.png", "brush_pencil_4.png"
                ),
                thicknessDic = 10,
                colorArgb = intArrayOf(255, 180, 26, 0)
            )
        )
        // The magic wand sets no imagesList or colorArgb; its images come from brushMap, and the
        // colour picker never recolours it.
        mDataList.add(
            BottomGraffitiBean(
                icon = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_graffiti_magic,
                name = "魔棒",
                id = 3,
                isUsing = false,
                maskId = -1,
                modeName = "withDirection",
                thicknessDic = 25
            )
        )
        // The eraser is outside the first three positions, so colour picks never change it.
        mDataList.add(
            BottomGraffitiBean(
                icon = com.peldebex.bebocam.module_media_lib.R.drawable.medialib_graffiti_eraser,
                name = "橡皮擦",
                id = 4,
                isUsing = false,
                maskId = -1,
                modeName = "eraser",
                imagesList = listOf("brush_image_normal.png"),
                thicknessDic = 25
            )
        )
        return mDataList
    }

    /**
     * Connects this menu to the renderer and the view model. The queued block makes sure the frame
     * and painter effects exist, then restores painter state saved in the picture's effect
     * description if there is any; an empty string leaves the painter as it is. initRenderGraffiti
     * then applies the frame and the current pen.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        rootView: ConstraintLayout,
        viewModel: EditMediaViewModel
    ) {
        mRenderView = renderView
        mRootView = rootView
        mViewModel = viewModel
        mRenderView.apply {
            addToProcessingQueue {
                // The processor is read from the render view on the processing queue, which is why
                // later code touches it only inside queued blocks.
                mEffectProcessor = mRenderView.effectProcessor
                if (!mEffectProcessor.effectDescription.contains(POLAROID_KEY)) {
                    mEffectProcessor.addEffect(POLAROID_KEY)
                }
                if (!mEffectProcessor.effectDescription.contains(PAINTER)) {
                    mEffectProcessor.addEffect(PAINTER)
                }
                val painterJson =
                    viewModel.getPainterJson(mViewModel.mPicInfo.picEffectDescription)
                if (painterJson.isNotEmpty()) {
                    mEffectProcessor.updateEffect(PAINTER, painterJson)
                }
            }
            requestRender()
        }
        initRenderGraffiti()
    }

    /**
     * Builds the frame JSON on the calling thread from the picture's frame id, size, luckyString
     * and album-import flag, then applies it on the processing queue. The add-if-absent checks
     * repeat those in setRenderView, so an effect that is already present is not added twice.
     */
    private fun initRenderGraffiti() {
        // 初始化 当前 相框 主题 涂鸦笔
        // 设置相框
        var picPolaroidPathJson =
            mViewModel.mPicInfo.let {
                MergerBitmapHelper.get().getFrameJson(
                    it.picFrameId,
                    it.picSize,
                    it.luckyString,
                    mViewModel.isImportFromAlbum()
                )
            }
        mRenderView.addToProcessingQueue {
            if (!mEffectProcessor.effectDescription.contains(POLAROID_KEY)) {
                mEffectProcessor.addEffect(POLAROID_KEY)
            }
            mEffectProcessor.updateEffect(
                POLAROID_KEY,
                picPolaroidPathJson.toJson()
            )
            if (!mEffectProcessor.effectDescription.contains(PAINTER)) {
                mEffectProcessor.addEffect(PAINTER)
            }
            mRenderView.requestRender()
        }
        // Queues the current pen's settings after the frame block.
        changeBrush()
    }

    private fun initView(){
        mBinding =
            MedialibBottomMenuGraffitiLayoutBinding.bind(
                inflate(
                    context,
                    R.layout.medialib_bottom_menu_graffiti_layout,
                    this
                )
            )
        // Reports an ADD_TEXT selection carrying a fresh EditTextInfo.
        mBinding.medialibGraffitiAddText.setOnClickListener {
            callback?.invoke(SelectData(SelectTypeEnum.ADD_TEXT, EditTextInfo()))
        }
        // Turning off the item animator stops the change animation RecyclerView plays when
        // notifyItemChanged redraws a swatch.
        mBinding.medialibBottomMenuGraffitiRecycler.setItemAnimator(null)
        mBinding.bottomGraffitiColorView.setOnClickListener {
            // Position 3 is the magic wand, so for it the swatch opens a brush picker instead of a
            // colour picker.
            if (mAdapter.currentSelectPosition == 3) {
                BrushPickerView(mViewModel.curUser.isVip) { id, _ ->
                    mViewModel.mPicInfo.picBrush = id
                    mViewModel.updateEditUserSetting(mViewModel.mPicInfo)
                    mViewModel.changeCheckAllow()
                    // 更新底部
                    val img =
                        BrushPickerView.mBrushList.find { it.id == id }?.imgPath
                    mBinding.bottomGraffitiColorView.load(img)  {
                        transformations(RoundedCornersTransformation(20f.dp2px()))
                    }

                    // 更新RenderView
                    brushMap[id]?.let {
                        mRenderView.addToProcessingQueue {
                            val brushPainterJson = BrushImageBean(
                                BrushBean(it.toMutableList(), brushpath)
                            ).toJson()
                            mEffectProcessor.updateEffect(PAINTER, brushPainterJson)
                        }
                        mRenderView.requestRender()
                    }
                }.apply {
                    show(this@BottomMenuGraffiti.fragmentManager, "brushPicker")
                    setCurrentBrush(mViewModel.mPicInfo.picBrush)
                }
            } else {
                // Clears any brush thumbnail left from the wand so that the colour background
                // shows.
                mBinding.bottomGraffitiColorView.load(null)
                val bottomGraffitiBean =
                    mAdapter.data[0] as BottomGraffitiBean
                ColorPickerView(
                    defaultColor = bottomGraffitiBean.backgroundColor,
                    selectColorCallback = { colorArrayInt: IntArray, colorString: String ->
                        val fullColorString = ColorPickerView.modifyAlpha(colorString, 255)
                        for (i in 0 until 3) {
                            val bottomGraffitiBean = mAdapter.data[i] as BottomGraffitiBean
                            bottomGraffitiBean.backgroundColor = fullColorString
                            mAdapter.notifyItemChanged(i)
                            val colors =
                                mAdapter.data[i] as BottomGraffitiBean
                            colors.colorArgb = colorArrayInt
                        }
                        mBinding.bottomGraffitiColorView.gradientBackGround(
                            color = fullColorString,
                            cornerRadius = 20f.dp2px(),
                            strokeWidth = 2f.dp2px().toInt(),
                            strokeColor = "#33000000"
                        )
                        changeBrush()
                    }
                ).show(fragmentManager, "colorPicker")
            }
        }
        val recyclerView = mBinding.medialibBottomMenuGraffitiRecycler
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Adds a 4 dp gap to the left of every item.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = 4f.dp2px().toInt()
            }
        })
        // Seeds the adapter and the selected pen with the highlighter at position 0; the value 25
        // is only a fallback in case the thickness is null.
        mAdapter.setNewInstance(getDataList().toMutableList())
        currentMode = (mAdapter.data[0]) as BottomGraffitiBean
        mBinding.bottomGraffitiSeekValue.setText(currentMode?.thicknessDic.toString())
        mBinding.bottomGraffitiSeekProgress.progress = currentMode?.thicknessDic ?: 25
        // Starting swatch colour for the highlighter, shown before any pick.
        mBinding.bottomGraffitiColorView.gradientBackGround(
            color = "#B41A00",
            cornerRadius = 20f.dp2px(),
            strokeWidth = 2f.dp2px().toInt(),
            strokeColor = "#33000000",
        )
        mBinding.bottomGraffitiSeekProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // While the thumb is dragged, only the label changes and a redraw is requested; the
            // thickness is committed in onStopTrackingTouch, so the painter gets one pen update
            // per drag.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                mBinding.bottomGraffitiSeekValue.text = p1.toString()
                currentMode?.let {
                    mRenderView.requestRender()
                }
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {
                currentMode?.let {
                    // Stores the new thickness on the bean, so it is kept when the user switches
                    // pens and comes back; 25 is used if the SeekBar is null.
                    it.thicknessDic = p0?.progress ?: 25
                    mRenderView.addToProcessingQueue {
                        val penJson =
                            PenType(it.modeName, it.thicknessDic, it.calcuPointStride).toJson()
                        mEffectProcessor.updateEffect(PAINTER, penJson)
                    }
                    mRenderView.requestRender()
                    // For the magic wand, the brush images are resent as well, looked up by the
                    // picture's picBrush, whereas changeBrush uses the user's saved brushId.
                    if (it.id == 3){
                        val curId = mViewModel.mPicInfo.picBrush
                        brushMap[curId]?.let{ paths ->
                            val brushPainterJson =
                                BrushImageBean(
                                    BrushBean(
                                        paths.toMutableList(),
                                        brushpath
                                    )
                                ).toJson()

                            mRenderView.addToProcessingQueue {
                                mEffectProcessor.updateEffect(PAINTER, brushPainterJson)
                            }
                            mRenderView.requestRender()
                        }
                    }
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.currentSelectPosition == position) {
                return@setOnItemClickListener
            }
            mAdapter.changeSelectUsing(position)
            currentMode = mAdapter.data[position] as BottomGraffitiBean
            changeBrush()
            // The wand shows its brush thumbnail on a dark, borderless background; the other pens
            // show their own colour as a bordered swatch with any thumbnail cleared.
            if (currentMode?.id == 3){
                mBinding.bottomGraffitiColorView.gradientBackGround(
                    colorRes =   com.peldebex.bebocam.module_common.R.color.common_color_29272B,
                    cornerRadius = 20f.dp2px(),
                    strokeWidth = 0f.dp2px().toInt(),
                    strokeColorRes = com.peldebex.bebocam.module_common.R.color.common_color_transparent
                )
                val value = BrushPickerView.mBrushList.find {
                    it.id == currentUser.editSetting.value?.brushId
                }?.imgPath
                mBinding.bottomGraffitiColorView.load(value)  {
                    transformations(RoundedCornersTransformation(20f.dp2px()))
                }
            } else {
                mBinding.bottomGraffitiColorView.gradientBackGround(
                    color = (mAdapter.data[position] as BottomGraffitiBean).backgroundColor,
                    cornerRadius = 20f.dp2px(),
                    strokeWidth = 2f.dp2px().toInt(),
                    strokeColor = "#33000000",
                )

                mBinding.bottomGraffitiColorView.load(null)
            }
        }
    }
}
