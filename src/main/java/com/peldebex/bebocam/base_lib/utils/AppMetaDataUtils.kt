package com.peldebex.bebocam.base_lib.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The store a build is made for, from the UMENG_CHANNEL meta-data of the manifest.
 */
object AppMetaDataUtils {
    private const val CHANNEL_KEY = "UMENG_CHANNEL"

    fun isGoogleBuild(context: Context?): Boolean = getChannel(context) == "google"

    fun isVivoBuild(context: Context?): Boolean = getChannel(context) == "vivo"

    private fun getChannel(context: Context?): String? = context?.let {
        it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(CHANNEL_KEY)
    }
}
