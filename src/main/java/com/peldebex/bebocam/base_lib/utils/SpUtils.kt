/*
 * Every read and write goes through the bebo_sp preferences file, fetched from the application
 * context on each access. The object therefore works only after the application's onCreate has set
 * that context. Each write uses apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.peldebex.bebocam.base_lib.utils

import android.content.Context
import android.content.SharedPreferences

import com.peldebex.bebocam.base_lib.BeboBaseApplication

/**
 * The app's key-value settings, kept in one preferences file.
 */
object SpUtils {
    private const val SP_NAME = "bebo_sp"

    /**
     * This is a getter, not a stored field, so the file is looked up on every call.
     */
    private val sp: SharedPreferences
        get() = BeboBaseApplication.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)

    fun getFloat(key: String, def: Float): Float = sp.getFloat(key, def)

    /**
     * Returns def when the key is absent, and the elvis keeps the result non-null for Kotlin.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    /**
     * Stores the value under the type it has; other types are stored as their text.
     */
    fun put(key: String, value: Any) = sp.edit().apply {
        // A Double falls to the else branch and can be read back only as a string, e.g. 1.5 is
        // stored as "1.5".
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()
}
