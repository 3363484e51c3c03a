/*
 * Mutable date and time fields, each nullable, plus a timestamp defaulting to the creation moment.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.peldebex.bebocam.base_lib.ktx.addZero
import java.util.Calendar

@StabilityInferred(parameters = 0)
class CustomCalendarBean(
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null,
    var hour: Int? = null,
    var minute: Int? = null,
    var second: Int? = null,
    var timeMills:Long = Calendar.getInstance().timeInMillis
) {
    /**
     * Joins year, month, day, hour and minute through addZero with no separators; second and
     * timeMills are left out.
     */
    override fun toString(): String {
        return "${year?.addZero()}${month?.addZero()}${day?.addZero()}${hour?.addZero()}${minute?.addZero()}"
    }
}
