/*
 * Holds the names of the camera configuration files and folders, plus the string IDs of the
 * cameras, and builds paths to them under the material file directory. The path helpers build on
 * one another: `getCameraConfigDirPath` adds "/camera_config/" to `materialFileDirPath`,
 * `getCameraMaterialsDirPath` adds "Negative/", and `getCameraMaterialsPath` adds the given folder
 * name. For example, if `materialFileDirPath` returned "/m", then `getCameraMaterialsPath(ctx,
 * "C1")` would give "/m/camera_config/Negative/C1".
 */
package com.peldebex.bebocam.module_common.constant

import android.content.Context
import com.peldebex.bebocam.base_lib.ktx.materialFileDirPath

const val CAMERA_CONFIG_EFFECT_JSON_FILE_NAME = "effects.json"

/**
 * Unlike `CAMERA_CONFIG_DIR_NAME`, this value starts with a slash, so it can be added to a base
 * path that has no trailing slash.
 */
const val CAMERA_Ny24_CONFIG_DIR_NAME = "/camera_config/ny24_magic_config"

const val CAMERA_INDEX_JSON_FILE_NAME = "index.json"

const val AUTHOR = "author"

const val DATETIME = "comment"

const val DESCRIPTION = "description"

const val VIDEO_TITLE = "genre"

const val CAMERA_CONFIG_DIR_NAME = "camera_config"

fun getCameraConfigDirPath(context: Context) =
    context.materialFileDirPath() + "/$CAMERA_CONFIG_DIR_NAME/"

const val NEGATIVE_TYPE_DIR_NAME = "Negative"

fun getCameraMaterialsDirPath(context: Context) =
    getCameraConfigDirPath(context) + NEGATIVE_TYPE_DIR_NAME + "/"

const val CAMERA_TYPE_MATERIALS_JSON_FILE_NAME = "materials.json"

/**
 * `dirName` is added with no slash after it, so callers must add their own separator before a file
 * name such as `CAMERA_TYPE_MATERIALS_JSON_FILE_NAME`.
 */
fun getCameraMaterialsPath(context: Context, dirName: String) =
    getCameraMaterialsDirPath(context) + dirName

const val T1 = "T1"
const val T2 = "T2"
const val T3 = "T3"
const val T4 = "T4"
const val T5 = "T5"
const val T6 = "T6"
const val T7 = "T7"
const val T8 = "T8"
const val T9 = "T9"
const val T10 = "T10"
const val T11 = "T11"
const val T12 = "T12"

const val BW1 = "BW1"
const val BW2 = "BW2"
const val C1 = "C1"
const val C2 = "C2"
const val C3 = "C3"
const val C4 = "C4"
const val C5 = "C5"
const val C6 = "C6"
const val C7 = "C7"
const val C8 = "C8"
const val C9 = "C9"
const val LC1 = "LC1"
const val LC2 = "LC2"
const val LC3 = "LC3"
const val LC4 = "LC4"
const val LC5 = "LC5"
const val SC1 = "SC1"
const val SC2 = "SC2"
const val SC3 = "SC3"
const val FP1 = "FP1"
const val CM1 = "CM1"
const val SE1 = "SE1"
const val SE2 = "SE2"
const val DE1 = "DE1"
const val DE2 = "DE2"
/**
 * The identifier has a leading letter because a Kotlin name cannot begin with a digit, but the
 * string value is "3D1".
 */
const val I3D1 = "3D1"
const val FIJIISSHOW = "fiji_is_show"
