/*
 * Checks the app database through the launched app's dependency graph. One test replaces an effect
 * setting that has the same key, one stores a picture with the text overlays linked to it, and one
 * rewinds the file to version 17 and reopens it so the migrations run. The last test closes the
 * shared database, so it must run last on that instance.
 */
package com.peldebex.bebocam.module_common.database

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.bean.bean.EffectSetting
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.di.DIDataBaseModule
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The database comes from the app's dependency graph, so the rows land in the same file the
     * app uses.
     */
    private val db = AppLauncher.db()

    @Test
    fun aFreshlyBuiltEffectSettingWithTheKeyOfAStoredOneUpdatesThatRow() {
        val effects = db.effectSettingDao()
        io { effects.insertOrUpdate(EffectSetting(effectKey = "exposure", settingValue = 0.2f, cameraName = "C2")) }
        // The second setting has the same effectKey and cameraName, so it replaces the first, and
        // only 0.7 is left.
        io { effects.insertOrUpdate(EffectSetting(effectKey = "exposure", settingValue = 0.7f, cameraName = "C2")) }
        assertEquals(listOf(0.7f), io { effects.queryWithName("C2", 0) }.map { it.settingValue })
    }

    @Test
    fun savedPictureKeepsItsTextOverlays() {
        val picId = io {
            db.picInfoSettingDao().insertOrUpdate(PicInfo().apply { picName = "1_C2.webp"; picNegative = "C2" })
        } as Long
        io {
            for (word in listOf("hello", "bebo")) {
                db.editTextInfoDao().insertOrUpdate(EditTextInfo().apply { this.picId = picId; text = word; textSize = 18f })
            }
        }
        val record = io { db.picInfoSettingDao().getPicInfoWithEditTextInfos(picId) }.single()
        assertEquals("1_C2.webp", record.picInfo.picName)
        // The overlays come back in the order they were inserted.
        assertEquals(listOf("hello", "bebo"), record.editTextInfos.map { it.text })
        assertEquals(picId, io { db.picInfoSettingDao().queryByPath("1_C2.webp") }?.id)
    }

    @Test
    fun olderDatabaseIsMigratedWithItsRows() {
        io { db.userInfoDao().insert(UserInfo(0L, isVip = true, vipType = VipType.ANNUAL)) }
        io { db.picInfoSettingDao().insert(PicInfo().apply { picName = "old.webp" }) }
        // The database is closed so that the raw connection below is the only one that changes the
        // file.
        db.close()

        // Back to version 17: the columns that steps 17-18, 18-19 and 19-20 add are dropped.
        val file = app.getDatabasePath("loficam.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE pic_info DROP COLUMN pic_bnp_mode")
            it.execSQL("ALTER TABLE ui_config_setting DROP COLUMN is_de2_dialog")
            it.execSQL("ALTER TABLE ui_config_setting DROP COLUMN is_cm1_dialog")
            // With the three columns dropped and the version set to 17, the file matches the older
            // schema.
            it.version = 17
        }

        // provideAppDatabase builds a new instance on the same file, which migrates it up from 17.
        val reopened = DIDataBaseModule().provideAppDatabase(app)
        val user = io { reopened.userInfoDao().query().first() }.single()
        assertEquals(true to VipType.ANNUAL, user.isVip to user.vipType)
        val pic = io { reopened.picInfoSettingDao().queryByPath("old.webp") }!!
        // The migrated row has picBnpMode 1, the value the migration gives to existing pictures.
        assertEquals(1, pic.picBnpMode)
    }
}
