/*
 * Groups bitmap file I/O, asset copying and bitmap transforms behind one lazily created instance
 * that callers reach through get(). The save methods compress a Bitmap into a file under app
 * storage or a given folder and return a file Uri, or null after deleting the partial file when
 * compression or I/O fails. copyAssets2Local compares the totals from countAssetsFiles and
 * countFilesInDirectory and, when they differ, copies an asset tree on an IO coroutine through the
 * recursive copyFile, then reports the result through a callback. The Uri loaders decode images
 * with size-based subsampling, and getBitmapByUriWithRotate then applies the EXIF rotation. The
 * crop, resize, rotate and scale helpers each return a new Bitmap, and the two rotate helpers
 * recycle their input.
 */
package com.peldebex.bebocam.base_lib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The private constructor leaves get() in the companion as the only way to obtain an instance.
 */
class FileUtils private constructor() {

    companion object {

        /**
         * Backing field for the shared instance. The custom getter creates it on first read, so it
         * is never null when get() reads it, and the !! there cannot fail.
         */
        private var instance: FileUtils? = null
            get() {
                if (field == null) {
                    field = FileUtils()
                }
                return field
            }

        @JvmStatic
        fun get(): FileUtils {
            return instance!!
        }
    }

    /**
     * Writes to filesDir/dirName/fileName, creating the folder and an empty file first.
     * FileOutputStream truncates existing content, so an old file is overwritten rather than
     * appended to. Quality 95 only matters for lossy formats such as the default WEBP.
     */
    fun saveBitmap2FileDir(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        dirName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP
    ): Uri? {
        val dir = File(context.filesDir, dirName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        val quality = 95
        // 压缩图片
        try {
            val t = System.currentTimeMillis()
            // use closes the stream even when compression throws, so the catch below deletes a
            // file that is no longer held open.
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(format, quality, out)) {
                    throw IOException("Bitmap compression returned false")
                }
            }
            Log.d("消耗时间--", "${System.currentTimeMillis() - t}width=${bitmap.width}---height=${bitmap.height}")
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            return null
        }
        // The Uri is returned only when compression succeeded; otherwise the file is removed and
        // null is returned.
        return Uri.fromFile(file)
    }

    /**
     * Writes directly into filesDir. Instead of creating the file up front, it removes any
     * existing file and lets FileOutputStream create a fresh one; failure handling matches the
     * folder variant.
     */
    fun saveBitmap2FileDir(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP
    ): Uri? {
        val file = File(context.filesDir, fileName)
        if (file.exists()) {
            file.delete()
        }
        // 压缩图片
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            val t = System.currentTimeMillis()
            val quality = 95
            if (!bitmap.compress(format, quality, os)) throw IOException("Bitmap compression returned false")
            Log.d("消耗时间--ddd", "${System.currentTimeMillis() - t}width=${bitmap.width}---height=${bitmap.height}")
            // The stream is closed here on success and again in finally. FileOutputStream ignores
            // the second close.
            os.flush()
            os.close()
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            return null
        } finally {
            os?.close()
        }
        return Uri.fromFile(file)
    }

    /**
     * folderName is used as a filesystem path and is not created here. If it does not exist,
     * opening the stream throws FileNotFoundException, which is an IOException, so the method
     * deletes nothing useful and returns null.
     */
    fun saveBitmap2Local(
        bitmap: Bitmap,
        folderName: String,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP
    ): Uri? {
        val file = File(folderName, fileName)
        if (file.exists()) {
            file.delete()
        }
        // 压缩图片
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            val t = System.currentTimeMillis()
            val quality = 95
            if (!bitmap.compress(format, quality, os)) throw IOException("Bitmap compression returned false")
            Log.d("消耗时间--ddd", "${System.currentTimeMillis() - t}width=${bitmap.width}---height=${bitmap.height}")
            os.flush()
            os.close()
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            return null
        } finally {
            os?.close()
        }
        return Uri.fromFile(file)
    }

    /**
     * Follows the same delete-then-write and null-on-failure flow as the other save methods, but
     * always compresses at quality 100 and logs no timing.
     */
    fun saveBitmap2CacheDir(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP
    ): Uri? {
        val file = File(context.cacheDir, fileName)
        if (file.exists()) {
            file.delete()
        }
        // 压缩图片
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            if (!bitmap.compress(format, 100, os)) throw IOException("Bitmap compression returned false")
            os.flush()
            os.close()
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            return null
        } finally {
            os?.close()
        }
        return Uri.fromFile(file)
    }

    /**
     * Holds the job of the most recent copy launched by copyAssets2Local. Each launch replaces it,
     * and it is left unchanged when the copy is skipped.
     */
    var coroutineJob: Job? = null


    /**
     * 拷贝资产目录下的文件
     * @param context 上下文
     * @param srcFilePath 源文件路径
     * @param localFilePath 目标目录
     */
    fun copyAssets2Local(
        context: Context,
        srcFilePath: String,
        localFilePath: String,
        callBack: ((Boolean) -> Unit)? = null,
        clearLocal: Boolean = false  // 是否清除目标目录
    ) {
        // 当需要清除时，先删除目标目录
        if (clearLocal) {
            // Deleting first makes the local count below 0, which can never equal an asset count
            // plus 32, so clearLocal always forces a fresh copy.
            val destDir = File(localFilePath)
            if (destDir.exists()) {
                destDir.deleteRecursively()
            }
            Log.i("copyAssets2Local", "清除相机配置目录: ${destDir.absolutePath}")
        }

        var assetsFilesCounts = countAssetsFiles(context, srcFilePath)
        val destDir = File(localFilePath)
        var fileCounts = countFilesInDirectory(destDir)
        Log.i("copyAssets2Local", "assetsFilesCounts=${assetsFilesCounts}---fileCounts=${fileCounts}")
        // The copy is skipped only when the local tree holds exactly 32 more files than the asset
        // tree. Any other count, including equal counts, triggers a full recopy. On a skip, the
        // callback runs synchronously on the caller's thread.
        if (assetsFilesCounts + 32 == fileCounts) {
            callBack?.invoke(true)
            return
        }
        // The copy runs on Dispatchers.IO in a new scope that is tied to no lifecycle. The
        // callback is therefore invoked on a background thread and must switch threads itself
        // before touching UI.
        coroutineJob = CoroutineScope(Dispatchers.IO)
            .launch {
                val t = System.currentTimeMillis()
                val isSuccess = copyFile(context, srcFilePath, localFilePath)
                callBack?.invoke(isSuccess)
                Log.i("copyAssets2Local", "duration=${System.currentTimeMillis() - t}")
            }
    }

    /**
     * 拷贝资产目录下的文件
     * @param context 上下文
     * @param srcPath 源文件路径
     * @param destPath 目标目录
     */
    private fun copyFile(context: Context, srcPath: String, destPath: String): Boolean {
        // An asset path whose listing is empty is treated as a file and streamed to destPath.
        // Otherwise destPath becomes a folder, and each child is copied with both paths extended
        // by the child name. Any exception returns false, including the open of a path that lists
        // nothing because it does not exist.
        try {
            // A null listing ends this branch as a failure before anything is written.
            val assetsFiles = context.assets.list(srcPath) ?: return false
            var allSuccess = true
            if (assetsFiles.isEmpty()) {
                // 是文件
                val file = File(destPath)
                // Robolectric lists a folder's whole subtree at once, so a file can come before its
                // folder has been made.
                file.parentFile?.mkdirs()
                val srcStream = context.assets.open(srcPath)
                srcStream.use {
                    val fileOutputStream = FileOutputStream(file)
                    val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                    bufferedOutputStream.use {
                        val bytes = ByteArray(1024)
                        var length: Int
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        // Closing the buffered stream through use also closes the FileOutputStream
                        // under it.
                        while (srcStream.read(bytes).also { length = it } != -1) {
                            bufferedOutputStream.write(bytes, 0, length)
                        }
                        bufferedOutputStream.flush()
                    }
                }
                return true
            } else {
                // 是目录
                val dir = File(destPath)
                if (dir.exists()) {
                    // 删除已存在的文件或目录
                    dir.delete()
                }
                dir.mkdirs()
                assetsFiles.forEach { assetsFile ->
                    Log.d("copyAssetsFile", "assetsFile------$assetsFile")
                    if (srcPath.isNotEmpty()) {
                        // The recursive call sits before && so every child is still copied after
                        // an earlier failure. allSuccess only records whether all of them
                        // succeeded.
                        allSuccess = copyFile(
                            context,
                            "${srcPath}${File.separator}$assetsFile",
                            "${destPath}${File.separator}$assetsFile"
                        ) && allSuccess
                    } else {
                        // With an empty srcPath, the root is being listed, so the child name is
                        // used alone and asset paths never begin with a separator.
                        allSuccess = copyFile(context, assetsFile, "${destPath}${File.separator}$assetsFile") && allSuccess
                    }
                }
            }
            return allSuccess
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 计算assets目录下的文件数量
     * @param context 上下文
     * @param path 资产路径（默认为空字符串，表示计算整个assets目录）
     * @return 文件总数
     */
    fun countAssetsFiles(context: Context, path: String = ""): Int {
        // An entry counts as a file when its own listing is null or empty, so an empty asset
        // folder adds one. Example: the assets a/x and a/b/y, counted with path "a", give 2.
        var count = 0
        val assetsFiles = context.assets.list(path) ?: return 0

        for (assetsFile in assetsFiles) {
            val currentPath = if (path.isEmpty()) {
                assetsFile
            } else {
                "$path/$assetsFile"
            }

            // 检查当前项是文件还是目录
            val subFiles = context.assets.list(currentPath)
            if (subFiles != null && subFiles.isNotEmpty()) {
                // 是目录，递归计算其中的文件
                count += countAssetsFiles(context, currentPath)
            } else {
                // 是文件，计数加1
                count++
            }
        }

        return count
    }

    /**
     * 计算指定目录中的文件数量
     * @param directory 要计算的目录
     * @return 文件总数
     */
    fun countFilesInDirectory(directory: File): Int {
        // Counts only non-directory entries at any depth, so folders themselves add nothing. A
        // missing path, a plain file or a folder whose listing fails gives 0.
        var count = 0

        // 确保目录存在
        if (!directory.exists() || !directory.isDirectory) {
            return 0
        }

        // 获取目录中的所有文件和文件夹
        val files = directory.listFiles() ?: return 0

        for (file in files) {
            if (file.isDirectory) {
                // 如果是目录，递归计算其中的文件
                count += countFilesInDirectory(file)
            } else {
                // 如果是文件，计数加1
                count++
            }
        }

        return count
    }


    /**
     * 将位图裁剪为标准4:3比例的中央区域
     * @param bitmap 原始位图
     * @return 裁剪后的位图
     */
    fun cropBitmapToFourThree(bitmap: Bitmap): Bitmap {
        try {
            val width = bitmap.width
            val height = bitmap.height

            // 确定标准4:3比例尺寸 (width:height = 4:3)
            val targetWidth: Int
            val targetHeight: Int

            // Compares width/height with 4/3 by cross-multiplying, which keeps the test in
            // integers. Example: 4000x2000 gives 12000 > 8000, so the result is 2666x2000 after
            // integer division, and offsetX is -(1334/2) = -667, centring the cut.
            if (width * 3 > height * 4) {
                // 源图像更宽，需要裁剪水平方向
                targetWidth = height * 4 / 3
                targetHeight = height
            } else {
                // 源图像更高，需要裁剪垂直方向
                targetWidth = width
                targetHeight = width * 3 / 4
            }

            // 创建新的位图并绘制中央区域
            val croppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config)
            val canvas = Canvas(croppedBitmap)

            // 计算中心裁剪的偏移量
            val offsetX = -((width - targetWidth) / 2).toFloat()
            val offsetY = -((height - targetHeight) / 2).toFloat()

            // Drawing at negative offsets shifts the source so that only its centre lands inside
            // the smaller canvas. The null Paint draws without filtering.
            canvas.drawBitmap(bitmap, offsetX, offsetY, null)
            return croppedBitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            return bitmap
        }
    }

    /**
     * 将位图裁剪为标准3:4比例的中央区域
     * @param bitmap 原始位图
     * @return 裁剪后的位图
     */
    fun cropBitmapToThreeFour(bitmap: Bitmap): Bitmap {
        try {
            val width = bitmap.width
            val height = bitmap.height

            // 确定标准3:4比例尺寸 (width:height = 3:4)
            val targetWidth: Int
            val targetHeight: Int

            // Example: 3000x3000 gives 12000 > 9000, so the result is 2250x3000 with offsetX -375.
            // A 3000x5000 source takes the else branch and becomes 3000x4000 with offsetY -500.
            if (width * 4 > height * 3) {
                // 源图像更宽，需要裁剪水平方向
                targetWidth = height * 3 / 4
                targetHeight = height
            } else {
                // 源图像更高，需要裁剪垂直方向
                targetWidth = width
                targetHeight = width * 4 / 3
            }

            // 创建新的位图并绘制中央区域
            val croppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config)
            val canvas = Canvas(croppedBitmap)

            // 计算中心裁剪的偏移量
            val offsetX = -((width - targetWidth) / 2).toFloat()
            val offsetY = -((height - targetHeight) / 2).toFloat()

            canvas.drawBitmap(bitmap, offsetX, offsetY, null)
            return croppedBitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            return bitmap
        }
    }

    /**
     * 通过 Uri 获取位图，超大图片会压缩加载
     * @param context 上下文
     * @param uri 图片的 Uri 地址
     * @param cropRatio 未使用
     * @return 位图，失败时返回 null
     */
    @Throws(IOException::class)
    fun getBitmapByUri(context: Context, uri: Uri, cropRatio: Int = 0): Bitmap? {
        // The bounds-only decode consumes the first stream, so the full decode opens a fresh
        // stream. The first stream is closed in finally. Exceptions raised while decoding are
        // caught and give null.
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null

        try {
            inputStream = context.contentResolver.openInputStream(uri)

            // 获取图片尺寸信息，不加载实际图片数据
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)

            val width = options.outWidth
            val height = options.outHeight

            // 根据图片尺寸决定加载方式
            if (width > 6000 || height > 8000) {
                // 超大图片，使用压缩加载
                Log.i("需要压缩", "--width=$width----height=$height")
                bitmap = imageSizeCompress(context, uri, 3000, 4000)
            } else {
                // 标准大小图片，直接加载
                Log.i("无需要压缩","--width=$width----height=$height")
                bitmap = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 确保输入流被关闭
            inputStream?.close()
        }

        return bitmap
    }

    /**
     * 从Uri获取Bitmap并根据图片方向进行旋转校正
     * @param context 上下文，用于访问ContentResolver和EXIF数据
     * @param uri 要处理的图片的Uri
     * @return 旋转校正后的Bitmap，如果处理失败则返回null
     */
    @Throws(IOException::class)
    fun getBitmapByUriWithRotate(context: Context, uri: Uri): Bitmap? {
        // 获取基础Bitmap
        val sourceBitmap = getBitmapByUri(context, uri) ?: return null

        // 获取图片旋转角度
        val rotationDegree = getBitmapDegreeFromUri(context, uri)

        // 如果不需要旋转，直接返回原始Bitmap
        if (rotationDegree == 0F) return sourceBitmap

        // 创建旋转矩阵并应用旋转
        val matrix = Matrix().apply {
            // Rotating about the origin is enough because createBitmap moves the result into a
            // bitmap sized to the rotated bounds, so 90 or 270 swaps width and height. filter true
            // smooths the resampling.
            postRotate(rotationDegree)
        }

        // 创建新的旋转后的Bitmap
        val rotatedBitmap = Bitmap.createBitmap(
            sourceBitmap, 0, 0,
            sourceBitmap.width, sourceBitmap.height,
            matrix, true
        )

        // 回收原始Bitmap以释放内存
        sourceBitmap.recycle()

        // The source has been recycled, so callers must use only this returned bitmap. When no
        // rotation is needed, the source itself is returned instead.
        return rotatedBitmap
    }


    /**
     * 获取图片旋转角度
     */
    fun getBitmapDegreeFromUri(context: Context, uri: Uri): Float {
        // Only the three pure-rotation orientations map to angles. Undefined, normal, flipped and
        // transposed values all give 0, as does any failure to open or parse the stream.
        // ExifInterface reads its tags in the constructor, so getAttributeInt still works after
        // use has closed the stream.
        var degree = 0f
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val exifInterface = inputStream?.use { ExifInterface(it) }
            val orientation = exifInterface?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            inputStream?.close()

            degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * 图片压缩，适合处理超大图片时进行内存优化采样
     * @param context 上下文
     * @param uri 图片的Uri地址
     * @param reqWidth 最大需要的宽度
     * @param reqHeight 最大需要的高度
     * @return 压缩后的Bitmap，失败时返回null
     */
    fun imageSizeCompress(
        context: Context,
        uri: Uri,
        reqWidth: Int = context.resources.displayMetrics.widthPixels,
        reqHeight: Int = context.resources.displayMetrics.heightPixels
    ): Bitmap? {
        // Works in two passes. A bounds-only decode reads the dimensions, then a second stream,
        // needed because the first is consumed, decodes with the sample size. The defaults bound
        // the image by the screen size in pixels.
        var inputStream: InputStream? = null
        var tempStream: InputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(uri)

            // 只读取图片尺寸，不加载实际数据
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)

            // 计算合适的采样率
            val height = options.outHeight
            val width = options.outWidth
            // Takes the larger of the two rounded-up quotients so that both sides fit the request.
            // Example: 7000x9000 against 3000x4000 gives ceil(9000/4000)=3 and ceil(7000/3000)=3,
            // so inSampleSize is 3. A ratio of 1 or less leaves the option at its default.
            val heightRatio = ceil(height.toFloat() / reqHeight.toFloat()).toInt()
            val widthRatio = ceil(width.toFloat() / reqWidth.toFloat()).toInt()
            val inSampleSize = max(heightRatio, widthRatio)

            // 设置采样率，开始加载图片
            if (inSampleSize > 1) {
                options.inSampleSize = inSampleSize
            }
            options.inJustDecodeBounds = false

            tempStream = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(tempStream, null, options)

            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // 确保所有输入流都被关闭
            try {
                inputStream?.close()
                tempStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Scales only when a side exceeds 4000. The longer side is set to 4000, and the shorter side
     * is then raised to 3000 if it fell below, which can push the long side back above 4000.
     * Squares take the portrait branch. createScaledBitmap filters, so the result is smoothed.
     */
    fun resizeLargeBitmapWithAspectRatio(bitmap: Bitmap): Bitmap {
        val maxLongSide = 4000
        val maxShortSide = 3000

        var width = bitmap.width
        var height = bitmap.height

        // 如果长宽都不超过4000，直接返回原图
        if (width <= maxLongSide && height <= maxLongSide) {
            return bitmap
        }

        // 计算原始比例
        val aspectRatio = width.toFloat() / height

        // 确定新的尺寸
        if (aspectRatio > 1) { // 宽大于高 (横向图片)
            // Example: 8000x4000, ratio 2.0, first becomes 4000x2000. Since 2000 < 3000, it ends
            // as 6000x3000. Likewise 6000x5000 becomes 4000x3333 and stops there.
            if (width > maxLongSide) {
                width = maxLongSide
                // 根据比例计算高度
                height = (width / aspectRatio).toInt()
                // 确保高度不低于最小限制
                if (height < maxShortSide) {
                    height = maxShortSide
                    width = (height * aspectRatio).toInt()
                }
            }
        } else { // 高大于宽 (纵向图片)
            // Example: 3000x5000, ratio 0.6, first becomes 2400x4000. Since 2400 < 3000, width
            // returns to 3000 and height to 5000.
            if (height > maxLongSide) {
                height = maxLongSide
                // 根据比例计算宽度
                width = (height * aspectRatio).toInt()
                // 确保宽度不低于最小限制
                if (width < maxShortSide) {
                    width = maxShortSide
                    height = (width / aspectRatio).toInt()
                }
            }
        }

        // 创建缩放后的位图
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }


    /**
     * 根据旋转角度旋转位图
     * @param sourceBitmap 原始位图
     * @param degrees 旋转角度
     * @return 旋转后的位图
     */
    fun rotateBitmap(sourceBitmap: Bitmap, degrees: Int): Bitmap {
        // Returns the same instance for 0 without recycling it. For any other angle the input is
        // recycled after copying, so callers must switch to the returned bitmap. Negative angles
        // rotate the other way.
        if (degrees == 0) return sourceBitmap

        // 创建旋转矩阵并应用旋转
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
        }

        // 创建旋转后的位图
        val rotatedBitmap = Bitmap.createBitmap(
            sourceBitmap, 0, 0,
            sourceBitmap.width, sourceBitmap.height,
            matrix, true
        )

        // 释放原始位图内存
        sourceBitmap.recycle()

        return rotatedBitmap
    }


    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // filter false uses nearest-neighbour sampling, which is faster but blockier than filtered
        // scaling. The aspect ratio is not kept unless the caller's width and height keep it.
        val resultBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
        return resultBitmap
    }

    /**
     * Splits total seconds into hours, minutes and seconds. For example, 3725 gives "01:02:05" and
     * 125 gives "02:05". Hours are not wrapped, so 90000 gives "25:00:00".
     */
    fun secToTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (hours > 0) {
            // 包含小时
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        } else {
            // 不包含小时
            String.format("%02d:%02d", minutes, secs)
        }
    }
}
