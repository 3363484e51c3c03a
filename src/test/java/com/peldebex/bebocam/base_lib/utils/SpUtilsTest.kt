package com.peldebex.bebocam.base_lib.utils

import android.content.Context
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpUtilsTest {

    @Before
    fun setUp() {
        BeboBaseApplication.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun settingsAreKeptUnderTheirTypeAndMissingOnesGiveTheDefault() {
        SpUtils.putBoolean("first_check_permission", false)
        SpUtils.putInt("discount_dialog_show_times", 3)
        SpUtils.putLong("discounts_start_time", 1_700_000_000_000L)
        SpUtils.putString("token", "abc")
        SpUtils.put("is_privacy_policy", true)
        SpUtils.put("lut_strength", 0.5f)

        assertEquals(false, SpUtils.getBoolean("first_check_permission", true))
        assertEquals(3, SpUtils.getInt("discount_dialog_show_times", 1))
        assertEquals(1_700_000_000_000L, SpUtils.getLong("discounts_start_time", 0))
        assertEquals("abc", SpUtils.getString("token", ""))
        assertEquals(true, SpUtils.getBoolean("is_privacy_policy", false))
        assertEquals(0.5f, SpUtils.getFloat("lut_strength", 1f))
        assertEquals(1, SpUtils.getInt("subscribe_dialog_days", 1))
        assertEquals("", SpUtils.getString("missing", ""))
    }

    @Test
    fun settingsOutliveTheObjectThatWroteThem() {
        SpUtils.put("token", "t1")
        val file = RuntimeEnvironment.getApplication()
            .getSharedPreferences("bebo_sp", Context.MODE_PRIVATE)
        assertEquals("t1", file.getString("token", null))
    }
}
