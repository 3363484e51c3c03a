/*
 * Drives the picture-editing screen: a render view applies effects to the view model's editBitmap,
 * and the bottom navigation and menu views are wired to that render view. Pictures arrive from the
 * view model's flows and from two activity results, crop and DE picture, which replace or save a
 * bitmap. Saving checks the allow-use flag, collects the text overlays from the drag views, fills
 * in and inserts the PicInfo, and then queues an export. The export is an MP4 for the 3D case and
 * a bitmap otherwise. Work that touches the effect processor is put on the render view's
 * processing queue and started by requestRender, so it runs in the order it was queued.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.isChines
import com.peldebex.bebocam.base_lib.ktx.observeFlow
import com.peldebex.bebocam.base_lib.ktx.observeFlowWithNull
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.PicSourceEnum
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.enums.EditPicResultEnum
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.helper.MyNewCropActivity
import com.peldebex.bebocam.module_common.ktx.replaceJsonFieldValueDeep
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.view.LogoutConformDialog
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibFragmentEditEffectBinding
import com.peldebex.bebocam.module_media_lib.ui.view.AddTextDragView
import com.peldebex.bebocam.module_media_lib.ui.view.EditBottomNavigationEnum
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import com.peldebex.sec.nativeInterface.EffectProcessor
import com.peldebex.sec.util.ExportUtil
import com.peldebex.sec.view.BaseEffectRenderView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlin.Pair
import kotlin.random.Random
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * vipStateCallBack is subscribed on the main thread to VipStateEvent. Both view models come from
 * the host activity, so their state is shared with it rather than owned by this screen.
 */
