/*
 * Finishes a bitmap export for EditMediaFragment. It crops the bitmap, then in one main-thread
 * coroutine it may stamp the lucky string, renames and records a camera-import file, and logs an
 * import event. It then rotates and saves the image twice on Dispatchers.Default. The first save
 * writes WEBP, and its completion moves progress to 75 and saves a white-background copy, whose
 * completion calls finishEdit. The view model's mPicInfo and import path are read and changed
 * along the way, so the steps rely on this order.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.adjustPhotoRotation
import com.peldebex.bebocam.module_common.ktx.cropCircularBitmap
import com.peldebex.sec.util.ExportUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

class SaveBitmapCallback(
    private val isNotFrameCircle: Boolean,
    private val fragment: EditMediaFragment,
    private val fileName: String
) : ExportUtil.BitmapExportCallback {

    /**
     * The crop is called with half the bitmap width, and only when isNotFrameCircle is true;
     * otherwise the exported bitmap passes through unchanged.
     */
    override fun onComplete(bitmap: Bitmap) {
        // 先将bitmap截成圆形
        var bitmap =
            if (isNotFrameCircle) bitmap.cropCircularBitmap(bitmap.width / 2) else bitmap

        fragment.lifecycleScope.launch(Dispatchers.Main) {

            // The lucky text is drawn and a lucky sticker generated only when luckyString is
            // non-empty and the frame id is a lucky-cookie frame; the stamped bitmap replaces the
            // one saved below.
            if (fragment.mViewModel.mPicInfo.luckyString.isNotEmpty() &&
                MergerBitmapHelper.get().isLuckyCookie(fragment.mViewModel.mPicInfo.picFrameId)
            ) {
                bitmap = MergerBitmapHelper.get().addLuckyString2Bitmap(
                    bitmap, fragment.mViewModel.mPicInfo.picSize,
                    fragment.mViewModel.mPicInfo.luckyString
                )
                fragment.mViewModel.generateLuckySticker(fragment.mViewModel.mPicInfo)
            }


            //导出后修改文件名
            if (fragment.mViewModel.deCameraImportPicPath.isNotEmpty()) {
                // The new name is "<millis>_<cameraName>.jpg" in the same folder. When the rename
                // succeeds, both stored paths change before insertPicInfo, so the saved record
                // points at the renamed file.
                val file = File(fragment.mViewModel.deCameraImportPicPath)
                // If the import file is missing, neither the rename nor insertPicInfo happens; if
                // renameTo fails, the record is still inserted with the old paths.
                if (file.exists()) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val cameraName =
                        "${currentTimeMillis}_${fragment.mViewModel.curUser.cameraName}.jpg"
                    val newFileName = file.parent + "/" + cameraName
                    val newFile = File(newFileName)
                    if (file.renameTo(newFile)) {
                        fragment.mViewModel.deCameraImportPicPath = newFileName
                        fragment.mViewModel.mPicInfo.deCameraStickerPath = newFileName
                    }
                    //在这里更新新的路径
                    fragment.mViewModel.insertPicInfo(fragment.mViewModel.mPicInfo, null)
                }

            }

            // The import event is sent whether or not bitmap is null, with isVip passed as a
            // string.
            fragment.mViewModel.pushUmengCustomEvent(
                StatisticEvents.photo_import_success,
                hashMapOf<String, Any>(
                    "camera_id" to fragment.mViewModel.curUser.cameraName,
                    "film_id" to fragment.mViewModel.mPicInfo.picNegative,
                    "frame_id" to fragment.mViewModel.mPicInfo.picFrameId,
                    "is_vip" to fragment.mViewModel.curUser.isVip.toString(),
                )
            )


            // A null bitmap ends the coroutine here, so no progress update, save or finishEdit
            // follows.
            if (bitmap != null) {
                // Progress is set on the main thread before switching to Dispatchers.Default for
                // rotation and encoding.
                fragment.mBinding.savePicProgressRoot.setProgress(50)
                withContext(Dispatchers.Default) {
                    // Rotation is skipped for 0 and -360; any other value, such as 90, replaces
                    // bitmap with the rotated copy, which both saves use.
                    var orientation = fragment.mViewModel.mPicInfo.picRotate
                    Log.d("EditMediaFragment", "onComplete--orrr: $orientation")
                    //执行旋转
                    if (orientation != 0 && orientation != -360) {
                        //旋转后返回图片
                        bitmap = bitmap.adjustPhotoRotation(orientation)
                    }
                    // 先保存
                    val isKeepBg = fragment.mViewModel.isEditTransparentBg || isNotFrameCircle
                    // The first save is WEBP, named by mImportFromAlbumFilePath for album imports
                    // and fileName otherwise. The white-background copy is PNG when the
                    // transparent-background edit is on or isNotFrameCircle is true, else JPEG.
                    fragment.mViewModel.saveImage(
                        if (fragment.mViewModel.isImportFromAlbum()) fragment.mViewModel.mImportFromAlbumFilePath else fileName, bitmap = bitmap,
                        format = Bitmap.CompressFormat.WEBP,
                        complete = {
                            withContext(Dispatchers.Main) {
                                // Only the progress call runs on Main; building and saving the
                                // white-background copy continue afterward. That copy is named by
                                // the current millis, saved as a cache file marked for publishing,
                                // and its completion passes its result and fileName to finishEdit.
                                fragment.setSavePicProgress75()

                            }


                            // 再保存带白底的
                            val bgBitmap =
                                MergerBitmapHelper.get().addWhiteBgForPic(bitmap, fragment.mViewModel.mPicInfo, true)
                            fragment.mViewModel.saveImage(
                                System.currentTimeMillis().toString(),
                                bitmap = bgBitmap,
                                isCacheFile = true,
                                isNeedPublish = true,
                                format = if (isKeepBg) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                                complete = {
                                    fragment.finishEdit(it, fileName)
                                }
                            )
                        })
                }
            }
        }

    }
}
