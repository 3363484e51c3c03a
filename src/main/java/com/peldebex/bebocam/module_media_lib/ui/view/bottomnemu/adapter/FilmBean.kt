/*
 * Describes one film entry with a name, an icon and a free flag, and supplies the type that
 * GangedItemBean declares.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter

import androidx.annotation.Keep
import com.peldebex.bebocam.module_common.adapter.GangedItemBean

@Keep
class FilmBean(
    val name: String,
    val icon: Int,
    var isFree: Boolean = false,
    override var type: String
) :
    GangedItemBean()
