/*
 * Checks that CurrentUser reads the VIP state and the shown dots from the app database's rows, and
 * writes changes back to them. Each test inserts rows on IO threads through io, builds a
 * CurrentUser, awaits the first value of one of its flows that matches, and then reads the stored
 * row back.
 */
package com.camera.bebocam.lib_common.user

import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.base_lib.utils.getVersionCode
import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig
import com.peldebex.bebocam.module_common.bean.bean.DotType
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.database.awaitFirst
import com.peldebex.bebocam.module_common.database.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentUserTest {
    private val db = AppLauncher.db()

    @Test
    fun vipStateComesFromTheAccountRow() {
        // The row is read back later by id 1, so the test expects this to be the first account
        // row.
        io { db.userInfoDao().insert(UserInfo(0L, isVip = true, vipType = VipType.ANNUAL)) }
        val user = CurrentUser()
        assertTrue(user.vipStateFlow.awaitFirst { it })
        assertTrue(user.isVip)

        // changeUserInfo is expected to drop the VIP state: the flow turns false, and the stored
        // row ends with isVip false and vipType null.
        user.changeUserInfo()
        assertFalse(user.vipStateFlow.awaitFirst { !it })
        assertEquals(false to null, io { db.userInfoDao().getItemById(1L) }!!.let { it.isVip to it.vipType })
    }

    @Test
    fun shownDotsOfThisVersionAreListedUntilHidden() {
        io {
            // SETTING is stored for the running version code and GALLERY for the next one, so only
            // SETTING may be listed.
            db.newDotDao().insert(AppNewDotConfig(0L, DotType.SETTING, getVersionCode().toInt()))
            db.newDotDao().insert(AppNewDotConfig(0L, DotType.GALLERY, getVersionCode().toInt() + 1))
        }
        val user = CurrentUser()
        val dot = user.showDotList.awaitFirst { !it.isNullOrEmpty() }!!.single()
        assertEquals(DotType.SETTING, dot.dotType)

        // The dot is hidden by clearing showDot and handing it back, after which the list empties
        // and the stored row's isShowDot is false.
        dot.showDot = false
        user.changeDotState(dot)
        user.showDotList.awaitFirst { it?.isEmpty() == true }
        assertFalse(io { db.newDotDao().getItemById(1L) }!!.isShowDot)
    }
}
