package com.peldebex.bebocam.base_lib.ktx

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

/**
 * The root folder of the downloaded materials (camera_config and the like).
 */
fun Context.materialFileDirPath(): String = filesDir.absolutePath

/**
 * A calendar at the given "yyyyMMdd" day, or null when the text does not parse.
 */
fun setCalendar(date: String): Calendar? = runCatching {
    SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date)
}.getOrNull()?.let { setCalendarDate(it) }

fun setCalendarDate(date: Date): Calendar? = Calendar.getInstance().apply { time = date }

