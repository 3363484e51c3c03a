package com.peldebex.bebocam.module_common.ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.payment.GooglePayManager
import app.payment.PlayAnswer
import app.payment.answer
import app.payment.playProducts
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.viewmodel.PayTestApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
class SubscribeActivityTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()

    @After
    fun stopTheDiscount() = CountDownCoroutines.get().removeJob("discounts_job")

    @Test
    fun thePlansComeFromPlayAndBuyingLeavesTheUserUnpaid() {
        val play = PlayAnswer(playProducts())
        GooglePayManager.get().apply {
            release()
            answer(play)
        }
        val intent = Intent(app, SubscribeActivity::class.java)
            .putExtra("from", BuySuccessFrom.SETTING_PAGE_TOP_RIGHT)

        val controller = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup()
        val page = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        with(page.mBinding) {
            assertEquals("US$4.99", settingSavePicStyle0.mBinding.subscribePriceItemPrice.text.toString())
            assertEquals("US$29.99", settingSavePicStyle1.mBinding.subscribePriceItemPrice.text.toString())
            // A new user's first day opens the ten-minute discount on the lifetime plan
            assertEquals("US$59.99", settingSavePicStyle2.mBinding.subscribePriceItemPrice.text.toString())
            assertEquals("US$99.99", settingSavePicStyle2.mBinding.subscribePriceItemPrice2.text.toString())
            // The buy button slid away for the price animation and is back
            assertEquals(0f, vHomeSubscribeNowBg.translationY)

            vHomeSubscribeNowBg.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("peldebex_bebo_cam_continuing_members_discounts"), play.launched)
        assertFalse(app.currentUser.isVip)
        assertFalse(page.isFinishing)
        controller.pause().stop().destroy()
    }
}
