package com.peldebex.bebocam.module_media_lib.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ui.SelectMediaActivity
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibActivityCollageEditBinding
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.CollageBackgroundPanel
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.CollageDiaryStylePanel
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.CollageGraffitiPanel
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.CollageStylePanel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageEditViewModel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageTab
import com.peldebex.sec.nativeInterface.EffectProcessor
import com.peldebex.sec.util.ExportUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 拍立得动画拼图（单张模板、翻转、日记）：照片进动画 effect，风格 / 背景 / 涂鸦三个面板，导出 3 秒 MP4。
 */
@AndroidEntryPoint
class CollageEditActivity : Hilt_CollageEditActivity<MedialibActivityCollageEditBinding, CollageEditViewModel>() {

    override val mViewModel: CollageEditViewModel by viewModels()
    val mStorageViewModel: MediaStoreViewModel by viewModels()

    val mRenderView: BeBoBitmapFactoryRenderView by lazy {
        BeBoBitmapFactoryRenderView(this).apply { id = View.generateViewId() }
    }

    val proTextView: TextView by lazy {
        TextView(this).apply {
            text = "UNLOCK"
            textSize = 13f
            gravity = Gravity.CENTER
            setTypeface(null, Typeface.BOLD)
            setTextColor(getColor(ModuleResources.color.common_color_2B292F))
            setBackgroundColor(getColor(ModuleResources.color.common_color_C2E148))
            setOnClickListener {
                SubscribeActivity.start(this@CollageEditActivity, from = BuySuccessFrom.COLLAGE_PAGE_PRO)
            }
        }
    }

    /** 套过底片滤镜的照片（collage_path 下），背景面板的模糊背景取自它。 */
    var mFilteredBitmapPath = ""
    var backgroundPanel: CollageBackgroundPanel? = null
    private var stylePanel: View? = null
    private var graffitiPanel: CollageGraffitiPanel? = null

    /** 动画 effect 目录（素材目录下 getCollageAnimDirName()）。 */
    private var animDir = ""
    private var diaryStyle = 1
    private val isDiary get() = mViewModel.templateName == "Polaroid_Diary"
    private val isFlip get() = mViewModel.templateName == "Polaroid_Flip"

