/*
 * Robolectric tests drive the GooglePayManager singleton, either through a PlayAnswer client
 * installed with answer or with no such client, and check the plans, the purchase verdicts and the
 * discount countdown it reports. Each test starts from freshClient, which releases the manager and
 * clears productList. verdictOf listens to isVipState before the action runs.
 */
package app.payment

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.bean.bean.VipType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePayManagerTest {
    /**
     * One instance serves every test here, so anything one test leaves in it stays unless
     * freshClient resets it.
     */
    private val manager = GooglePayManager.get()

    @Before
    fun freshClient() {
        manager.release()
        manager.productList.value = null
    }

    /** What isVipState says within a second, or null when it says nothing. */
    private fun verdictOf(action: () -> Unit): Boolean? = runBlocking {
        // UNDISPATCHED runs the block at once, up to its first suspension, so first() is
        // collecting before action() runs. With the default start, runBlocking's single thread
        // would start the collector only at await, after the action, and a value emitted during
        // the action could be missed.
        val verdict = async(start = CoroutineStart.UNDISPATCHED) {
            // After 1000 ms with no value, the result is null, which is how "no verdict" is
            // asserted.
            withTimeoutOrNull(1000) { manager.isVipState.first() }
        }
        action()
        verdict.await()
    }

    @Test
    fun thePlansComeFromPlayInThePageOrder() {
        manager.answer(PlayAnswer(playProducts()))

        // The manager gets the products through the fake client installed above.
        manager.getAllProductDetails(false)
        // Runs the work queued on the main looper, so anything the manager posts there is done
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val plans = manager.productList.value!!
        assertEquals(
            listOf("peldebex_bebo_cam_month_members", "peldebex_bebo_cam_annual_members",
                "peldebex_bebo_cam_continuing_members", "peldebex_bebo_cam_continuing_members_discounts"),
            plans.map { it.productId }
        )
        assertEquals(listOf("US$4.99", "US$29.99", "US$99.99", "US$59.99"), plans.map { it.priceText })
        // True because the annual product carries the trial offer built by subs(trial = true).
        assertTrue(manager.hasTrail.value)
        assertEquals("US$29.99", manager.annualPrice)
        // 99.99 against 59.99
        assertEquals("40%", manager.calcuPercentage())
    }

    @Test
    fun withoutPlayNothingIsBoughtAndNoVerdictIsGiven() {
        // No fake client is installed, so the test expects initComplete to stay false.
        manager.connectionGp()
        assertFalse(manager.initComplete.value)

        // A real activity is needed as the page for startBuy, and it is torn down at the end.
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        var purchased: Boolean? = null
        val verdict = verdictOf {
            manager.startBuy("peldebex_bebo_cam_continuing_members", page.get())
            manager.checkPurchase { purchased = it }
        }

        assertNull(verdict)
        // checkPurchase still answers, with false.
        assertEquals(false, purchased)
        assertNull(manager.vipType)
        assertTrue(manager.isExpire)
        page.pause().stop().destroy()
    }

    @Test
    fun aPurchaseFromPlayReportsTheMembership() {
        val client = PlayAnswer(playProducts())
        manager.answer(client)
        val purchase = Purchase(
            """{"productId":"peldebex_bebo_cam_continuing_members","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""",
            "signature"
        )

        // Calls the purchases listener directly, as Play would after a purchase, with an OK
        // result.
        val verdict = verdictOf { PurchaseListener(manager).onPurchasesUpdated(ok(), listOf(purchase)) }

        // false is "not expired": MainActivity grants the membership on it
        assertEquals(false, verdict)
        assertEquals(VipType.CONTINUING, manager.vipType)
        assertEquals(1700000000000L, manager.purchaseTime)
        // The unacknowledged purchase must be acknowledged exactly once, by its token.
        assertEquals(listOf("token-1"), client.acknowledged)
    }

    @Test
    fun aDiscountUnderWayCountsDownForAnUnpaidUserButNotForAMember() {
        // A start time of now means the discount is under way.
        SpUtils.putLong("discounts_start_time", System.currentTimeMillis())
        val managers = listOf(manager, InlandPayManager.get())
        // Reports whether startDiscountCountDown registered a job under DISCOUNT_JOB, then removes
        // it so the next call starts clean.
        fun countsDown(pay: IPayManager) = pay.startDiscountCountDown().let { CountDownCoroutines.jobMap.containsKey(IPayManager.DISCOUNT_JOB) }
            .also { CountDownCoroutines.get().removeJob(IPayManager.DISCOUNT_JOB) }
        assertEquals(listOf(true, true), managers.map(::countsDown))

        // A member (the test's own call)
        io { AppLauncher.db().userInfoDao().insert(UserInfo(0L, isVip = true)) }
        // Waits until both managers see the inserted user as VIP before counting down again.
        AppLauncher.until { managers.all { it.currentUser.isVip } }
        assertEquals(listOf(false, false), managers.map(::countsDown))
    }
}
