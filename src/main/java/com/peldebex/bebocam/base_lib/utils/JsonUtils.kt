package com.peldebex.bebocam.base_lib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

object JsonUtils {
    inline fun <reified T> readJsonFile2Bean(json: String): T =
        Gson().fromJson(json, object : TypeToken<T>() {}.type)
}

/**
 * The text of dirPath/fileName; a missing or unreadable file throws.
 */
fun readJSonFile(dirPath: String, fileName: String): String = File(dirPath, fileName).readText()