    private val importLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.getParcelableExtra<Uri>("result_key")
            if (result.resultCode == RESULT_OK && uri != null) {
                lifecycleScope.launch { importCollageBackground(uri) }
            }
        }

    override fun initView(binding: MedialibActivityCollageEditBinding) {
        mViewModel.templateName = intent.getStringExtra("template_name") ?: ""
        mViewModel.photoPath = intent.getStringExtra("photo_path")
            ?: intent.getStringArrayListExtra("photo_paths")?.firstOrNull() ?: ""
        animDir = getCameraConfigDirPath(this) + mViewModel.getCollageAnimDirName()
        mViewModel.effectFilePath = animDir

        binding.collageEditClose.setOnClickListener { finish() }
        binding.collageEditSaveRoot.setOnClickListener { save() }
        binding.collageEditPlayButton.setOnClickListener {
            if (!mViewModel.isPlaying.value) {
                mViewModel.setPlaying(true)
                lifecycleScope.launch { playEffectOnce(DURATION_MS.toDouble()) }
            }
        }
        // 风格面板只对上 / 下弹出与日记模板有意义
        binding.collageEditBottomNav.setStyleTabVisible(isDiary || mViewModel.templateName.endsWith("_eject"))
        binding.collageEditBottomNav.setClickCallBack { tab ->
            mViewModel.selectTab(tab)
            showTab(tab)
        }
    }

    override fun initObserve() {
        lifecycleScope.launch { observeProFlag(this@CollageEditActivity, mViewModel.checkAllowUse) }
    }

    override fun initRequestData() {
        mViewModel.getPicInfoByPath {
            mViewModel.changeCheckAllow()
            val photo = BitmapFactory.decodeFile(mViewModel.photoPath) ?: return@getPicInfoByPath
            // 先套照片记录里的底片滤镜，成图回到 BitmapExportCallback 再装进动画
            ExportUtil("").exportBitmapWithBitmap(
                photo, EffectProcessor.Size(0, 0), "", mViewModel.mPicInfo.picEffectDescription, 0L,
                null, BitmapExportCallback(this)
            )
        }
    }

    fun setupRenderContainerAndLoad(bitmap: Bitmap) {
        if (mRenderView.parent == null) {
            mBinding.collageEditRenderContainer.addView(
                mRenderView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
        mRenderView.addToProcessingQueue {
            mRenderView.effectProcessor.setEffect(animDir)
            mRenderView.effectProcessor.setUseClientTimestamp(true)
        }
        mRenderView.setBitmap2Renderer(bitmap, 0)
    }

    private fun showTab(tab: CollageTab?) {
        val content = mBinding.collageEditTabContent
        content.removeAllViews()
        val panel: View = when (tab) {
            CollageTab.STYLE -> stylePanel ?: createStylePanel().also { stylePanel = it }
            CollageTab.BACKGROUND -> backgroundPanel ?: createBackgroundPanel().also { backgroundPanel = it }
            CollageTab.GRAFFITI -> graffitiPanel ?: CollageGraffitiPanel(this).also { graffitiPanel = it }
            null -> return
        }
        content.addView(panel, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply { bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID })
        if (panel is CollageGraffitiPanel) {
            panel.bindRenderView(mRenderView, mRenderView.effectProcessor, supportFragmentManager, mViewModel.curUser.isVip)
        }
    }

    private fun createStylePanel(): View = if (isDiary) {
        CollageDiaryStylePanel(this).apply {
            bind(diaryStyle) {
                diaryStyle = it
                backgroundPanel?.refreshDiaryFirstItem()
            }
        }
    } else {
        CollageStylePanel(this).apply {
            bindRenderView(
                mRenderView, mRenderView.effectProcessor,
                mViewModel.templateName == "bottom_eject", "$animDir/"
            ) { processor, key, fileName, dirPath ->
                processor.updateEffect(key, JSONObject().put("path", fileName).put("dirPath", dirPath).toString())
            }
        }
    }

    private fun createBackgroundPanel() = CollageBackgroundPanel(this).apply {
        onImport = {
            importLauncher.launch(Intent(context, SelectMediaActivity::class.java).putExtra("max_num", 1))
        }
        bindRenderView(
            mRenderView, mRenderView.effectProcessor, mViewModel.mPicInfo,
            isVip = mViewModel.curUser.isVip,
            bgKeyOverride = if (isFlip) "flip_static" else null,
            blurSourcePath = mFilteredBitmapPath.ifEmpty { null },
            diaryDir = if (isDiary) animDir else null,
            diaryStyleProvider = if (isDiary) ({ diaryStyle }) else null,
            onBgChanged = { mViewModel.changeCheckAllow() }
        )
    }

    private fun save() {
        if (!mViewModel.checkAllowUse.value) {
            SubscribeActivity.start(this, from = BuySuccessFrom.COLLAGE_PAGE_PRO)
            return
        }
        if (mViewModel.isSaving.value) return
        val bitmap = mRenderView.currentEditBitmap ?: return
        mViewModel.setSaving(true)
        mBinding.collageEditSaveProgress.startProgress()
        val mp4FileName = "collage_${System.currentTimeMillis()}.mp4"
        val dir = File(filesDir, "collage_path").apply { mkdirs() }
        val (width, height) = MergerBitmapHelper.findClosestEncoderResolution(bitmap.width, bitmap.height)
        ExportUtil(animDir).exportVideoWithImage(
            this, bitmap, width, height, mRenderView.effectProcessor.effectDescription, DURATION_MS,
            File(dir, mp4FileName).absolutePath, false, { it.setUseClientTimestamp(true) },
            SaveVideoExportCallback(this, mp4FileName)
        )
    }

    private suspend fun importCollageBackground(uri: Uri) {
        val file = withContext(Dispatchers.IO) {
            try {
                // A null stream or an undecodable image returns null, so no background is applied.
                val bmp = contentResolver.openInputStream(uri)?.use { input ->
                    BitmapFactory.decodeStream(input)
                } ?: return@withContext null
                val out = File(cacheDir, "collage_bg_import_${System.currentTimeMillis()}.jpg")
                FileOutputStream(out).use { os ->
                    bmp.compress(Bitmap.CompressFormat.JPEG, 95, os)
                }
                bmp.recycle()
                out
            } catch (_: Throwable) {
                null
            }
        } ?: return
        backgroundPanel?.applyImportedBackground(file)
    }

    private suspend fun observeProFlag(
        owner: LifecycleOwner,
        flow: StateFlow<Boolean?>,
    ) {
        try {
            // Collection stops when the owner is destroyed; a StateFlow re-delivers its current value
            // whenever collection starts.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { isPro ->
                    if (isPro != null) {
                        if (isPro) {
                            mBinding.collageEditSave.visible()
                            mBinding.collageEditSaveLuckIcon.gone()
                            mBinding.collageEditRenderContainer.removeView(proTextView)
                        } else {
                            mBinding.collageEditSave.gone()
                            mBinding.collageEditSaveLuckIcon.visible()
                            // Repeated non-pro values would otherwise add the badge twice, and addView
                            // throws for a child that already has a parent.
                            if (proTextView.parent == null) {
                                // The badge is 143 x 40 dp, centered at the bottom, 12 dp above the
                                // edge.
                                val lp = FrameLayout.LayoutParams(
                                    143f.dp2px().toInt(),
                                    40f.dp2px().toInt()
                                ).apply {
                                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                    bottomMargin = 12f.dp2px().toInt()
                                }
                                mBinding.collageEditRenderContainer.addView(proTextView, lp)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private suspend fun playEffectOnce(durationMs: Double) {
        val startTime = SystemClock.elapsedRealtime()

        while (true) {
            val currentTime = SystemClock.elapsedRealtime()
            // Elapsed time is measured from the start, so a slow frame skips ahead instead of
            // stretching the effect.
            val elapsed = (currentTime - startTime).toDouble()

            if (elapsed >= durationMs) break

            // 使用客户端时间戳模式，动态传入经过的时间
            mRenderView.addToProcessingQueue {
                // Each queued block captures that iteration's elapsed value.
                mRenderView.effectProcessor.setUseClientTimestamp(true)
                mRenderView.effectProcessor.updateTimestamp(elapsed, durationMs)
            }
            mRenderView.requestRender()

            // 控制帧率 ~30fps
            delay(33L)
        }

        // Reached once durationMs has passed.
        mViewModel.setPlaying(false)
        mBinding.collageEditPlayIcon.setImageResource(
            R.drawable.medialib_3d_play_ic,
        )
    }

    companion object {
        private const val DURATION_MS = 3_000L
    }
}
