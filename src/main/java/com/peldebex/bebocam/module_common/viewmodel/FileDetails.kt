package com.peldebex.bebocam.module_common.viewmodel

import okio.FileMetadata

import android.net.Uri

import androidx.annotation.Keep

import okio.Path

/**
 * 用于存储文件的详细信息，包括文件的 URI、路径以及可选的元数据。
 *
 * @param uri 文件的 URI。
 * @param path 文件的路径。
 * @param metadata 文件的元数据，可能为空。
 */
@Keep
data class FileDetails(
    val uri: Uri?,
    val path: Path?,
    val metadata: FileMetadata?,
)
