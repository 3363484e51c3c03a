/*
 * Hosts the editor's bottom menu: six reusable panels keyed by name share one selection listener,
 * and each selection changes the picture state in the view model, the render view's size, or the
 * effect description held by the EffectProcessor. setRenderView must run before any panel reports
 * a selection, because it supplies the lateinit render view and view model and queues the capture
 * of mEffectProcessor. Effect changes are enqueued with addToProcessingQueue and followed by
 * requestRender. Layout changes animate the render root and then the render view, and reapply the
 * cropped bitmap once the animation ends. Film choices rebuild a full description from the film's
 * index.json merged with painter, frame, sticker and text entries, while frame, size and
 * background choices resize the view and switch the frame, lucky-cookie and book-of-answers
 * overlays.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentManager

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.readJSonFile
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.CanvasBean
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.bean.deData
import com.peldebex.bebocam.module_common.bean.eyeData
import com.peldebex.bebocam.module_common.bean.nextData
import com.peldebex.bebocam.module_common.bean.PolaroidBean
import com.peldebex.bebocam.module_common.bean.ResourceAndFrame
import com.peldebex.bebocam.module_common.bean.StickerBean
import com.peldebex.bebocam.module_common.bean.bean.CameraEffectBase
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.HoleView
import com.peldebex.bebocam.module_common.customview.OutlineProvider
import com.peldebex.bebocam.module_common.customview.TearDescDialog
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.mergeJsonObjects
import com.peldebex.bebocam.module_common.ktx.replaceJsonFieldValue
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio
import com.peldebex.bebocam.module_media_lib.databinding.MedialibEditBottomMenuManageViewBinding
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.ISelectCallback
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.LutStrengthHelper
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.SelectData
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.SelectTypeEnum
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import com.peldebex.sec.nativeInterface.EffectProcessor

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.math.min

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class EditaBottomMenuManageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_EditaBottomMenuManageView(context, attrs, defStyleAttr) {

    /**
     * NO_FRAME_PADDING is read only by getRenderViewLayoutParams. For example, with a 1080x1920
     * root a no-frame image is capped to at most 880x1720 before its aspect ratio is kept.
     */
    companion object {
        /** Padding in px kept on each side of the render view when no frame is applied (NO_FRAME ratios). */
        private const val NO_FRAME_PADDING = 100f
    }

    /**
     * Used by showNow for AddTextEditView and TearDescDialog, so it must be injected before any
     * ADD_TEXT, tear-dialog or text re-edit event arrives.
     */
    @Inject
    lateinit var fragmentManager: FragmentManager

    /**
     * Assigned only in setRenderView. Every method except addRenderView2Root reads it without an
     * isInitialized check, so selections that arrive earlier cannot be handled.
     */
    internal lateinit var editViewmodel: EditMediaViewModel

    /**
     * Gets a freshly generated id in setRenderView, because luckTextView is constrained to it by
     * id inside mRenderRootView.
     */
    internal lateinit var mRenderView: BeBoBitmapFactoryRenderView
    /**
     * Parent container that receives mRenderView and luckTextView. While it is null,
     * getRenderViewLayoutParams returns (0, 0) and the size-changing paths do nothing.
     */
    private var mRenderRootView: ConstraintLayout? = null

    /**
     * Layer holding every AddTextDragView. Its translationZ is raised while a text is dragged, and
     * CHANGE_BG_RATIO walks its children to rescale them.
     */
    private lateinit var mDragRoot: ConstraintLayout
    private var mContainerView: ConstraintLayout? = null

    private lateinit var mBinding: MedialibEditBottomMenuManageViewBinding

    /**
     * Created on first use. Its background colour follows editViewmodel.getBgColor() in
     * setRenderView and on background ratio or colour changes, and changeRenderSize removes it
     * from the root when the circular frame is not active.
     */
    private val circleMaskView by lazy {
        HoleView(context)
    }

    /**
     * Kept as a Lazy object rather than only a delegate, so changeRenderSize can test
     * isInitialized() and avoid building the view just to remove it. Building it reads
     * editViewmodel, so it must not be touched before setRenderView. It uses the saved lucky
     * string if one exists, otherwise a random cookie text, and writes the chosen text back to
     * editViewmodel.luckyString.
     */
    private val _luckTextViewLazy = lazy {
        TextView(context).apply {
            val luckyString = editViewmodel.mPicInfo.luckyString
            text = if (luckyString.isNotEmpty()) luckyString else MergerBitmapHelper.get().getRandomLuckyCookieText()
            editViewmodel.luckyString = text.toString()
            setTextColor(context.getColor(R.color.common_color_3A3535))
            textSize = 9.0f
            gravity = Gravity.CENTER
            typeface = context.resources.getFont(R.font.special_elite_regular)
        }
    }

    /**
     * Delegates to _luckTextViewLazy, so the first read anywhere runs the initializer above,
     * including its write to editViewmodel.luckyString.
     */
    internal val luckTextView: TextView by _luckTextViewLazy

    /**
     * Starts as FILM to match the panel that initView attaches. When it equals GRAFFITI,
     * render-view touches become painter strokes and the extra re-render after a resize is
     * skipped.
     */
    var currentMenu: EditBottomNavigationEnum = EditBottomNavigationEnum.FILM

    /**
     * Stays -1 until addRenderView2Root or a FRAME selection sets it. A value of 0 together with
     * CIRCLE size enables the circular clip and the light-leak sticker redraw in changeRenderSize.
     */
    var currentBorderId = -1

    @Inject
    lateinit var currentUser: CurrentUser

    /**
     * Assigned inside the processing queue by setRenderView, so it is null until that queued block
     * runs. Every call through it uses ?. and is silently skipped while it is null.
     */
    private var mEffectProcessor: EffectProcessor? = null

    /** Cached strength factor per effect (captured from JSON on filter apply). */
    private var mStrengthBaseMap: Map<String, Float> = emptyMap()

    /**
     * Built once at construction, and each panel instance is reused on every switch, so panels
     * keep their state. Keys must equal EditBottomNavigationEnum names because changeBottomMenu
     * looks panels up by enum name.
     */
    private val bottomMenuMap: Map<String, ISelectCallback> = mapOf(
        "ADJUST" to BottomRotateAndCropView(context),
        "FILM" to BottomMenuFilm(context),
        "FRAME" to BottomMenuFrame(context),
        "GRAFFITI" to BottomMenuGraffiti(context),
        "TEXT" to BottomAddText(context),
        "BACKGROUND" to BottomMenuBackground(context)
    )

    /**
     * Inflates the layout with this view as parent, finds the MotionLayout used for panel
     * switching, attaches the FILM panel as the initial one, and registers the shared listener on
     * every panel. It is called from the init block.
     */
    private fun initView() {
        val view = View.inflate(context, com.peldebex.bebocam.module_media_lib.R.layout.medialib_edit_bottom_menu_manage_view, this)
        mMotionRoot = view.findViewById(com.peldebex.bebocam.module_media_lib.R.id.bottom_manege_root)
        mBinding = MedialibEditBottomMenuManageViewBinding.bind(view)

        // 初始化底部菜单
        val initBottomMenu = bottomMenuMap["FILM"] as View
        // Full-size params pinned to the parent's top and left. changeBottomMenu builds the same
        // params, so every panel fills the container the same way.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        mBinding.editMediaBottomMenuManageView.addView(initBottomMenu, layoutParams)

        // Every panel reports through the same lambda, so all selections converge in the single
        // when inside listener.
        bottomMenuMap.forEach { (_, value) ->
            value.setCallBack(listener)
        }
    }

    /**
     * Assigned in initView. changeBottomMenu drives it to the end state, swaps the panel, then
     * drives it back to the start state.
     */
    private lateinit var mMotionRoot: MotionLayout
    /**
     * Non-null only while an existing text is being re-edited. It is set by the setEditTextAgain
     * callback and consumed and cleared by the next addText2DragRoot call.
     */
    private var curEditText: AddTextDragView? = null
    /**
     * The dialog's confirm callback goes back into addText2DragRoot, which either creates a new
     * drag view or updates curEditText.
     */
    private val addTextEditView by lazy {
        AddTextEditView { info ->
            addText2DragRoot(info)
        }
    }

    /**
     * Touches on the render view draw only in GRAFFITI mode. In any other menu the listener
     * returns false, so the event continues to other handlers. Returning true in GRAFFITI claims
     * the gesture, which Android needs before it delivers the later MOVE and UP events.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setRenderViewOnTouch() {
        mRenderView.setOnTouchListener { _, event ->
            if (currentMenu != EditBottomNavigationEnum.GRAFFITI) {
                return@setOnTouchListener false
            }
            val x: Float = event.x
            // Coordinates are normalised to the view size. For example, x = 540 in a 1080-px-wide
            // view gives 0.5. A finger that moves past the edge can give values below 0 or above
            // 1.
            val targetX: Float = x / mRenderView.width
            val y: Float = event.y
            val targetY: Float = y / mRenderView.height

            // DOWN, MOVE and UP or CANCEL map to touchBegin, touchMove and touchEnd on the painter
            // effect. Each is queued with the coordinates captured when the event arrives, so a
            // cancelled gesture still closes its stroke.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mRenderView.addToProcessingQueue {
                        mEffectProcessor?.touchBegin("painter", targetX, targetY)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    Log.d("BottomMenuGraffiti", "setRenderView--ACTION_MOVE")
                    mRenderView.addToProcessingQueue {
                        mEffectProcessor?.touchMove("painter", targetX, targetY)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Log.d("BottomMenuGraffiti", "setRenderView--ACTION_UP")
                    mRenderView.addToProcessingQueue {
                        mEffectProcessor?.touchEnd("painter", targetX, targetY)
                    }
                }
            }
            // One render request per event, so each queued stroke step becomes visible as the
            // finger moves.
            mRenderView.requestRender()
            true
        }
    }

    /**
     * Does nothing when the requested menu is already shown. currentMenu changes at once, so touch
     * gating switches before the animation ends. The panel swap waits for the transition's
     * completion callback, then the layout animates back to its start state.
     */
    fun changeBottomMenu(bottomNavigationEnum: EditBottomNavigationEnum) {
        if (currentMenu == bottomNavigationEnum) {
            return
        }
        currentMenu = bottomNavigationEnum
        val targetMenu = bottomMenuMap[bottomNavigationEnum.name]
        mMotionRoot.transitionToEnd(){
            // Clears the container before adding, so exactly one panel is attached, and a reused
            // panel has no parent when it is added again.
            mBinding.editMediaBottomMenuManageView.removeAllViews()
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            mBinding.editMediaBottomMenuManageView.addView(targetMenu as ViewGroup, layoutParams)
            mMotionRoot.transitionToStart()
        }
    }

    /**
     * Switches to the 3D shake material and rebuilds it for the current picture. Inside the queue
     * it resizes the bitmap to the frame's aspect, loads the effect, and sets a 3-second loop and
     * the film lut. It then feeds the background sprite, border sprite, masks and shrink scales,
     * and finally restores the user's painter strokes. Book-of-answers text is enqueued after all
     * of this.
     */
    internal fun apply3DShakeEffect() {
        val myEffectDirPath = getCameraMaterialsPath(context, "Negative_3D_Shake")
        editViewmodel.setEffectFilePath(myEffectDirPath)
        mRenderView.addToProcessingQueue {
            mRenderView.effectProcessor?.run {
                val realRenderSize = MergerBitmapHelper.get().getRealRenderSize(editViewmodel.mPicInfo.picSize, editViewmodel.mPicInfo.picFrameId)
                // Aspect ratio of the frame's real render size. For example, 1200x1600 gives 0.75,
                // and the edit bitmap is resized to that ratio before it goes to the renderer.
                val aspect = realRenderSize.first.toFloat() / realRenderSize.second.toFloat()
                val editBitmap = editViewmodel.editBitmap!!.resizeBitmapToRatio(aspect)
                mRenderView.setBitmap2Renderer(editBitmap, 0)

                // 从当前 effectDescription 中提取 painter 部分，保留用户的画笔数据
                val currentDesc = this.effectDescription
                // The painter JSON is read before setEffect, which replaces the description. It is
                // written back at the end, so drawn strokes survive the effect switch.
                val painterJson = editViewmodel.extractNestedJson(currentDesc, "painter")

                this.setEffect(myEffectDirPath)
                // Mode 0 is the state that THREE_D_PLAY_TOGGLE treats as paused, so the shake
                // starts still until the user toggles play.
                mRenderView.setRenderMode(0)
                //循环3秒
                setLoopDuration(3000)
                // The lut texture is named after the selected negative with a .jpg suffix, at a
                // fixed strength of 0.95.
                updateEffect("lut", "{\"resourceName\":\"${editViewmodel.mPicInfo.picNegative}.jpg\",\"strength\":0.95}")

                // 设置 SpritePlaceholderEffect 的背景图片和 dirPath
                val bgPath = editViewmodel.mPicInfo.picPath.takeIf { it?.isNotEmpty() ?: false } ?: if (editViewmodel.mImportFromAlbumFilePath.isNotEmpty()) {
                    "${context.getFilesDir().absolutePath}/edit_path/${editViewmodel.mImportFromAlbumFilePath}"
                } else ""
                val bgFile = MergerBitmapHelper.get().generate3DBgFile(context, editViewmodel.mPicInfo.picBgColor, bgPath)
                val bgFilePath = bgFile?.let { File(it) }
                // The sprite is updated only when a file path came back and that file exists on
                // disk. Otherwise the placeholder keeps whatever the loaded effect set.
                if (bgFile != null && bgFilePath!!.exists()) {
                    updateEffect(
                        "sprite_placeholder",
                        "{\"path\":\"${bgFilePath.name}\",\"dirPath\":\"${bgFilePath.parent}\",\"contentMode\":\"scaleAspectFill\"}"
                    )
                }

                // 动态加载当前画幅的 3D 框资源到每个独立的 SpriteEffect 实例
                val enums = EditCameraSizeEnums.getEnums(editViewmodel.mPicInfo.picSize)
                // The border name comes from the frame id plus the size enum's desc and id. When
                // it is null, the border sprite, masks and shrink scales are all left as loaded.
                val size = enums.desc
                val type1080 = enums.id
                val borderName = MergerBitmapHelper.get().getBorderById(editViewmodel.mPicInfo.picFrameId, size, type1080)
                if (borderName != null) {
                    // 框 PNG → sprite3d_pol SpriteEffect
                    val f = File("${context.getFilesDir().absolutePath}/camera_config/border/${borderName}.png")
                    if (f.exists()) {
                        updateEffect("sprite3d_pol", "{\"path\":\"${f.name}\",\"dirPath\":\"${f.parent}/\"}")
                    }
                    // All peelapart borders share one mask directory. Other borders use a
                    // directory named after the size desc.
                    val frameSizeDir = if (borderName.contains("peelapart")) "peelapart" else size
                    val maskBaseDir = "${getCameraConfigDirPath(context)}3D1_Mask/$frameSizeDir/"
                    // Both masks are set only when the mask directory exists, and both are loaded
                    // with clear set to 1.
                    if (File(maskBaseDir).exists()) {
                        // seg mask → sprite3d_seg_mask SpriteEffect
                        updateEffect("sprite3d_seg_mask", "{\"path\":\"frame_seg_mask.png\",\"dirPath\":\"$maskBaseDir\",\"clear\":1}")
                        // bg mask → sprite3d_inpainting_mask SpriteEffect
                        updateEffect("sprite3d_inpainting_mask", "{\"path\":\"frame_bg_mask.png\",\"dirPath\":\"$maskBaseDir\",\"clear\":1}")
                    }
                    // 更新 SpriteShrinkEffect 缩放（peelapart 为 0.9，其他为 0.82）
                    val shrinkScale = if (borderName.contains("peelapart")) 0.9 else 0.82
                    val shrinkJson = "{\"scale\":{\"x\":$shrinkScale,\"y\":$shrinkScale}}"
                    updateEffect("sprite_shrink_seg", shrinkJson)
                    updateEffect("sprite_shrink_bg", shrinkJson)
                }

                // 将之前提取的画笔数据重新写入 painter
                if (painterJson != null) {
                    // painter 不在当前效果链中时先添加
                    if(!effectDescription.contains("painter")){
                        addEffect("painter")
                    }
                    updateEffect("painter", painterJson.toString())
                }
            }
        }
        // Checked outside the queue. addBookAnswerTextEffect enqueues its own block, so its text
        // work is queued after the shake setup above.
        if (MergerBitmapHelper.get().isBookOfAnswers(editViewmodel.mPicInfo.picFrameId)) {
            if(editViewmodel.bookAnswerString.isNotEmpty()){
                addBookAnswerTextEffect()
            }
        }
        mRenderView.requestRender()
    }

    /**
     * The stand variant of 3D mode. It crops the edit bitmap for the current size and frame
     * instead of resizing it to an aspect ratio, then runs the normal film pipeline with the
     * selected negative. The render mode is set here directly rather than inside the queue.
     */
    private fun apply3DStandEffect() {
        val effectPath = editViewmodel.mPicInfo.picNegative
        mRenderView.setRenderMode(0)
        val enums = EditCameraSizeEnums.getEnums(editViewmodel.getPicSize())
        val cropBitmap = MergerBitmapHelper.get().cropBitmapWithSize(editViewmodel.editBitmap!!,enums.id,editViewmodel.mPicInfo.picFrameId)
        mRenderView.setBitmap2Renderer(cropBitmap, 0)
        applyFilmEffect(effectPath)
    }

    /**
     * Removes the text effect from the chain. It runs on every non-book-of-answers frame path, so
     * leaving that frame clears its answer.
     */
    private fun removeBookAnswerTextEffect() {
        mRenderView.addToProcessingQueue {
            mEffectProcessor?.removeEffect("text")
        }
        mRenderView.requestRender()
    }

    /**
     * Adds the text effect if the description lacks it, then draws the answer centred with an
     * overlay blend. Text size scales with the render width: a 1120-px-wide render gives 1120 /
     * 2240 * 100 = 50. An empty answer returns before anything is queued.
     */
    private fun addBookAnswerTextEffect() {
        val bookAnswerString = editViewmodel.bookAnswerString
        if (bookAnswerString.isEmpty()) {
            return
        }
        mRenderView.addToProcessingQueue {
            mEffectProcessor?.run {
                // 当前效果链中没有 text 标签时先添加
                val currentDesc = effectDescription
                if(!currentDesc.contains("text")){
                    addEffect("text")
                }
                val textSize = mRenderView.effectProcessor.renderSize.width / 2240f * 100f
                val textDrawJson = JSONObject()
                textDrawJson.put("text", bookAnswerString)
                textDrawJson.put("textSize", textSize)
                textDrawJson.put("textColor", "#E6FFFFFF")
                textDrawJson.put("shadowColor", "#000000")
                textDrawJson.put("shadowOffset", JSONObject().put("x", 0).put("y", 0))
                textDrawJson.put("shadowRadius", 20)
                textDrawJson.put("textFont", "oradanogsrr.ttf")
                textDrawJson.put("dirPath", "${getCameraConfigDirPath(context)}font/")
                textDrawJson.put("alignment", "center")
                textDrawJson.put("layout", "centerHorizontal,centerVertical")
                textDrawJson.put("position", JSONObject().put("x", 0.5).put("y", 0.5))
                textDrawJson.put("scale", JSONObject().put("x", 1.0).put("y", 1.0))
                textDrawJson.put("rotation", 0.0)
                textDrawJson.put("blend", "overlay")
                updateEffect("text", textDrawJson.toString())
            }
        }
        mRenderView.requestRender()
    }

    /**
     * Builds the frame description from the frame id, size, saved lucky string and album-import
     * flag. renderPolaroid, addOrChangeFrame and applyFilmEffect all use it, so they all get the
     * same frame data.
     */
    fun getFrameJson(): ResourceAndFrame {
        return MergerBitmapHelper.get().getFrameJson(editViewmodel.mPicInfo.picFrameId, editViewmodel.mPicInfo.picSize, editViewmodel.mPicInfo.luckyString,editViewmodel.isImportFromAlbum())
    }

    /**
     * Fits the frame's real size inside the render root while keeping its aspect ratio. For
     * example, a root of 1080x1600 (ratio 0.675) and a 3:4 image (0.75) limit the width first,
     * giving 1080x1440. In no-frame mode the size is then capped to (root - 200) on each axis,
     * with one shared scale: 880/1080 ≈ 0.815 gives about 880x1173.
     */
    private fun getRenderViewLayoutParams(): Pair<Float, Float> {
        val helper = MergerBitmapHelper.get()
        val frameId = editViewmodel.getFrameId()

        val (bitmapRealWidth, bitmapRealHeight) = helper.getRealSize(editViewmodel.getPicSize(), frameId)

        val rootView = mRenderRootView ?: return Pair(0f, 0f)
        val rootWidth = rootView.width.toFloat()
        val rootHeight = rootView.height.toFloat()

        // A wider image than the root's ratio fills the width; otherwise it fills the height.
        val imageRatio = bitmapRealWidth.toFloat() / bitmapRealHeight

        var layoutWidth: Float
        var layoutHeight: Float
        val availableRatio = rootWidth / rootHeight

        // Calculate initial size
        if (imageRatio > availableRatio) {
            layoutWidth = rootWidth
            layoutHeight = layoutWidth / imageRatio
        } else {
            layoutHeight = rootHeight
            layoutWidth = layoutHeight * imageRatio
        }

        // Apply NO_FRAME padding limit
        if (helper.isNotFrame(frameId)) {
            val maxWidth = rootWidth - NO_FRAME_PADDING * 2
            val maxHeight = rootHeight - NO_FRAME_PADDING * 2
            if (layoutWidth > maxWidth || layoutHeight > maxHeight) {
                val scaleW = maxWidth / layoutWidth
                val scaleH = maxHeight / layoutHeight
                // The smaller of the two scale factors is used, so both limits hold while the
                // aspect ratio is unchanged.
                val scale = min(scaleW, scaleH)

                layoutWidth *= scale
                layoutHeight *= scale
            }
        }

        Log.d("mRenderRootViewLp33", "${layoutWidth}--${layoutHeight}")
        // Return the calculated dimensions (in pixels)
        return Pair(layoutWidth, layoutHeight)
    }

    /**
     * Wiring entry point for the host; it must be called before any menu selection. It stores the
     * views and view model, gives the render view a new id for the lucky-text constraints, queues
     * the processor capture, installs the graffiti touch handler, and hands the same render view
     * and root to every panel.
     */
    fun setRenderView(
        bitmapFactoryRenderView: BeBoBitmapFactoryRenderView,
        renderRootVIew: ConstraintLayout,
        editMediaViewModel: EditMediaViewModel,
        dragViewGroup: ConstraintLayout,
        containerView: ConstraintLayout
    ) {
        mRenderView = bitmapFactoryRenderView
        bitmapFactoryRenderView.id = View.generateViewId()
        // The processor is read inside the queue, so mEffectProcessor stays null until this block
        // runs.
        mRenderView.addToProcessingQueue {
            mEffectProcessor = mRenderView.effectProcessor
        }
        editViewmodel = editMediaViewModel

        mRenderRootView = renderRootVIew
        mDragRoot = dragViewGroup
        mContainerView = containerView
        setRenderViewOnTouch()
        bottomMenuMap.forEach { (_, v) ->
            v.setRenderView(mRenderView, mRenderRootView!!, editMediaViewModel)
        }
        circleMaskView.setBgColor(editViewmodel.getBgColor())
    }

    /**
     * Animates the render root to the given size over 100 ms, then places or resizes the render
     * view. The defaults use the root's current size. Without a view model or a loaded edit
     * setting it returns before anything changes.
     */
    private fun addRenderView2Root(
        widthDp: Int = mRenderRootView?.width?:0,
        heightDp: Int = mRenderRootView?.height?:0,
        callback: ((Int, Int) -> Unit)? = null
    ) {

        if (!this::editViewmodel.isInitialized) {
            return
        }

        Log.d("EditBottomMenuManageView", "addRenderView2Root--${widthDp}--${heightDp}")

        if(currentUser.editSetting.value == null){
            return
        }
        // Syncs currentBorderId from the view model before resizing, so the circular-frame checks
        // in changeRenderSize see the current frame.
        currentBorderId = editViewmodel.getFrameId()


        mRenderRootView?.let {back->
            // 动画更新LayoutParams
            back.animateWidthAndHeight(widthDp, heightDp, 100L) { progress ->
                if (progress == 1.0f) { // 动画结束时

                    // Posted so that the root's new size from the animation has been laid out
                    // before getRenderViewLayoutParams reads its width and height.
                    mRenderRootView?.post {

                        // The render view is added only the first time. Later calls find it
                        // attached and only resize it through changeRenderSize.
                        if (mRenderView.parent == null) {
                            val (layoutWidth, layoutHeight) = getRenderViewLayoutParams()
                            val layoutParams = ConstraintLayout.LayoutParams(layoutWidth.toInt(), layoutHeight.toInt())
                            layoutParams.apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            mRenderRootView?.addView(mRenderView, layoutParams)
                        }

                        // A second post lets the newly added render view take part in a layout
                        // pass before changeRenderSize animates it.
                        mRenderRootView?.post {
                            changeRenderSize()
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the selected negative belongs to the DE series. With a non-null path it
     * updates the FILM panel's preview, adds sticker3 to the chain if missing, and fills it from
     * deData. Exceptions inside the queued block are caught and printed, so a bad import leaves
     * the rest of the chain running.
     */
    fun addDeCameraImportPic(path: String?) {
        if (editViewmodel.curUser.isDESeries(editViewmodel.mPicInfo.picNegative)){
            if (path != null) {
                (bottomMenuMap["FILM"] as BottomMenuFilm?)?.setDeCameraImportPicView(path)
                mRenderView.addToProcessingQueue {
                    try {
                        mRenderView.effectProcessor?.run {
                            // 当前 effectDescription 中还没有 sticker3 时才调用 addEffect 添加
                            val currentDesc = effectDescription
                            if (!currentDesc.contains("sticker3")) {
                                addEffect("sticker3")
                            }
                            path?.let {
                                updateEffect(
                                    "sticker3",
                                    MagicEffectData().deData(context, it).toJson()
                                )
                                Log.d("EditaBottomMenuManageView", "addDeCameraImportPic--${effectDescription}")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mRenderView.requestRender()
        }
    }

    /**
     * Resizes the render view to the fitted size for the current frame and size, then reapplies
     * the cropped bitmap. It redraws stickers, places or removes the lucky-cookie text, and adds
     * or removes the book-of-answers text. It returns at once when no edit bitmap is loaded. The
     * circular clip is set as soon as the animation starts, not when it ends.
     */
    fun changeRenderSize() {
        if(editViewmodel.editBitmap == null){
            return
        }
        val frameType = editViewmodel.getPicSize()
        val size = EditCameraSizeEnums.getEnums(frameType)
        val layoutParams = getRenderViewLayoutParams()
        val layoutWidth = layoutParams.first.toInt()
        val layoutHeight = layoutParams.second.toInt()
        mRenderRootView?.let {
            var widthDp = layoutWidth
            var heightDp = layoutHeight
            // A view rotated by -90 or -270 degrees shows its width vertically, so width and
            // height are swapped. For example, a fitted 800x600 becomes an 800-high, 600-wide
            // target.
            if(mRenderView.rotation == -90f || mRenderView.rotation == -270f){
                widthDp = layoutHeight
                heightDp = layoutWidth
            }
            // Cropped once before the animation starts, and the same bitmap is used both by the
            // renderer and for the circle radius below.
            val cropBitmap = MergerBitmapHelper.get().cropBitmapWithSize(editViewmodel.editBitmap!!,size.id,editViewmodel.mPicInfo.picFrameId)
            Log.d("EditBottomMenuManageView", "changeRenderSize--${widthDp}--${heightDp}--${cropBitmap.width}--${cropBitmap.height}")
            val currentLayoutParams = mRenderRootView?.width?:0 to mRenderRootView?.height?:0
            mRenderView.animateWidthAndHeight(widthDp, heightDp, 200L) { progress ->
                if (progress == 1.0f){
                    // The answer text keeps its current value if it has one, otherwise takes the
                    // saved lucky string, otherwise a random answer.
                    if(MergerBitmapHelper.get().isBookOfAnswers(editViewmodel.mPicInfo.picFrameId)){
                        if(editViewmodel.bookAnswerString.isEmpty() &&  editViewmodel.mPicInfo.luckyString.isNotEmpty()){
                            editViewmodel.bookAnswerString = editViewmodel.mPicInfo.luckyString
                        }
                        if(editViewmodel.bookAnswerString.isEmpty()){
                            editViewmodel.bookAnswerString = MergerBitmapHelper.get().getRandomBookAnswerText()
                        }
                    }
                    mRenderView.setBitmap2Renderer(
                        cropBitmap, 0
                    ) {

                        // 绘制贴纸
                        if(editViewmodel.mPicInfo.picLightLeakage && size == EditCameraSizeEnums.CIRCLE && currentBorderId == 0){
                            val currentSticker = editViewmodel.currentSticker
                            if (currentSticker != null) {
                                val stickerJson = currentSticker.toJson()
                                mEffectProcessor?.updateEffect(currentSticker.effectName, stickerJson)
                            }
                        }

                        // A render 10 ms later, skipped in GRAFFITI where touch events already
                        // request renders.
                        mBinding.root.postDelayed(10){
                            if(currentMenu != EditBottomNavigationEnum.GRAFFITI){
                                // 重新渲染一次
                                mRenderView.requestRender()
                            }
                        }
                        // The strokes and stickers cached before the size change are applied
                        // again at the new render size.
                        mBinding.root.postDelayed(RenderSizeDelayedRunnable(this@EditaBottomMenuManageView), 10)
                    }
                    mRenderView.requestRender()
                    // The cookie text is drawn as an overlay TextView when the frame is a lucky
                    // cookie and either the picture came from the album or no border file exists
                    // for its lucky string. Otherwise an existing text view is removed.
                    if(MergerBitmapHelper.get().isLuckyCookie(editViewmodel.mPicInfo.picFrameId) && (editViewmodel.isImportFromAlbum() || !MergerBitmapHelper.get().checkLuckyBorderFileExist(editViewmodel.getFrameId(),editViewmodel.getPicSize(),editViewmodel.mPicInfo.luckyString))){
                        runCatching {
                            // Removed before being re-added, because a view that already has a
                            // parent cannot be added again. Each resize re-adds it with freshly
                            // scaled params.
                            if(luckTextView.parent != null){
                                mRenderRootView?.removeView(luckTextView)
                            }
                            // Refills an empty text, which happens after a FRAME change cleared
                            // it, and stores the new text as the lucky string.
                            if(luckTextView.text.isNullOrEmpty()){
                                luckTextView.text = MergerBitmapHelper.get().getRandomLuckyCookieText()
                                editViewmodel.luckyString = luckTextView.text.toString()
                            }
                            // 根据虚拟宽来计算实际宽和虚拟宽的比例,然后乘以幸运饼干的虚拟宽
                            val frameReal = MergerBitmapHelper.get().getRealRenderSize(editViewmodel.mPicInfo.picSize, editViewmodel.mPicInfo.picFrameId)
                            val luckyTextRealMargin= MergerBitmapHelper.get().getLuckyTextRealMargin(editViewmodel.mPicInfo.picSize)
                            if(frameReal.first == 0 || frameReal.second == 0){
                                // Exits the whole progress callback when the frame size has a zero
                                // side. This avoids dividing by it, but also skips the
                                // book-of-answers handling below.
                                return@animateWidthAndHeight
                            }
                            // Scales real frame units to view pixels by height. For example,
                            // heightDp 800 against a real height of 1600 gives 0.5, so the
                            // 214-unit text height becomes 107 px. The width scales by widthDp
                            // over the real width, minus 40 dp.
                            val realHeightRatio = heightDp.toFloat() / frameReal.second
                            val margin = (luckyTextRealMargin * realHeightRatio).toInt()
                            // 文字高度
                            val textViewHeight = (214 * realHeightRatio).toInt()
                            val bottomMargin = margin
                            val textViewWidth = (MergerBitmapHelper.get().getLuckyTextRealWidth(editViewmodel.mPicInfo.picSize) * (widthDp.toFloat() / frameReal.first)).toInt() - dp2px(40f).toInt()
                            Log.d("EditBottomMenuManageView", "luckTextView--${textViewWidth}")
                            val layoutParams = ConstraintLayout.LayoutParams(textViewWidth, textViewHeight).apply {
                                // 设置在mRenderView的底部
                                bottomToBottom = mRenderView.id
                                leftToLeft = mRenderView.id
                                rightToRight = mRenderView.id
                                this.bottomMargin = bottomMargin
                            }
                            mRenderRootView?.addView(luckTextView, layoutParams)
                            // LuckTextFitRunnable is posted to the text view so it runs after the
                            // current message, once the view has been added with its new params.
                            luckTextView.post(LuckTextFitRunnable(this@EditaBottomMenuManageView))
                            luckTextView.postDelayed(100){
                                // 重新渲染一次
                                mRenderView.requestRender()
                            }
                        }
                    }else{
                        // Guarded, so a picture that never needs the cookie text does not create
                        // one here just to remove it.
                        if (_luckTextViewLazy.isInitialized()) {
                            mRenderRootView?.removeView(luckTextView)
                        }
                    }

                    if(MergerBitmapHelper.get().isBookOfAnswers(editViewmodel.mPicInfo.picFrameId)){
                        if (editViewmodel.bookAnswerString.isNotEmpty()){
                            addBookAnswerTextEffect()
                        }else{
                            removeBookAnswerTextEffect()
                        }
                    }else{
                        removeBookAnswerTextEffect()
                    }
                }
            }

            // Apply circular mask only for CIRCLE + FRAME mode
            if (currentBorderId == 0 && size == EditCameraSizeEnums.CIRCLE) {
                val radius = cropBitmap.width / 2
                mRenderView.outlineProvider = OutlineProvider(radius.toFloat())
                mRenderView.clipToOutline = true
            } else {
                mRenderView.outlineProvider = OutlineProvider(0f)
                if (circleMaskView.parent != null) {
                    mRenderRootView?.removeView(circleMaskView)
                }
            }
        }
    }

    /**
     * Reapplies the painter strokes cached before a size or ratio change at the new render size.
     * It does nothing when no description is cached. Inside the queue it acts only if the current
     * chain has a painter, resetting it to an empty canvas of renderSize and then writing the
     * cached painter with canvasWidth and canvasHeight replaced.
     */
    internal fun addPrinter() {
        val cache = editViewmodel.cacheEffectDescription
        if(cache.isNullOrEmpty()){
            return
        }
        mRenderView.addToProcessingQueue {
            val currentDescription = editViewmodel.effectProcessor?.effectDescription
            if(currentDescription != null && currentDescription.contains("painter")){
                val renderSize = mRenderView.effectProcessor.renderSize
                Log.d("mRenderRootViewLp22","${renderSize.width}-----${renderSize.height}")
                val canvasBean = CanvasBean(renderSize.width.toFloat(), renderSize.height.toFloat())
                editViewmodel.effectProcessor?.updateEffect("painter",canvasBean.toJson())
                // The cache is read again inside the queue, so it reflects whatever value it holds
                // when the block runs, not when it was enqueued.
                val cacheDescription = editViewmodel.cacheEffectDescription
                val newValuePainter = editViewmodel.getPainterJson(cacheDescription!!)
                    .replaceJsonFieldValue("canvasWidth", renderSize.width.toFloat())
                    .replaceJsonFieldValue("canvasHeight", renderSize.height.toFloat())
                Log.d("mRenderRootViewLp22",newValuePainter.toString())
                editViewmodel.effectProcessor?.updateEffect("painter",newValuePainter.toString())
            }
        }
        mRenderView.requestRender()
    }

    /**
     * Regenerates only the 3D background sprite, using the same source choice as
     * apply3DShakeEffect. Used when the background colour changes while shake mode is active.
     */
    private fun update3DSpritePlaceholder() {
        mRenderView.addToProcessingQueue {
            mRenderView.effectProcessor?.run {
                val bgPath = editViewmodel.mPicInfo.picPath.takeIf { !it.isNullOrEmpty() } ?: if (editViewmodel.mImportFromAlbumFilePath.isNotEmpty()) {
                    "${context.getFilesDir().absolutePath}/edit_path/${editViewmodel.mImportFromAlbumFilePath}"
                } else ""
                val bgFile = MergerBitmapHelper.get().generate3DBgFile(context, editViewmodel.mPicInfo.picBgColor, bgPath)
                if (bgFile != null) {
                    val f = File(bgFile)
                    if (f.exists()) {
                        updateEffect(
                            "sprite_placeholder",
                            "{\"path\":\"${f.name}\",\"dirPath\":\"${f.parent}\",\"contentMode\":\"scaleAspectFill\"}"
                        )
                    }
                }
            }
        }
        mRenderView.requestRender()
    }

    /**
     * Repeats the border, mask and shrink steps of apply3DShakeEffect without reloading the
     * effect. A frame change uses it when shake is already loaded, so both copies must stay in
     * step.
     */
    private fun update3DFrameSprites() {
        mRenderView.addToProcessingQueue {
            mRenderView.effectProcessor?.run {
                val enums = EditCameraSizeEnums.getEnums(editViewmodel.mPicInfo.picSize)
                val size = enums.desc
                val type1080 = enums.id
                val borderName = MergerBitmapHelper.get().getBorderById(editViewmodel.mPicInfo.picFrameId, size, type1080)
                if (borderName != null) {
                    val f = File("${context.getFilesDir().absolutePath}/camera_config/border/${borderName}.png")
                    if (f.exists()) {
                        updateEffect("sprite3d_pol", "{\"path\":\"${f.name}\",\"dirPath\":\"${f.parent}/\"}")
                    }
                    val frameSizeDir = if (borderName.contains("peelapart")) "peelapart" else size
                    val maskBaseDir = "${getCameraConfigDirPath(context)}3D1_Mask/$frameSizeDir/"
                    if (File(maskBaseDir).exists()) {
                        updateEffect("sprite3d_seg_mask", "{\"path\":\"frame_seg_mask.png\",\"dirPath\":\"$maskBaseDir\",\"clear\":1}")
                        updateEffect("sprite3d_inpainting_mask", "{\"path\":\"frame_bg_mask.png\",\"dirPath\":\"$maskBaseDir\",\"clear\":1}")
                    }
                    val shrinkScale = if (borderName.contains("peelapart")) 0.9 else 0.82
                    val shrinkJson = "{\"scale\":{\"x\":$shrinkScale,\"y\":$shrinkScale}}"
                    updateEffect("sprite_shrink_seg", shrinkJson)
                    updateEffect("sprite_shrink_bg", shrinkJson)
                }
            }
        }
        mRenderView.requestRender()
    }

    /**
     * Called with new text info from the dialog. With no text being re-edited it creates a
     * full-size AddTextDragView in the drag layer. With a text being re-edited it updates that
     * view and ends the re-edit. The render view's on-screen rect is passed so placement is
     * relative to the visible picture.
     */
    fun addText2DragRoot(editTextInfo: EditTextInfo){
        val rect = Rect()
        mRenderView.getGlobalVisibleRect(rect)
        if(curEditText == null){
            AddTextDragView(context) { type, data ->
                when(type){
                    DragEventEnum.DRAG_START -> {
                        // Raising the drag layer's z while dragging keeps the text above sibling
                        // views; it drops back to 0 when the drag ends.
                        mDragRoot.translationZ = 10f
                    }
                    DragEventEnum.DRAG_END -> {
                        mDragRoot.translationZ = 0f
                    }
                    DragEventEnum.REMOVE -> {
                        mDragRoot.removeView(data)
                    }
                }
            }.apply {
                setEditTextInfo(editTextInfo,rect)
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                mDragRoot.addView(this, layoutParams)
                // Tapping a placed text marks it as the one being re-edited and reopens the dialog
                // with its info. The dialog's result then reaches the else branch below.
                setEditTextAgain {
                    curEditText = it
                    it.currentEditTextInfo?.let { info ->
                        addTextEditView.showNow(fragmentManager, "AddTextEditView")
                        addTextEditView.setCurrentTextView(info)
                    }
                }
            }
        }else{
            curEditText?.setEditTextInfo(editTextInfo,rect)
            curEditText = null
        }
    }

    /**
     * The whole decision runs inside the queue, so it reads the eye sticker id at run time. Id 0
     * overwrites sticker2 with default data without adding it to the chain. Any other id builds
     * eye data, adds its effect if missing, and updates it.
     */
    internal fun addEyeSticker() {
        mRenderView.addToProcessingQueue {
            if (editViewmodel.mPicInfo.getEysStickerId() == 0L) {
                mRenderView.effectProcessor?.run {
                    val data = MagicEffectData()
                    data.effectName = "sticker2"
                    updateEffect(data.effectName, data.toJson())
                }
            }else{
                // The stored eye size id is passed plus one, so a stored 0 is sent as 1.
                val data = MagicEffectData().eyeData(editViewmodel.mPicInfo.picSize, editViewmodel.mPicInfo.getEysStickerId().toInt(), editViewmodel.mPicInfo.getEysSizeId().toInt() + 1, editViewmodel.mPicInfo.picNegative)
                mRenderView.effectProcessor?.run {
                    if(!effectDescription.contains(data.effectName)){
                        addEffect(data.effectName)
                    }
                    updateEffect(data.effectName, data.toJson())
                }
            }
        }
        mRenderView.requestRender()
    }

    /**
     * The first call builds the sticker from getStickerId. Later calls step the sticker id forward
     * or back, then setSticker pushes it to the processor.
     */
    private fun changeSticker(next: Boolean = true) {
        if (editViewmodel.currentSticker == null) {
            editViewmodel.currentSticker = MagicEffectData().nextData(context, editViewmodel.getStickerId())
        } else {
            // For example, id 9 stepping forward gives 10 and wraps to 0, and id 0 stepping back
            // gives -1 and wraps to 9.
            var index = if (next) {
                editViewmodel.currentSticker!!.id + 1
            } else {
                editViewmodel.currentSticker!!.id - 1
            }
            // 贴纸序号在 0..9 之间循环
            if (index == 10) {
                index = 0
            } else if (index < 0) {
                index = 9
            }
            editViewmodel.currentSticker = editViewmodel.currentSticker?.nextData(context, index)
        }
        setSticker()
    }

    /**
     * The single handler for every panel's selection. Casts such as data as Float or Int assume
     * each panel sends the data type that its SelectTypeEnum implies.
     */
    private val listener: (SelectData) -> Unit = { it ->
        when (it.type) {
            SelectTypeEnum.FILM -> {
                Log.d("EditBottomMenuManageView", "SelectTypeEnum.FILM")
                // 记录选中的滤镜
                editViewmodel.mPicInfo.picNegative = it.data as String

                editViewmodel.changeCheckAllow()

                // The film description is enqueued first, so the eye sticker, DE import and 3D
                // shake steps queued after it act on the freshly set chain.
                applyFilmEffect(it.data)
                if(MergerBitmapHelper.get().isEyeFilm(it.data)){
                    addEyeSticker()
                }
                if(editViewmodel.curUser.isDESeries(it.data)){
                    addDeCameraImportPic(editViewmodel.deCameraImportPicPath)
                }

                // 3D shake applies only to a 3D negative with a real frame in mode 0. It reloads
                // the effect, replacing what applyFilmEffect just set.
                if(editViewmodel.curUser.is3DSeries(it.data) && !MergerBitmapHelper.get().isNotFrame(editViewmodel.mPicInfo.picFrameId)){
                    if (editViewmodel.mPicInfo.threeDMode == 0) {
                        apply3DShakeEffect()
                    }
                }
                mRenderView.requestRender()
                // Every panel is told the film changed, not only the FILM panel.
                filmChange(it.data)
            }

            SelectTypeEnum.FRAME -> {
                Log.d("EditBottomMenuManageView", "SelectTypeEnum.FRAME--${it.data}")
                // A non-Int payload leaves the stored frame id unchanged, but the later data as
                // Int cast still needs an Int.
                if (it.data is Int) {
                    editViewmodel.mPicInfo.run {
                        picFrameId = it.data
                        editViewmodel.updateEditUserSetting(this)
                    }
                }

                when {
                    // Only album imports get a fresh random cookie text. A lucky-cookie frame on a
                    // non-album picture falls through to the last branch, which clears both
                    // strings.
                    MergerBitmapHelper.get().isLuckyCookie(editViewmodel.mPicInfo.picFrameId) && editViewmodel.isImportFromAlbum() -> {
                        luckTextView.text = MergerBitmapHelper.get().getRandomLuckyCookieText()
                        editViewmodel.luckyString = luckTextView.text.toString()
                        editViewmodel.bookAnswerString = ""
                    }

                    MergerBitmapHelper.get().isBookOfAnswers(editViewmodel.mPicInfo.picFrameId) -> {
                        editViewmodel.bookAnswerString = editViewmodel.mPicInfo.luckyString.takeIf { it.isNotEmpty() } ?: MergerBitmapHelper.get().getRandomBookAnswerText()
                        editViewmodel.luckyString = ""
                        luckTextView.text = ""
                    }

                    else -> {
                        editViewmodel.luckyString = ""
                        editViewmodel.bookAnswerString = ""
                        luckTextView.text = ""
                    }
                }
                currentBorderId = it.data as Int

                val is3DSeries = editViewmodel.curUser.is3DSeries(editViewmodel.mPicInfo.picNegative)
                val notFrame = MergerBitmapHelper.get().isNotFrame(currentBorderId)
                // Three paths. A 3D shake with a real frame either swaps only the frame sprites or
                // rebuilds the shake. A 3D film with no frame reapplies the frame state and the
                // plain film. Any other case only updates the frame.
                if (is3DSeries && !notFrame && editViewmodel.mPicInfo.threeDMode == 0) {
                    // 如果已经在 3D 效果中，只需动态更新框资源
                    if (editViewmodel.getEffectFilePath().contains("Negative_3D_Shake")) {
                        update3DFrameSprites()
                    } else {
                        apply3DShakeEffect()
                    }
                    (bottomMenuMap["FILM"] as? BottomMenuFilm)?.update3DTabVisibility(true)
                } else if (is3DSeries && notFrame) {
                    addOrChangeFrame(editViewmodel.getFrameId())
                    applyFilmEffect(editViewmodel.mPicInfo.picNegative)
                    (bottomMenuMap["FILM"] as? BottomMenuFilm)?.update3DTabVisibility(false)
                } else {
                    addOrChangeFrame(editViewmodel.getFrameId())
                }
                editViewmodel.changeCheckAllow()
            }

            SelectTypeEnum.SIZE -> {
                Log.d("EditBottomMenuManageView", "SelectTypeEnum.Size")

                // 缓存当前效果描述信息
                mRenderView.addToProcessingQueue {
                    // The current description is cached inside the queue before the size changes,
                    // so addPrinter can later restore the painter strokes at the new canvas size.
                    editViewmodel.cacheEffectDescription = editViewmodel.effectProcessor?.effectDescription
                }
                mRenderView.requestRender()
                // The frame is re-rendered except in 3D shake, whose frame comes from sprites
                // instead.
                if(!editViewmodel.curUser.is3DSeries(editViewmodel.mPicInfo.picNegative) || editViewmodel.mPicInfo.threeDMode != 0){
                    renderPolaroid()
                }

                if(it.data is Int){
                    editViewmodel.mPicInfo.run {
                        // A size change discards the crop flag; choosing the same size again keeps
                        // it.
                        if(it.data != picSize){
                            if(editViewmodel.isCrop){
                                editViewmodel.isCrop = false
                            }
                        }
                        picSize = it.data
                        editViewmodel.updateEditUserSetting(this)
                    }
                }
                // Ratio 0 takes its target size from the BACKGROUND panel and re-animates the
                // root. Any other ratio only resizes the render view inside the current root.
                if(editViewmodel.mPicInfo.bgRatio == 0){
                    val backSize = (bottomMenuMap["BACKGROUND"] as BottomMenuBackground).getBgSize()
                    addRenderView2Root(
                        widthDp = backSize.first.toInt(),
                        heightDp = backSize.second.toInt()
                    )
                }else{
                    changeRenderSize()
                }
            }

            SelectTypeEnum.STRENGTH -> {
                Log.d("EditBottomMenuManageView", "SelectTypeEnum.STRENGTH--${it.data}")
                // The slider value is applied inside the queue to every cached base strength; see
                // applyStrengthMultiplier.
                val v = it.data as Float
                mRenderView.addToProcessingQueue {
                    mEffectProcessor?.let { ep ->
                        applyStrengthMultiplier(ep, v)
                    }
                }
                mRenderView.requestRender()
            }

            SelectTypeEnum.LIGHT_LEAKAGE -> {
                // 改变 RenderView 滤镜
                if (it.data == true) {
                    // With no sticker yet, an unset light-leak id of -1 becomes 0 before the first
                    // sticker is built. With an existing sticker, it is simply pushed again.
                    if (editViewmodel.currentSticker == null){
                        if(editViewmodel.mPicInfo.picLightLeakageId == -1){
                            editViewmodel.mPicInfo.picLightLeakageId = 0
                        }
                        changeSticker()
                    } else {
                        // 直接更新
                        setSticker()
                    }
                } else {
                    mRenderView.addToProcessingQueue {
                        // Turning light leakage off only sets the sticker intensity to zero, so
                        // the sticker data stays ready for turning it back on.
                        mEffectProcessor?.setIntensity("sticker", 0,0f)
                    }
                    mRenderView.requestRender()
                }
                // The flag is stored and persisted after the effect change, and only when the
                // payload is a Boolean.
                editViewmodel.mPicInfo.run {
                    if (it.data is Boolean) {
                        picLightLeakage = it.data
                        editViewmodel.updateEditUserSetting(this)
                    }
                }
            }

            SelectTypeEnum.LIGHT_LEAKAGE_NEXT -> {
                changeSticker()
            }
            SelectTypeEnum.LIGHT_LEAKAGE_PREV -> {
                changeSticker(false)
            }
            SelectTypeEnum.HIDE_NAVIGATION_BAR -> {
                // Lifting the root by 10 dp, or 5 dp for the strength slider, draws the menu over
                // neighbouring views. Setting it back to 0 restores normal stacking.
                if(it.data == true){
                    mBinding.root.setTranslationZ(dp2px(10f))
                }else{
                    mBinding.root.setTranslationZ(dp2px(0f))
                }
            }
            SelectTypeEnum.SHOW_STRENGTH -> {
                if(it.data == true){
                    mBinding.root.setTranslationZ(dp2px(5f))
                } else {
                    mBinding.root.translationZ = 0f
                }
            }
            SelectTypeEnum.SHOW_TEAR_DIALOG -> {
                Log.d("EditBottomMenuManageView", "SelectTypeEnum.SHOW_TEAR_DIALOG")
                val tearDescDialog = TearDescDialog(dp2px(560f).toInt())
                tearDescDialog.showNow(fragmentManager, "TearDescDialog")
                tearDescDialog.setShowFp1(false)
            }
            SelectTypeEnum.ADD_TEXT -> {
                // showNow runs the fragment transaction immediately, so the dialog exists before
                // setCurrentTextView gives it the text to edit.
                addTextEditView.showNow(fragmentManager, "AddTextEditView")
                if(it.data is EditTextInfo){
                    addTextEditView.setCurrentTextView(it.data)
                }
            }
            SelectTypeEnum.EYE_STICKER -> {
                addEyeSticker()
            }
            SelectTypeEnum.CHANGE_BG_RATIO -> {
                mRenderView.addToProcessingQueue {
                    // The description is cached for addPrinter before the render size changes.
                    editViewmodel.cacheEffectDescription = editViewmodel.effectProcessor?.effectDescription
                }
                mRenderView.requestRender()
                circleMaskView.setBgColor(editViewmodel.getBgColor())
                val backSize = it.data as Pair<Int, Int>
                addRenderView2Root(
                    widthDp = backSize.first,
                    heightDp = backSize.second
                )
                // Each placed text is rescaled to the new background size so it keeps its place on
                // the picture.
                val childCount = mDragRoot.childCount
                for (index in 0 until childCount){
                    val childAt = mDragRoot.getChildAt(index)
                    if(childAt is AddTextDragView){
                        childAt.changeTextViewSize(backSize.first,backSize.second)
                    }
                }

            }
            SelectTypeEnum.CHANGE_BG_COLOR -> {
                circleMaskView.setBgColor(editViewmodel.getBgColor())
                // The 3D background image is generated with the background colour, so shake mode
                // regenerates it on every colour change.
                if(editViewmodel.curUser.is3DSeries(editViewmodel.mPicInfo.picNegative) && editViewmodel.mPicInfo.threeDMode == 0){
                    update3DSpritePlaceholder()
                }
            }
            SelectTypeEnum.DE_CAMERA_IMPORT_PIC -> {
                editViewmodel.changeDeCameraSelectPic(true)
            }
            SelectTypeEnum.THREE_D_MODE_CHANGE -> {
                val mode = it.data as Int
                // The mode is stored and persisted before switch3DEffect reads it.
                editViewmodel.mPicInfo.threeDMode = mode
                editViewmodel.updateEditUserSetting(editViewmodel.mPicInfo)
                switch3DEffect(mode)
            }
            SelectTypeEnum.THREE_D_PLAY_TOGGLE -> {
                // Mode 1 is treated as playing and 0 as paused; each tap flips between them and
                // requests a frame.
                if (mRenderView.renderMode == 1) {
                    // 暂停
                    mRenderView.renderMode = 0
                    mRenderView.requestRender()
                } else {
                    // 播放
                    mRenderView.renderMode = 1
                    mRenderView.requestRender()
                }
            }
            SelectTypeEnum.BNP_MODE_CHANGE -> {
                // A payload that is not a BnpMode is ignored. The stored value is also used by
                // applyFilmEffect, so it takes effect on the next film change even when sticker4
                // is not in the chain now.
                val mode = it.data as? BnpMode
                if (mode != null) {
                    // 1. 记录 picBnpMode
                    editViewmodel.mPicInfo.picBnpMode = mode.value
                    // 2. 更新 sticker4 贴图
                    applyBnpStickerInEdit(mode)
                }
            }
            else -> {}
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. This block sits after
     * listener and bottomMenuMap, so initView registers a listener that has already been assigned.
     */
    init {
        initView()
    }

    /** 构建 BNP 贴图（N/B/P）对应的 sticker4 数据。 */
    private fun bnpStickerData(mode: BnpMode): MagicEffectData {
        // N maps to an empty texture name; B and P map to their screen textures. The when is an
        // expression over the enum, so a new BnpMode must be handled here before the code
        // compiles.
        val texPath = when (mode) {
            BnpMode.N -> ""
            BnpMode.B -> "sticker_screen_B_1.0.png"
            BnpMode.P -> "sticker_screen_P_1.0.png"
        }
        return MagicEffectData(
            blend = "screen", namePattern = texPath,
            dirPath = "${context.getFilesDir().absolutePath}/camera_config/sticker/",
            effectName = "sticker4"
        )
    }

    /**
     * Only swaps the sticker4 texture. If the chain has no sticker4 entry, as for films outside
     * the CM series, the queued block returns without changes.
     */
    internal fun applyBnpStickerInEdit(mode: BnpMode) {
        mRenderView.addToProcessingQueue {
            val ep = mEffectProcessor ?: return@addToProcessingQueue
            val currentDesc = ep.getEffectDescription()
            if (!currentDesc.contains("sticker4")) return@addToProcessingQueue
            ep.updateEffect("sticker4", bnpStickerData(mode).toJson())
        }
        mRenderView.requestRender()
    }

    /**
     * Adds the polaroid effect if missing and refreshes its data. Unlike addOrChangeFrame, it does
     * not reset the intensity, so a frame switched off earlier stays at intensity 0.
     */
    private fun renderPolaroid() {
        // 添加相框效果
        mRenderView.addToProcessingQueue {
            mRenderView.effectProcessor?.run {
                val frameAndResource = getFrameJson()
                if(!effectDescription.contains("polaroid")){
                    addEffect("polaroid")
                }
                updateEffect("polaroid",frameAndResource.toJson())
            }
        }
        mRenderView.requestRender()
    }

    /**
     * No-frame ids keep the polaroid effect in the chain at intensity 0 and handle only pending
     * resizes. A real frame resizes when a tear-size or no-frame-to-frame change is pending,
     * updates the answer text, and then, unless deactive, turns the polaroid back on at full
     * intensity with new data. Both flags are cleared after use, so each transition resizes once.
     */
    fun addOrChangeFrame(it: Int, deactive: Boolean = false) {
        if(MergerBitmapHelper.get().isNotFrame(it)){
            // 关闭相框效果
            mRenderView.addToProcessingQueue {
                mEffectProcessor?.setIntensity("polaroid", 0, 0f)
            }
            mRenderView.requestRender()
            if (editViewmodel.isTearSizeChanged) {
                changeRenderSize()
                editViewmodel.isTearSizeChanged = false
            }

            // Leaving no-frame mode re-animates the root to the BACKGROUND panel's size.
            if (editViewmodel.isNoFrame2Frame) {
                val backSize = (bottomMenuMap["BACKGROUND"] as BottomMenuBackground).getBgSize()
                addRenderView2Root(
                    widthDp = backSize.first.toInt(),
                    heightDp = backSize.second.toInt()
                )
                editViewmodel.isNoFrame2Frame = false
            }
            return
        }else if(editViewmodel.isTearSizeChanged || editViewmodel.isNoFrame2Frame){
            changeRenderSize()
            editViewmodel.isTearSizeChanged = false
            editViewmodel.isNoFrame2Frame = false
            val backSize = (bottomMenuMap["BACKGROUND"] as BottomMenuBackground).getBgSize()
            addRenderView2Root(
                widthDp = backSize.first.toInt(),
                heightDp = backSize.second.toInt()
            )
        }
        if(MergerBitmapHelper.get().isBookOfAnswers(it)){
            if(editViewmodel.bookAnswerString.isEmpty() &&  editViewmodel.mPicInfo.luckyString.isNotEmpty()){
                editViewmodel.bookAnswerString = editViewmodel.mPicInfo.luckyString
            }
            if(editViewmodel.bookAnswerString.isEmpty()){
                editViewmodel.bookAnswerString = MergerBitmapHelper.get().getRandomBookAnswerText()
            }
            addBookAnswerTextEffect()
        }else{
            removeBookAnswerTextEffect()
        }
        // Built outside the queue, so the frame data reflects the picture state at call time.
        val frameAndResource = getFrameJson()

        if(!deactive){
            mRenderView.addToProcessingQueue {
                mEffectProcessor?.run {
                    // 当前 effectDescription 中没有 polaroid 标签时才 addEffect
                    val currentDesc = effectDescription
                    if (!currentDesc.contains("polaroid")) {
                        addEffect("polaroid")
                    }
                    setIntensity("polaroid", 0, 1.0f)
                    updateEffect("polaroid", frameAndResource.toJson())
                }
            }
            mRenderView.requestRender()

        }
    }

    /**
     * Does nothing without a current sticker. Intensity is set on the sticker effect while the
     * data goes to the sticker's own effectName.
     */
    private fun setSticker() {
        editViewmodel.currentSticker?.let { sticker ->
            mRenderView.addToProcessingQueue {
                mEffectProcessor?.run {
                    // 更新效果
                    setIntensity("sticker", 0, 1.0f)
                    val stickerJson = sticker.toJson()
                    updateEffect(sticker.effectName,stickerJson)
                }
            }
            mRenderView.requestRender()
        }
    }

    /**
     * The new 3D variant is applied only in resetEffect's callback, after the view model has reset
     * the effect. Panels are then told to refresh their download state.
     */
    private fun switch3DEffect(mode: Int) {
        editViewmodel.resetEffect {
            if (mode == 0) {
                apply3DShakeEffect()
            } else {
                apply3DStandEffect()
            }
            // 更新各个 Tab 的下载状态
            queryEffectComplete()
        }
    }

    /**
     * Builds and loads the film's full description. The film's index.json is merged with the
     * existing painter strokes, the frame, the light-leak sticker when allowed, and the required
     * filter names. CM films also get their sticker4 texture. It then caches base strengths and
     * reapplies the user's saved strength. A missing or unreadable index.json returns from the
     * queued block, leaving the current effect as it was.
     */
    private fun applyFilmEffect(filmName: String) {
        // The path is set before queuing, and the queued block reads it back through
        // getEffectFilePath.
        editViewmodel.setEffectFilePath(getCameraMaterialsPath(context, "Negative_$filmName"))
        mRenderView.addToProcessingQueue{
            val processor = mEffectProcessor
            val currentDescription = processor?.getEffectDescription()
            var filmJson = try {
                readJSonFile("${editViewmodel.getEffectFilePath()}/", "index.json")
            } catch (e: Exception) {
                Log.w("EditaBottomMenuManageView", "missing or invalid film config at ${editViewmodel.getEffectFilePath()}: ${e.message}")
                return@addToProcessingQueue
            }

            // 保留当前 painter 描述
            if (currentDescription != null) {
                val painterJson = editViewmodel.extractNestedJson(currentDescription, "painter")
                if (painterJson != null) {
                    // The painter is copied into a clone of the film JSON and merged back, so
                    // existing strokes carry over into the new film.
                    val painterObject = JSONObject(filmJson)
                    painterObject.put("painter", painterJson)
                    filmJson = filmJson.mergeJsonObjects(painterObject.toString()).toString()
                }
            }

            // 合并相框描述
            val frameJson = getFrameJson()
            var mergedJson = filmJson.mergeJsonObjects(PolaroidBean(frameJson).toJson()).toString()

            // 然后合并 sticker 描述（如果需要）
            if(editViewmodel.mPicInfo.picLightLeakage && !MergerBitmapHelper.get().isEyeFilm(filmName)) {
                val currentSticker = editViewmodel.currentSticker
                if(currentSticker != null){
                    mergedJson = mergedJson.mergeJsonObjects(StickerBean(currentSticker).toJson()).toString()
                }
            }

            val jsonObject = JSONObject(mergedJson)
            // 确保 filters JSON 数组中包含滤镜、贴纸、相框、painter、文字效果
            val filtersArray = jsonObject.get("filters") as JSONArray
            val filterSet = (0 until filtersArray.length()).map { index -> filtersArray.getString(index) }.toSet()

            // Missing base filter names are appended first, then sticker, sticker4 for CM films,
            // polaroid, painter and text. Each is appended only when absent from the original
            // list, so the chain always contains the effects that the other methods later update.
            CameraEffectBase().filters.forEach { filter ->
                if (!filterSet.contains(filter)) {
                    // 直接添加基础滤镜名
                    filtersArray.put(filter)
                }
            }

            // 确保贴纸效果在过滤器中
            if (!filterSet.contains("sticker")) {
                filtersArray.put("sticker")
            }
            // CM系列：确保 sticker4 在过滤器列表中
            if (editViewmodel.curUser.isCMSeries(editViewmodel.mPicInfo.picNegative) && !filterSet.contains("sticker4")) {
                filtersArray.put("sticker4")
            }
            // 确保相框效果在过滤器中
            if (!filterSet.contains("polaroid")) {
                filtersArray.put("polaroid")
            }
            // 确保涂鸦效果在过滤器中
            if (!filterSet.contains("painter")) {
                filtersArray.put("painter")
            }
            // 确保文字效果在过滤器中
            if (!filterSet.contains("text")) {
                filtersArray.put("text")
            }

            // 更新JSON对象中的filters字段
            jsonObject.put("filters", filtersArray)
            // CM系列：写入 sticker4 贴图数据
            if (editViewmodel.curUser.isCMSeries(editViewmodel.mPicInfo.picNegative)) {
                val bnpMode = BnpMode.fromValue(editViewmodel.mPicInfo.picBnpMode)
                val stickerJson = JSONObject(bnpStickerData(bnpMode).toJson())
                jsonObject.put("sticker4", stickerJson)
            }

            // 最后转换为字符串
            val finalJson = jsonObject.toString()

            Log.d(
                "EditBottomMenuManageView", "applyFilmEffect--${finalJson}"
            )
            // Base strengths are read from the final JSON after loading. A saved strength below 1
            // is applied on top, so 1 keeps the config values. For example, a base of 0.8 with a
            // saved 0.5 becomes 0.4.
            mEffectProcessor?.apply {
                setEffect(editViewmodel.getEffectFilePath(), finalJson)
                Log.d("EditBottomMenuManageView", "applyFilmEffect--old--${effectDescription}")
                // 缓存各 effect 的基础强度
                mStrengthBaseMap = LutStrengthHelper.parseBaseMap(jsonObject)
                // 在基础强度上叠加用户系数
                val savedStrength = LutStrengthHelper.getSaved(filmName)
                if (savedStrength < 1f) {
                    applyStrengthMultiplier(this, savedStrength)
                }
            }
        }
        // The answer text is enqueued after the film block, so it lands on the newly loaded chain.
        if(MergerBitmapHelper.get().isBookOfAnswers(editViewmodel.mPicInfo.picFrameId)){
            if (editViewmodel.bookAnswerString.isNotEmpty()){
                // 答案之书相框：添加文字效果
                addBookAnswerTextEffect()
            }
        }
        mRenderView.requestRender()
    }

    /**
     * 在缓存的基准系数上乘以用户选择的强度（限制在 0.1f–1.0f），
     * 保持各 effect 之间的相对比例。
     */
    private fun applyStrengthMultiplier(ep: EffectProcessor, multiplier: Float) {
        // The multiplier is clamped first: 0.05 becomes 0.1 and 1.5 becomes 1.0. Each cached
        // effect is then set to base times multiplier, for example 0.9 * 0.5 = 0.45. With an empty
        // map, as before any film is applied, nothing changes.
        val m = multiplier.coerceIn(0.1f, 1.0f)
        for ((name, base) in mStrengthBaseMap) {
            ep.setIntensity(name, 0, base * m)
        }
    }

    /**
     * 通知各底部菜单当前选中的滤镜已切换。
     */
    fun filmChange(filmName: String) {
        // Sends the new film name to every panel in the map.
        bottomMenuMap.forEach { (_, v) ->
            v.filmChange(filmName)
        }
    }

    fun dispatchVipState(t: Boolean) {
        // Sends the VIP state to every panel, each of which decides what to show.
        bottomMenuMap.forEach { (_, value) ->
            value.dispatchVipState(t)
        }
    }

    fun queryEffectComplete(){
        // Tells every panel that the effect query finished; switch3DEffect and changeSaveRootState
        // call it.
        bottomMenuMap.forEach { (_, value) ->
            value.queryEffectComplete()
        }
    }

    /**
     * Called with the state of the picture's effect settings: an empty list is queried again with
     * the defaults (picture id 0), a loaded one is handed to the menus.
     */
    fun changeSaveRootState(isEmpty: Boolean) {
        // The default query uses the current film name with picture id 0.
        if (isEmpty) {
            editViewmodel.queryEffectList(editViewmodel.getFilmName(), 0)
        } else {
            queryEffectComplete()
        }
    }

    /**
     * The host has reset the processor and removed the texts for another picture: the text being
     * edited and the description cached for a size change belong to the previous one.
     */
    fun resetOption() {
        // Clearing curEditText means the next dialog result creates a new text instead of updating
        // one from the previous picture.
        curEditText = null
        editViewmodel.cacheEffectDescription = ""
    }

    fun setMotionCallBack(listener: (Boolean, SelectTypeEnum) -> Unit) {
        // 目前为空实现
    }
}