@EventBusRegister
@AndroidEntryPoint
class EditMediaFragment :
    Hilt_EditMediaFragment<MedialibFragmentEditEffectBinding, EditMediaViewModel>() {

    /**
     * Scoped to the activity through activityViewModels, so editBitmap, mPicInfo and the flows are
     * the same instance for anything else in that activity that asks for this type.
     */
    override val mViewModel: EditMediaViewModel by activityViewModels()

    private val mStorageViewModel: MediaStoreViewModel by activityViewModels()
    /**
     * Created in onAttach and registered with this fragment as lifecycle owner, so it only handles
     * back while the fragment is started and is dropped when it is destroyed.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Only a RESULT_OK result is used. The Uri is read from the "data" extra, decoded with its
     * rotation applied, and large bitmaps are downsized. The result then replaces editBitmap, and
     * any exception along the way is logged instead of thrown.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            kotlin.runCatching {
                val uri = result.data?.getParcelableExtra<Uri>("data")
                Log.e("onActivityResult---","editMedia--$uri")
                uri?.let {
                    // isCrop is set as soon as a Uri arrives, even if decoding then gives null and
                    // editBitmap stays as it was.
                    mViewModel.isCrop = true
                    val editBitmap =
                        FileUtils.get().getBitmapByUriWithRotate(requireContext(), it)?.let { it1 ->
                            FileUtils.get().resizeLargeBitmapWithAspectRatio(it1)
                        }
                    editBitmap?.let { it1 ->
                        mViewModel.editBitmap = it1
                        Log.e("onActivityResult---","editBitmap--${mViewModel.editBitmap?.width}---${mViewModel.editBitmap?.height}")
                        // Runs only when decoding produced a bitmap, and only after editBitmap
                        // already holds it.
                        mBinding.editPicBottomMenuView.changeRenderSize()
                    }
                }
            }.onFailure { throwable: Throwable ->
                Log.e("EditMediaFragment", "cropLauncher error", throwable)
            }
        }
    }

    /**
     * On RESULT_OK the Uri comes from "result_key" and is decoded and downsized. It is saved as
     * deEditPic.jpg in JPEG under "de_path", and the save result goes to DePicResultHandler. A
     * cancelled result, a missing Uri or a null bitmap does nothing, and exceptions are logged.
     */
    val dePicForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.getParcelableExtra<Uri>("result_key")
                if (uri != null) {
                    Log.d("dePicForResult--", "uri--$uri")
                    kotlin.runCatching {
                        val editBitmap =
                            FileUtils.get().getBitmapByUriWithRotate(requireContext(), uri)
                                ?.let { bitmap ->
                                    FileUtils.get().resizeLargeBitmapWithAspectRatio(bitmap)
                                }
                        if (editBitmap != null) {
                            mViewModel.saveImage(
                                "deEditPic.jpg",
                                "de_path",
                                editBitmap,
                                format = Bitmap.CompressFormat.JPEG
                            ) { DePicResultHandler(this@EditMediaFragment).handle(it) }
                        }
                    }.onFailure { throwable: Throwable ->
                        Log.e("EditMediaFragment", "dePicForResult error", throwable)
                    }
                }
            }
        }

    override fun initView(binding: MedialibFragmentEditEffectBinding): Unit = with(binding) {
        // The processor is copied into the view model from inside the processing queue, and
        // requestRender just below makes the queued step run.
        mRenderView.addToProcessingQueue {
            mViewModel.effectProcessor = mRenderView.effectProcessor
        }
        mRenderView.requestRender()
        mRenderView.setContentMode(BaseEffectRenderView.ContentMode.ScaleToFill)
        
        // 设置BottomNavigation的点击回调
        editBottomNavigationView.setClickCallBack { type ->
            mBinding.editPicBottomMenuView.changeBottomMenu(type)
        }
        
        // 检查是否需要默认选中指定的tab
        val initialTab = arguments?.getString(ARG_INITIAL_TAB)
        // A name that is not an EditBottomNavigationEnum constant makes valueOf throw. That is
        // caught and becomes null, so instance("X") simply selects no tab here.
        if (initialTab != null) {
            val initialNavType = try {
                EditBottomNavigationEnum.valueOf(initialTab)
            } catch (e: Throwable) {
                null
            }
            if (initialNavType != null) {
                editBottomNavigationView.selectTab(initialNavType)
            }
        }
        
        // Gives the menu view the render view, its root and container, the shared view model and
        // the drag group it works on.
        mBinding.editPicBottomMenuView.setRenderView(
            mRenderView,
            mBinding.editPicBitmapRenderViewRoot,
            mViewModel,
            mBinding.dragViewGroup,
            mBinding.editPicBitmapRenderContainer
        )
        // Only a committed motion applies the frame, using the view model's current frame id.
        mBinding.editPicBottomMenuView.setMotionCallBack { isCommit, type ->
            if (isCommit) {
                mBinding.editPicBottomMenuView.addOrChangeFrame(mViewModel.getFrameId())
            }
        }
        mBinding.editMediaBack.setOnClickListener {
            back()
        }

        // Saving goes through saveMedia, which may open the subscription screen instead of saving
        // anything.
        mBinding.editMediaSaveRoot.setOnClickListener {
            saveMedia(binding)
        }


    }

    /**
     * Without allow-use, SubscribeActivity opens and nothing is saved. Otherwise the progress bar
     * starts at 25, the text overlays are gathered, PicInfo is completed and inserted, and an
     * export is queued on the render view. Any exception is printed, and the progress bar is left
     * as it is.
     */
    private fun saveMedia(binding: MedialibFragmentEditEffectBinding) {
        if (!mViewModel.checkAllowUse.value) {
            SubscribeActivity.start(requireActivity(),false,BuySuccessFrom.EDIT_PAGE)
            return
        }
        kotlin.runCatching {
            mBinding.savePicProgressRoot.startProgress()
            mBinding.savePicProgressRoot.setProgress(25)
            val userEffectModify = mutableListOf<EditTextInfo>()
            val effectDescription = mViewModel.effectProcessor?.effectDescription
            // With a null editBitmap nothing past the progress bar happens: no insert and no
            // export.
            mViewModel.editBitmap?.run {
                val currentTimeMillis = System.currentTimeMillis()
                // True only when picSize and picFrameId are both 0; it is passed on to
                // SaveBitmapCallback.
                val isUseOldTag =
                    mViewModel.mPicInfo.picSize == 0 && mViewModel.mPicInfo.picFrameId == 0
                // The 3D export needs all three conditions: the user's 3D series for this
                // negative, a frame that MergerBitmapHelper does not count as no frame, and
                // threeDMode equal to 0.
                val isThreeD = mViewModel.curUser.is3DSeries(mViewModel.mPicInfo.picNegative) &&
                        !MergerBitmapHelper.get()
                    .isNotFrame(mViewModel.mPicInfo.picFrameId) && mViewModel.mPicInfo.threeDMode == 0

                // Album imports get a new name from the time and camera name, for example
                // 1234_Cam.webp. Camera pictures keep their stored picName.
                val fileName = if (mViewModel.isImportFromAlbum()) {
                    "${currentTimeMillis}_${mViewModel.curUser.cameraName}.webp"

                } else {
                    mViewModel.mPicInfo.picName
                }

                // Only AddTextDragView children count, and only those whose location info carries
                // a bitmap; each such EditTextInfo is added as returned.
                mBinding.dragViewGroup.children.forEach {
                    if (it is AddTextDragView) {
                        val textViewLocation = it.getTextViewLocationWithBitmap()
                        Log.e("onActivityResult---","textViewLocation--${textViewLocation}")

                        textViewLocation.bitmap?.let {
                            userEffectModify.add(textViewLocation)
                        }
                    }
                }
                // A non-empty bookAnswerString takes priority over luckyString.
                mViewModel.mPicInfo.luckyString = if (mViewModel.bookAnswerString.isNotEmpty()) mViewModel.bookAnswerString else mViewModel.luckyString
                if (!mViewModel.isImportFromAlbum()) {
                    mViewModel.mPicInfo.apply {
                        picEffectDescription = effectDescription ?: ""
                        createTime = currentTimeMillis
                        picLightLeakageId = mViewModel.currentSticker?.id ?: -1
                        mViewModel.insertPicInfo(this, userEffectModify) {
                            // The callback posts 100 progress updates to the main looper with
                            // values 0 to 99. (20.0 / 100).toLong() truncates 0.2 to 0, so every
                            // update is posted with no delay and runs in posting order.
                            repeat(100) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    mBinding.savePicProgressRoot.setProgress(it)
                                }, (20.0 / 100).toLong())
                            }
                        }

                        // In both branches hasEffectSetting is assigned only after insertPicInfo
                        // has been called.
                        hasEffectSetting = mViewModel.checkUserChangeEffect()
                    }

                } else {
                    mViewModel.mPicInfo.apply {
                        // The stored name here is mImportFromAlbumFilePath, and the path is
                        // edit_path under filesDir. The fileName built above is what the export
                        // uses.
                        picName = mViewModel.mImportFromAlbumFilePath
                        picPath = requireContext().filesDir.absolutePath + "/edit_path/${mViewModel.mImportFromAlbumFilePath}"
                        picEffectDescription = effectDescription ?: ""
                        picSource = PicSourceEnum.GALLERY
                        mViewModel.insertPicInfo(this, userEffectModify) {
                            repeat(100) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    mBinding.savePicProgressRoot.setProgress(it)
                                }, (20.0 / 100).toLong())
                            }
                        }
                        createTime = currentTimeMillis
                        // The brush id falls back to 0 when the user has no edit setting.
                        picBrush = mViewModel.curUser.editSetting.value?.brushId ?: 0
                        hasEffectSetting = mViewModel.checkUserChangeEffect()
                    }
                }

                if (isThreeD) {
                    // The MP4 name takes the part of fileName before the first dot, so
                    // 1234_Cam.webp becomes 1234_Cam.mp4, written in filesDir.
                    val mp4Name = "${fileName.split(".")[0]}.mp4"
                    val mp4Path = requireContext().filesDir.absolutePath + "/$mp4Name"
                    // Any file in filesDir that already has the picture's name is deleted before
                    // the video export is queued.
                    val bitmapFile = File(requireContext().filesDir, fileName)
                    if (bitmapFile.exists()) {
                        bitmapFile.delete()
                    }
                    // The bitmap is reshaped to the width-to-height ratio of the real render size
                    // for this size and frame. Its dimensions are then passed to
                    // findClosestEncoderResolution to get the video size.
                    val videoSize = MergerBitmapHelper.get().run {
                        val realRenderSize = getRealRenderSize(
                            mViewModel.mPicInfo.picSize, mViewModel.mPicInfo.picFrameId
                        )
                        // The !! holds because this runs inside editBitmap?.run on the main
                        // thread, where the value was just checked non-null.
                        val currentEditBitmap = mViewModel.editBitmap!!.resizeBitmapToRatio(
                            realRenderSize.first.toFloat() / realRenderSize.second.toFloat()
                        )
                        Log.d(
                            "currentEditBitmap",
                            "${currentEditBitmap.width}---${currentEditBitmap.height}"
                        )
                        MergerBitmapHelper.findClosestEncoderResolution(
                            currentEditBitmap.width, currentEditBitmap.height
                        )
                    }
                    // Both exports run from the render view's processing queue, which the
                    // requestRender at the end of this block triggers.
                    mRenderView.addToProcessingQueue {
                        exportVideo(videoSize, mp4Path, mp4Name)
                    }
                } else {
                    mRenderView.addToProcessingQueue {
                        exportBitmap(
                            effectDescription, userEffectModify, isUseOldTag, fileName
                        )
                    }
                }
                mRenderView.requestRender()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * The back button and the system back press both land here. Confirming finishes the activity
     * and then posts EDIT_CANCEL on the event bus; cancelling only closes the dialog.
     */
    private fun back() {
        val dialog = LogoutConformDialog(
            title = getString(ModuleResources.string.common_back),
            content = getString(ModuleResources.string.common_back_edit_desc),
            confirmString = getString(ModuleResources.string.common_confirm),
            cancelString = getString(ModuleResources.string.common_cancel),
            bottomCancelBackground = requireActivity().getColor(ModuleResources.color.common_color_000000),
            textContentEndColor = ModuleResources.color.common_color_333135,
            onClick = { _, isConfirm ->
                if (isConfirm) {
                    requireActivity().finish()
                    EventBusUtils.postEvent(EditPicResultEnum.EDIT_CANCEL)
                }
            },
            width = 400f.dp2px().toInt(),
            bottomCanceTextColor = ModuleResources.color.common_color_C2E148,

        )
        dialog.show(
            childFragmentManager,
            LogoutConformDialog::class.java.simpleName
        )

    }

    /**
     * Opens MyNewCropActivity with the picture Uri and the view model's crop ratio as aspectRatioX
     * and aspectRatioY; the result returns through cropLauncher.
     */
    internal fun startCrop(uri: Uri) {

        cropLauncher.launch(
            Intent(
                requireActivity(), MyNewCropActivity::class.java
            ).apply {
                putExtra("data", uri)
                val cropAspectRatio = mViewModel.getCropAspectRatio()
                putExtra("aspectRatioX", cropAspectRatio.first)
                putExtra("aspectRatioY", cropAspectRatio.second)
            })
    }

    /**
     * Sets the drag group's top margin to the render view's top in global screen coordinates, so
     * dragged texts line up with the top of the picture.
     */
    internal fun dragAbleArea() {
        mBinding.dragViewGroup.apply {
            val newLayout = layoutParams as ConstraintLayout.LayoutParams
            val rect = Rect()

            mRenderView.getGlobalVisibleRect(rect)
            Log.d(
                "EditMediaFragment",
                "dragAbleArea: ${rect.top}----${rect.left}----${rect.width()}----${rect.height()}"
            )
            newLayout.topMargin = rect.top
            layoutParams = newLayout
        }
    }

    /**
     * Builds the bold unlock label with a gradient background and a pro icon drawn as an
     * ImageSpan. Tapping it opens SubscribeActivity, and it is built once through the lazy
     * proTextView.
     */
    private fun createProTextView(): TextView {
        return TextView(requireContext()).apply {
            textSize = 13f
            translationZ = 5f
            setTextColor(requireActivity().getColor(ModuleResources.color.common_color_2B292F))
            layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
            gravity = Gravity.CENTER


            setTypeface(null, Typeface.BOLD) // 设置为加粗


            gradientBackGround(
                colorRes = ModuleResources.color.common_color_C2E148,
                cornerRadius = 20f.dp2px()
            )
            val locale = Locale.getDefault() // 获取当前的语言环境


            // In Chinese locales the icon covers the character at index 2 of the string resource.
            // Elsewhere it covers index 8 of "UNLOCK   ", the last of its three trailing spaces,
            // since the length is 9.
            if (isChines(locale)) {
                val spannableBuilder =
                    SpannableStringBuilder(getString(R.string.medialib_unluck_and_use))
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    ModuleResources.drawable.common_edit_pro_black_ic
                ) ?: return@apply
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = ImageSpan(
                    drawable,
                    DynamicDrawableSpan.ALIGN_BASELINE
                )
                spannableBuilder.setSpan(imageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                compoundDrawablePadding = 4f.dp2px().toInt()
                text = spannableBuilder
            } else {
                val spannableBuilder =
                    SpannableStringBuilder("UNLOCK   ")
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    ModuleResources.drawable.common_edit_pro_black_ic
                ) ?: return@apply
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = ImageSpan(
                    drawable,
                    DynamicDrawableSpan.ALIGN_BASELINE
                )
                spannableBuilder.setSpan(
                    imageSpan,
                    spannableBuilder.length - 1,
                    spannableBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                compoundDrawablePadding = 4f.dp2px().toInt()
                text = spannableBuilder
            }

            setOnClickListener {
                SubscribeActivity.start(requireActivity(),false, BuySuccessFrom.EDIT_PAGE)
            }


        }
    }

    override fun initObserve() {
        // Passes true when the effect list is null or empty, and false when it holds any change.
        observeFlowWithNull(mViewModel.effectChangeStateFlow) { it ->
            mBinding.editPicBottomMenuView.changeSaveRootState(it?.isEmpty() != false)
        }

        // Each completed picture selection rechecks allow-use. If an editBitmap exists, a step is
        // then queued on the render view to restore the picture's stored effects.
        observeFlow(mViewModel.selectPicInfoComplete.filterNotNull()) {
            mViewModel.apply {
                initSelectPicInfoUICallBack(it.picInfo)
                editBitmap?.run {
                    initRenderFilter(
                        it.picInfo
                    ) { isCapture ->
                        if (!MergerBitmapHelper.get().isBookOfAnswers(mViewModel.mPicInfo.picFrameId) || !isCapture) {

                            if (!isImportFromAlbum()) {
                                // Saved settings are re-keyed to this picture before its effect
                                // description is applied.
                                changeEffectSetting()
                                mRenderView.effectProcessor?.run {
                                    try {
                                        // Parsing runs before the emptiness check. A null or empty
                                        // description returns here without applying anything, and
                                        // a malformed one is caught and printed.
                                        val effectInfo =
                                            Gson().fromJson(
                                                it.picInfo.picEffectDescription,
                                                JsonObject::class.java
                                            )
                                        if (it.picInfo.picEffectDescription?.isEmpty() != false) return@run
                                        changeEffectDescription(
                                            effectInfo
                                        )
                                    }catch (e:Throwable){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
                mRenderView.requestRender()
            }
        }
        // Each flow goes to its own observer: the pro label and save button, the crop, the saved
        // texts of a stored picture, the rotation, the render size and the DE picture import.
        lifecycleScope.launch { ProTextObserver(this@EditMediaFragment, mViewModel.checkAllowUse).observe(this@EditMediaFragment) }
        lifecycleScope.launch { CropStartObserver(this@EditMediaFragment, mViewModel.cropStart, this@EditMediaFragment).run() }
        lifecycleScope.launch { AddTextsObserver(this@EditMediaFragment, mViewModel.selectPicInfoComplete, this@EditMediaFragment).run() }
        lifecycleScope.launch { RotationObserver(this@EditMediaFragment, mViewModel.changeRotationState, this@EditMediaFragment).run() }
        lifecycleScope.launch { RenderSizeObserver(this@EditMediaFragment, mViewModel.previewSizeChange).observe(this@EditMediaFragment) }
        // The DE picture flow is handled by observeEditMediaFlow instead of its own launch.
        observeEditMediaFlow(this, mViewModel.deCameraSelectPic)
    }

    override fun initRequestData() {}

    /**
     * Runs on the processing queue. It crops editBitmap to the chosen size and frame, and stops if
     * the bitmap or the crop is null. Otherwise it renders at the real render size with the film's
     * effect files and the effect description.
     */
    private fun exportBitmap(
        effectDescription: String?, userEffectModify: MutableList<EditTextInfo>,
        isUseOldTag: Boolean, picName: String
    ) {

        mViewModel.effectProcessor?.run {
            Log.d("EditMediaFragment", "effectDescription:$effectDescription")
            val editBitmap1 = MergerBitmapHelper.get().cropBitmapWithSize(
                mViewModel.editBitmap ?: return,
                mViewModel.mPicInfo.picSize,
                mViewModel.mPicInfo.picFrameId
            ) ?: return
            MergerBitmapHelper.get().run {
                val realRenderSize = getRealRenderSize(
                    mViewModel.mPicInfo.picSize,
                    mViewModel.mPicInfo.picFrameId
                )
                var effectDescription1 = effectDescription
                if (isBookOfAnswers(mViewModel.mPicInfo.picFrameId) && mViewModel.mPicInfo.luckyString.isNotEmpty()) {
                    // For book-of-answers frames with a lucky string, textSize scales with render
                    // width. A width of 1120 gives 1120 / 2240 * 100 = 50, which is written into
                    // the description's textSize fields.
                    val textSize = (realRenderSize.first.toFloat() / 2240f) * 100f
                    effectDescription1 = effectDescription1?.replaceJsonFieldValueDeep("textSize", textSize)
                }
                ExportUtil("").exportBitmapWithBitmap(
                    editBitmap1,
                    EffectProcessor.Size(realRenderSize.first, realRenderSize.second),
                    mViewModel.getEffectFilePath(),
                    effectDescription1,
                    0L,
                    // The texts are drawn over the picture as it is rendered; the result is cut
                    // round when neither a size nor a frame is chosen, saved, and handed back
                    // with RESULT_OK.
                    EditMediaFragmentEffectSetupCallback(userEffectModify, this@EditMediaFragment),
                    SaveBitmapCallback(isUseOldTag, this@EditMediaFragment, picName)
                )
            }


        }

    }

    /**
     * Runs on the processing queue. It renders the render view's current bitmap with the effect
     * chain into an MP4 at videoSize and reports through EditMediaFragmentExportCallback with the
     * file name.
     */
    private fun exportVideo(
        videoSize: Pair<Int, Int>, exportFilePath: String, mp4FileName: String
    ) {
        mViewModel.effectProcessor?.run {
            var effectDescription1 = effectDescription
            val mp4Path = exportFilePath
            if (MergerBitmapHelper.get()
                    .isBookOfAnswers(mViewModel.mPicInfo.picFrameId) && mViewModel.mPicInfo.luckyString.isNotEmpty()
            ) {
                // Same scaling as exportBitmap but based on the video width: a width of 1080 gives
                // about 48.2.
                val textSize = (videoSize.first.toFloat() / 2240f) * 100f
                effectDescription1 = effectDescription1!!.replaceJsonFieldValueDeep("textSize", textSize)
            }
            ExportUtil().exportVideoWithImage(
                requireContext(),
                mRenderView.currentEditBitmap,
                videoSize.first,
                videoSize.second,
                effectDescription1,
                3000L,
                mp4Path, false, {}, EditMediaFragmentExportCallback(this@EditMediaFragment, mp4FileName))
        }
    }

    /** The save button and the pro label follow the loaded picture's film, frame and brush. */
    private fun initSelectPicInfoUICallBack(picInfo: PicInfo) = mViewModel.changeCheckAllow()

    /**
     * Runs [onReady] on the render thread after the film and frame queued before it, telling
     * whether the picture was shot with the camera.
     */
    private fun initRenderFilter(picInfo: PicInfo, onReady: (isCapture: Boolean) -> Unit) =
        mRenderView.addToProcessingQueue { onReady(picInfo.picSource == PicSourceEnum.CAMERA) }

    /** The picture's stored effects replace the chain, under the film's folder. */
    private fun EffectProcessor.changeEffectDescription(description: JsonObject) =
        setEffect(mViewModel.getEffectFilePath(), description.toString())

    /**
     * Only when the picture already has effect settings is each current effect change given id 0
     * and this picture's id, narrowed with toInt, and saved. A null flow value saves nothing.
     */
    fun changeEffectSetting() {
        if (mViewModel.mPicInfo.hasEffectSetting) {
            mViewModel.effectChangeStateFlow.value?.forEach {
                it.id = 0
                it.picId = mViewModel.mPicInfo.id.toInt()
                mViewModel.saveEffectSetting(it)
            }
        }
    }

    /**
     * Created on first use, so it needs the fragment to be attached, since it calls
     * requireContext.
     */
    private val proTextView: TextView by lazy {
        createProTextView()
    }

    internal fun getProTextView() = proTextView
    internal fun getMStorageViewModel() = mStorageViewModel
    /**
     * Built in code on first access with a generated view id. Every caller shares this one
     * instance, and touching it before attach throws from requireContext.
     */
    internal val mRenderView:BeBoBitmapFactoryRenderView by lazy {
        BeBoBitmapFactoryRenderView(requireContext()).apply {
            id = View.generateViewId()
        }
    }
    
    /**
     * The callback is created here, once a host activity exists, and routes the system back press
     * to the same confirm dialog as the back button.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }
    
    /**
     * On a VIP state change, allow-use is rechecked and the menu view is told whether the state is
     * now VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
        mViewModel.changeCheckAllow()
        mBinding.editPicBottomMenuView.dispatchVipState(vipState == VipStateEvent.VIP)
    }
    
    companion object {
        private const val ARG_INITIAL_TAB = "initial_tab"
        
        /**
         * Arguments are set only when a tab name is given. initView reads the name back and
         * matches it against EditBottomNavigationEnum.
         */
        fun instance(initialTab: String? = null): EditMediaFragment {
            return EditMediaFragment().apply {
                initialTab?.let {
                    arguments = Bundle().apply {
                        putString(ARG_INITIAL_TAB, it)
                    }
                }
            }
        }
    }
}
