/*
 * Shows a horizontally scrolling strip of 64dp background tiles for the collage editor and applies
 * the chosen image to an external render view. Child 0 is the import cell, child 1 is the
 * mode-dependent first background (flip poster, diary image or blurred source), and each later
 * child stands for one bkgd file. Picking a tile writes picInfo.picBgColor and resolves a file. It
 * then queues an effect update on the render view, requests a render and fires onBgChanged.
 * bindRenderView must come first: until then mPicInfo is null, so applyBackground and
 * selectImportCellAndApply return without doing anything. Thumbnails decode on plain threads and
 * are posted back to the UI thread.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.applyGaussianBlur
import com.peldebex.bebocam.module_media_lib.MediaLibResources
import com.peldebex.sec.nativeInterface.EffectProcessor

import java.io.File

// 拼图编辑界面 · 背景面板
//
// 背景列表:
//   - 第 1 项:导入按钮(点击只调 [onImport] 回调,导入由外部完成)
//   - 第 2 项:首项背景(picBgColor = 0:模糊 / diary bkgd / flip 海报) —— 后续的普通 bkgd 文件则按 picBgColor = idx + 1
//
// 对外 API:
//   - [bindRenderView]:render/effectProcessor 初始化后调,首次调用时建列表并默认高亮第 2 项
//   - [applyImportedBackground]:导入成功后调,缓存文件并立即应用背景 + 把导入按钮描成已导入态
//   - [onImport]:导入按钮被点击时回调
//   - bindRenderView 的 onBgChanged:任何修改背景的操作都触发
class CollageBackgroundPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ==================== 依赖字段 ====================
    private var mRenderView: BeBoBitmapFactoryRenderView? = null
    /**
     * Read only inside tasks queued on mRenderView, so it is looked up when the task runs, not
     * when it is queued.
     */
    private var mEffectProcessor: EffectProcessor?        = null
    private var mPicInfo: PicInfo?                         = null
    /**
     * Read only while tiles are built, so a later bindRenderView call with a different value does
     * not add or remove pro badges.
     */
    private var isVip                                     = false
    // 背景被修改时触发
    private var onBgChanged: (() -> Unit)?                 = null
    // 外部指定的 effect key(非空时替代默认的 "sprite_bg"/"sprite_placeholder" 逻辑)
    // 传 "flip_static" → 清空 videoBlend_bg 并写入 sprite_placeholder
    private var bgKeyOverride: String?                    = null
    // blur 缩略图 + blur 背景的源图 path(为空时用 picInfo.picPath)
    private var blurSourcePath: String?                    = null
    // Diary 模式上下文:首项缩略图与背景来自 diary bkgd 而非 blur
    private var diaryDir: String?                             = null
    /**
     * Invoked afresh each time the first tile is applied or its thumbnail is loaded, so the
     * current style id is used. Diary mode needs both this and diaryDir to be non-null.
     */
    private var diaryStyleProvider: (() -> Int)?          = null
    // Flip 模式:首项缩略图为 flip 静态海报,点选首项时回调 onRestoreFlipVideo
    private var flipPosterPath: String?                    = null
    // 首项背景对应的 ImageView,供 refreshDiaryFirstItem 刷新缩略图(如 diary style 切换后)
    private var firstBgImageView: ImageView?              = null
    // 导入按钮回调(未导入,或已导入且该格已选中时触发)
    var onImport: (() -> Unit)? = null
    // Flip 模式:选中首项背景时回调,用于恢复视频
    private var onRestoreFlipVideo: (() -> Unit)? = null

    // ==================== 子 View ====================
    private var linearLayout: LinearLayout? = null
    /**
     * Holds the tile frame now drawn with the selected background. It can be the import cell,
     * which onImportCellClick detects by reference.
     */
    private var selectedView: View?         = null

    // 导入按钮的容器与子 View:[applyImportedBackground] 用它们显示导入图 + 刷新标
    private var importItemView: View?       = null
    private var importImageView: ImageView? = null
    private var importRefreshFlag: ImageView? = null
    // 重新导入点击策略:
    //   importedFile == null → 触发 onImport(调用方触发相册 / intent)
    //   importedFile != null 且 selectedView == importItemView → 用户已选中该项再点一次 → onImport(重新导入)
    //   importedFile != null 但未选中该项 → reselectImportedBackground(file)(仅切换选中,不再开相册)
    private var importedFile: File?         = null

    /**
     * Builds only the empty scroll container. The tiles are added on the first bindRenderView
     * call.
     */
    init { initView() }

    private fun initView() {
        val scrollView = HorizontalScrollView(context).apply {
            // These are ConstraintLayout params. With wrap_content height, constraining both top
            // and bottom to the parent centres the strip vertically.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // 约束到父布局
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
            isHorizontalScrollBarEnabled = false
        }
        linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
        }
        scrollView.addView(linearLayout)
        addView(scrollView)
    }

    // ==================== 外部 API ====================

    // 绑定已 init 好的 render/effectProcessor + 当前 picInfo;
    // 参数每次调用都会更新,列表只在首次调用时构建,并默认高亮第 2 项。
    fun bindRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        effectProcessor: EffectProcessor,
        picInfo: PicInfo,
        isVip: Boolean = false,
        bgKeyOverride: String? = null,
        blurSourcePath: String? = null,
        diaryDir: String? = null,
        diaryStyleProvider: (() -> Int)? = null,
        flipPosterPath: String? = null,
        onRestoreFlipVideo: (() -> Unit)? = null,
        onBgChanged: (() -> Unit)? = null
    ) {
        // These assignments run before the early return. A later call therefore replaces the
        // callbacks and mode settings that the next tap or thumbnail load reads, while the render
        // view, effect processor and picInfo stay those of the first call.
        this.isVip        = isVip
        this.onBgChanged  = onBgChanged
        this.bgKeyOverride = bgKeyOverride
        this.blurSourcePath = blurSourcePath
        this.diaryDir     = diaryDir
        this.diaryStyleProvider = diaryStyleProvider
        this.flipPosterPath = flipPosterPath
        this.onRestoreFlipVideo = onRestoreFlipVideo
        // A non-null render view means the list has already been built.
        if (mRenderView != null) return
        mRenderView    = renderView
        mEffectProcessor = effectProcessor
        mPicInfo         = picInfo
        buildBackgroundList()    // 内部会在 post{} 里默认高亮第二项(picBgColor = 0)
    }

    // 导入成功后调用:
    //   1. 把 file 当作当前选中项(picBgColor = 0)并调 applyBgFile,等价一次"选图"操作
    //   2. 在导入按钮上显示导入图缩略图 + 居中的刷新标
    fun applyImportedBackground(file: File) {
        // A missing file changes nothing, not even importedFile, so the import cell keeps its
        // previous state.
        if (!file.exists()) return
        importedFile = file
        importRefreshFlag?.visibility = View.VISIBLE
        importImageView?.let { iv ->
            Thread {
                try {
                    val opts = BitmapFactory.Options().apply { inSampleSize = 4 }
                    val bmp = BitmapFactory.decodeFile(file.absolutePath, opts) ?: return@Thread
                    post { iv.setImageBitmap(bmp) }
                } catch (_: Exception) {}
            }.start()
        }
        // 把 selectedView 切到导入按钮 + 调 applyBgFile + 通知 onBgChanged
        selectImportCellAndApply(file)
    }

    // 列表构建:第 0 位放导入按钮,第 1 位是首项背景(flip / diary / blur),
    // 其余每个 bkgd 文件一个 item,缩略图用低采样的 decodeFile 线程加载。
    private fun buildBackgroundList() {
        val ll = linearLayout ?: return
        // Starts from an empty state. createImportItemView fills the import references again when
        // it is called just below.
        ll.removeAllViews()
        selectedView = null
        importItemView = null
        importImageView = null
        importRefreshFlag = null

        // 第 0 项:导入按钮
        ll.addView(createImportItemView { onImportCellClick() })

        // The same true flag is passed to getBkgdFilePath and isBkgdNeedPro, so all three calls
        // index the same list.
        val bkgdFiles = MergerBitmapHelper.get().getBkgdFiles(context, true)
        val totalCount = bkgdFiles.size + 1          // 首项背景 + N 个 bkgd

        // The loop index equals the tile's picBgColor, and its child position in ll is one higher
        // because the import cell comes first. Example: with 3 bkgd files, totalCount is 4 and ll
        // has 5 children; tapping child 2 (idx 1) applies bkgd index 0.
        for (idx in 0 until totalCount) {
            val bkgdFile: File? = if (idx == 0) null else bkgdFiles[idx - 1]
            // Tapping the already selected tile applies its background again and fires onBgChanged
            // again.
            val itemView = createBgItemView(idx, bkgdFile) { view, i ->
                selectedView?.let { updateItemSelection(it, false) }
                updateItemSelection(view, true)
                selectedView = view
                applyBackground(i)
            }
            ll.addView(itemView)
        }

        // 默认高亮首项背景(只改选中态,不应用背景)
        ll.post {
            // Child 1 always exists because totalCount is at least 1. picBgColor is not written
            // here, so picInfo keeps whatever value it already had.
            val defaultView = ll.getChildAt(1) ?: return@post
            updateItemSelection(defaultView, true)
            selectedView = defaultView
        }
    }

    // 按 picBgColor 应用背景:0 = 首项背景(flip 恢复视频 / diary bkgd / blur 生成),
    // 其余为第 picBgColor - 1 个 bkgd 文件。
    private fun applyBackground(picBgColor: Int) {
        val picInfo = mPicInfo ?: return
        // Written before the file is resolved, so the value stays even when no file is found or
        // the flip branch returns.
        picInfo.picBgColor = picBgColor
        // In flip mode the first tile makes no effect update and requests no render; restoring is
        // left to the callback.
        if (picBgColor == 0 && flipPosterPath != null) {
            // flip 模式:首项交给外部恢复视频
            onRestoreFlipVideo?.invoke()
            onBgChanged?.invoke()
            return
        }
        // The diary path is not checked for existence here; the queued task in applyBgFile drops
        // it if the file is missing.
        val fileName: String? = if (picBgColor == 0) {
            val captureDir = diaryDir
            val providerStyleId = diaryStyleProvider
            if (captureDir != null && providerStyleId != null) {
                java.io.File(captureDir,
                    "puzzle_bkgd_diary_${providerStyleId()}.jpg").absolutePath
            } else {
                val srcPath = blurSourcePath ?: picInfo.picPath
                // A null path from the helper skips the effect update, but onBgChanged below still
                // fires.
                MergerBitmapHelper.get().generate3DBgFile(
                    context,
                    5,
                    srcPath
                )
            }
        } else {
            // Maps picBgColor back to a bkgd index: picBgColor 3 gives file index 2.
            MergerBitmapHelper.get().getBkgdFilePath(context, picBgColor - 1, true)
        }
        fileName?.let { applyBgFile(File(it)) }
        onBgChanged?.invoke()
    }

    // 把指定文件塞进 render 队列 + 更新 effect;picInfo.picBgColor 由调用方写
    private fun applyBgFile(file: File) {
        // The task runs later on the render view's queue, so it reads bgKeyOverride at run time,
        // and the existence check also happens then.
        mRenderView?.addToProcessingQueue {
            val effectProcessor = mEffectProcessor ?: return@addToProcessingQueue
            if (!file.exists()) return@addToProcessingQueue
            // 未指定 key 时:effect 描述里含 "sprite_placeholder" 则写 placeholder slot,否则写 sprite_bg;
            // "flip_static" 会先清空 videoBlend_bg 再写 placeholder
            val effectBlob = effectProcessor.getEffectDescription() ?: ""
            // Example: no override and a description naming "sprite_placeholder" gives key
            // "sprite_placeholder". An override of "sprite_bg" takes the sprite_bg branch below.
            val key = bgKeyOverride
                ?: if (effectBlob.contains("\"sprite_placeholder\"")) "sprite_placeholder"
                   else "sprite_bg"
            // Every branch passes only the file name as path and its parent directory with a
            // trailing slash as dirPath.
            if (key == "flip_static") {
                effectProcessor.updateEffect("videoBlend_bg",
                    "{\"path\":\"\",\"dirPath\":\"\"}")
                effectProcessor.updateEffect("sprite_placeholder",
                    "{\"path\":\"${file.name}\",\"dirPath\":\"${file.parent}/\"," +
                    "\"position\":{\"x\":0.5,\"y\":0.5},\"scale\":{\"x\":1.0,\"y\":1.0}}")
            } else if (key == "sprite_bg") {
                // sprite_bg slot 只传 path + dirPath
                effectProcessor.updateEffect("sprite_bg",
                    "{\"path\":\"${file.name}\",\"dirPath\":\"${file.parent}/\"}")
            } else {
                // Any override other than "flip_static" or "sprite_bg" lands here, so unknown keys
                // still write the placeholder slot with aspect-fill.
                effectProcessor.updateEffect("sprite_placeholder",
                    "{\"path\":\"${file.name}\",\"dirPath\":\"${file.parent}/\",\"contentMode\":\"scaleAspectFill\"}")
            }
        }
        // Requested right after queueing, even when the queued task will bail out on a missing
        // file or processor.
        mRenderView?.requestRender()
    }

    // 选中导入按钮 + picBgColor=0 + applyBgFile + 通知 onBgChanged 合成一步
    private fun selectImportCellAndApply(file: File) {
        // picBgColor 0 is shared with the first background tile, so that value alone does not tell
        // an imported image from the first background.
        val picInfo = mPicInfo ?: return
        picInfo.picBgColor = 0
        selectedView?.let { updateItemSelection(it, false) }
        importItemView?.let {
            updateItemSelection(it, true)
            selectedView = it
        }
        applyBgFile(file)
        onBgChanged?.invoke()
    }

    // ==================== View 工厂 ====================

    // dp → px
    private fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

    // createBgItemView:返回 FrameLayout 包含缩略图(idx 0 按模式加载首项缩略图,否则 thumbnailFile 非 null 时异步加载);
    // 点击回调把 view + idx 原样抛给上层统一更新选中态 + applyBackground
    private fun createBgItemView(idx: Int, thumbnailFile: File?, onItemClick: (View, Int) -> Unit): View {
        // A 64dp tile with 6dp inner padding leaves a 52dp image, and tiles are 8dp apart.
        val size    = dpToPx(64)
        val padding = dpToPx(6)
        val margin  = dpToPx(8)

        val layout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = margin }
            setBackgroundResource(MediaLibResources.drawable.medialib_bg_item_unselected)
        }
        val thumbnail = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(size - padding * 2, size - padding * 2).apply {
                setMargins(padding, padding, padding, padding)
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline uses the view's current size each time, with a 12dp corner
                    // radius.
                    outline.setRoundRect(0, 0, view.width, view.height, dpToPx(12).toFloat())
                }
            }
        }
        // slot 0 的缩略图按模式(flip / diary / blur)加载;缓存一份给 refreshDiaryFirstItem 后续刷新
        if (idx == 0) {
            // Only one idx 0 tile is made per build, so this always points at the first background
            // tile.
            firstBgImageView = thumbnail
            loadFirstItemThumbnail(thumbnail)
        } else if (thumbnailFile != null) {
            loadBkgdThumbnail(thumbnail, thumbnailFile)
        }
        layout.addView(thumbnail)

        // VIP 锁:非 VIP + 该 slot 标记为 pro → 底部居中叠 common_pro_icon
        // 第 0 项是首项背景,不在 isBkgdNeedPro(idx-1) 范围内,idx > 0 时才判断
        if (!isVip && idx > 0 && MergerBitmapHelper.get().isBkgdNeedPro(idx - 1, true)) {
            ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(dpToPx(32), dpToPx(16)).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    bottomMargin = dpToPx(8)
                }
                setImageResource(ModuleResources.drawable.common_pro_icon)
            }.also { layout.addView(it) }
        }
        // The callback gets the frame, not the image, so the selection background is drawn on the
        // frame.
        layout.setOnClickListener { onItemClick(layout, idx) }
        return layout
    }

    // createImportItemView:导入按钮 —— 底层显示导入图标(导入后换成导入图缩略图),
    // 中央叠刷新标(默认隐藏,由 [applyImportedBackground] 显示)。
    private fun createImportItemView(onItemClick: () -> Unit): View {
        val size    = dpToPx(64)
        val padding = dpToPx(6)
        val margin  = dpToPx(8)

        val layout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = margin }
            setBackgroundResource(MediaLibResources.drawable.medialib_bg_item_unselected)
        }
        val thumbnailView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(size - padding * 2, size - padding * 2).apply {
                setMargins(padding, padding, padding, padding)
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, dpToPx(12).toFloat())
                }
            }
        }
        // Replaced by the decoded import thumbnail in applyImportedBackground.
        thumbnailView.setImageResource(MediaLibResources.drawable.medialib_edit_background_import)
        layout.addView(thumbnailView)

        // 刷新标:默认隐藏,导入后由 applyImportedBackground 显示
        val refreshFlag = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(dpToPx(28), dpToPx(28)).apply {
                gravity = Gravity.CENTER
            }
            setImageResource(MediaLibResources.drawable.medialib_puzzle_import_refresh_flag)
            visibility = View.GONE
        }
        layout.addView(refreshFlag)

        layout.setOnClickListener { onItemClick() }
        // Stored as a side effect; buildBackgroundList clears these fields just before calling
        // this.
        importItemView = layout
        importImageView = thumbnailView
        importRefreshFlag = refreshFlag
        return layout
    }

    // ==================== 点击策略 ====================

    // 导入按钮点击的三分支:
    //   无导入   → 触发 onImport
    //   有导入 + 已选中是按钮 → 再次触发 onImport(重新导入)
    //   有导入 + 未选中是按钮 → 切选中态 + applyBgFile + picBgColor 置 0
    private fun onImportCellClick() {
        // Copied to a local so the non-null branch can pass it on without another field read.
        val reimportFile = importedFile
        if (reimportFile == null) {
            // 首次:交给外部导入
            onImport?.invoke()
            return
        }
        // selectedView equals the import cell only after selectImportCellAndApply has run and no
        // other tile has been tapped since.
        if (importItemView == selectedView) {
            // 已选中按钮 → 视为"重新导入"
            onImport?.invoke()
        } else {
            // 未选中按钮 → 单纯切到该背景态,不再导入
            reselectImportedBackground(reimportFile)
        }
    }

    // 重新选中导入按钮(复用已导入的 file),不再导入;
    // 文件已不存在时回落到 onImport
    private fun reselectImportedBackground(file: File) {
        // The file may have been deleted since the import. Then the click acts like a new import,
        // and importedFile keeps the stale reference.
        if (!file.exists()) {
            onImport?.invoke()
            return
        }
        selectImportCellAndApply(file)
    }

    // ==================== 工具 ====================

    // 选中态切换:替换 view 的 background drawable
    private fun updateItemSelection(view: View, selected: Boolean) {
        // Only the background drawable changes; the thumbnail and the badge stay as they are.
        view.setBackgroundResource(
            if (selected) MediaLibResources.drawable.medialib_bg_item_selected
            else          MediaLibResources.drawable.medialib_bg_item_unselected
        )
    }

    // 按当前模式重新加载首项背景缩略图(如 diary 风格切换后),并把选中态切到首项
    fun refreshDiaryFirstItem() {
        // Before the list is built this field is null, so the call does nothing.
        val iv = firstBgImageView ?: return
        loadFirstItemThumbnail(iv)
        (iv.parent as? View)?.let { parentView ->
            // 首项尚未选中时,取消原选中项并选中首项
            val needUpdateRef = parentView != selectedView
            if (needUpdateRef) {
                selectedView?.let { updateItemSelection(it, false) }
                updateItemSelection(parentView, true)
                selectedView = parentView
            }
        }
    }

    // 按当前模式（Diary / Flip / Blur）加载第 0 项（idle）bkgd 缩略图
    private fun loadFirstItemThumbnail(thumbnail: ImageView) {
        // Precedence is flip poster, then diary image, then blur, the same order applyBackground
        // follows for picBgColor 0.
        val flipPoster = flipPosterPath
        if (flipPoster != null) {
            loadBkgdThumbnail(thumbnail, File(flipPoster))
            return
        }
        // Diary 模式：idle 首项用当前风格的 diary bkgd，无需 blur 缓存
        val captureDir = diaryDir
        val providerStyleId = diaryStyleProvider
        if (captureDir != null && providerStyleId != null) {
            val file = File(captureDir, "puzzle_bkgd_diary_${providerStyleId()}.jpg")
            loadBkgdThumbnail(thumbnail, file)
            return
        }
        loadBlurThumbnail(thumbnail)
    }

    // 异步加载 blur 缩略图:优先读 blurSourcePath,为空时回退 picInfo.picPath
    private fun loadBlurThumbnail(thumbnail: ImageView) {
        // The path is resolved now, on the calling thread. With neither path available, no
        // thumbnail is loaded.
        val src = blurSourcePath ?: mPicInfo?.picPath ?: return
        Thread {
            try {
                // Decodes at one eighth of the width and height before the blur. Inside the
                // thread, the local src shadows the path string of the same name.
                val opts = BitmapFactory.Options().apply { inSampleSize = 8 }
                val src = BitmapFactory.decodeFile(src, opts) ?: return@Thread
                val blurred = src.applyGaussianBlur(context, 25f)
                src.recycle()
                post { thumbnail.setImageBitmap(blurred) }
            } catch (_: Exception) {}
        }.start()
    }

    // 异步加载普通 bkgd 缩略图(inSampleSize = 4)
    private fun loadBkgdThumbnail(thumbnail: ImageView, file: File) {
        // The tag records the latest requested file. A slower decode started earlier for the same
        // ImageView, for example before a refreshDiaryFirstItem call, then fails the tag check and
        // does not overwrite the newer image.
        thumbnail.tag = file
        Thread {
            try {
                val opts = BitmapFactory.Options().apply { inSampleSize = 4 }
                val bmp = BitmapFactory.decodeFile(file.absolutePath, opts) ?: return@Thread
                // File equality compares path names, so a second request for the same path still
                // passes the check.
                post { if (thumbnail.tag == file) thumbnail.setImageBitmap(bmp) }
            } catch (_: Exception) {}
        }.start()
    }

}
