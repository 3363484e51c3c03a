package com.peldebex.bebocam.module_common.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_common.database.awaitFirst
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
class BaseViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()
    private val viewModel = app.inject(BaseViewModel())

    @Test
    fun theConsentCreatesTheDefaultUserAndSettings() {
        viewModel.createDefaultUser()

        val user = app.currentUser.userInfo.awaitFirst { it != null && it.userId > 0 }!!
        assertTrue(user.isGuide)
        assertFalse(user.isVip)
        assertNotNull(app.currentUser.userSetting.awaitFirst { it != null })
        assertNotNull(app.currentUser.editSetting.awaitFirst { it != null })
    }
}
