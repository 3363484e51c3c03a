/*
 * Drives the app from its launcher under Robolectric with native graphics and checks the Settings
 * and Frames tabs end to end. Each test clicks real views, then checks the results: the stored
 * user row and user setting read through the database helpers, the token in SpUtils, attached
 * dialogs and started activities. Every test starts with a launch of MainActivity through
 * AppLauncher and waits on a stored or shown value before asserting, because writes and screen
 * updates arrive after the click. The private helpers share the [main] field. Launches and
 * rebuilds reassign it, and dialogs() reads it. One test adds a temporary backend handler and
 * removes it in finally.
 */
package com.peldebex.bebocam.module_setting

import android.app.Application
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.gson.Gson
import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.bean.LutInfo
import com.peldebex.bebocam.module_common.constant.URL
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.customview.CommonWebViewActivity
import com.peldebex.bebocam.module_common.customview.SettingItemView
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.enums.PayStatus
import com.peldebex.bebocam.module_common.enums.WXLoginStatus
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_home.R as HomeR
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_setting.customview.FramesDetailsDialog
import com.peldebex.bebocam.module_setting.ui.activity.LoginActivity
import com.peldebex.bebocam.module_setting.ui.adapter.CameraFramesAdapter
import com.peldebex.bebocam.module_setting.ui.adapter.CameraStyleAdapter
import com.peldebex.bebocam.module_setting.ui.fragment.SettingFramesFragment
import com.peldebex.bebocam.module_setting.ui.fragment.SettingMainFragment
import com.peldebex.bebocam.wxapi.WXEntryActivity
import com.peldebex.bebocam.wxapi.WXPayEntryActivity
import com.peldebex.sec.nativeInterface.EffectProcessor
import com.tencent.mm.opensdk.channel.MMessageActV2
import java.io.File
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The jobs of the Settings and Frames tabs, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingJobsTest {
    /**
     * Used for string lookups, the clipboard service, the package name and the application
     * shadow's record of started activities.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Reassigned by settings(), by direct launches and after each AppLauncher.recreate. A rebuilt
     * screen is a new activity instance, and dialogs() and page lookups must read the newest one.
     */
    private lateinit var main: MainActivity

    /** The launcher, then the Settings tab; [inland] builds (not for Google Play) show the account card and the policy lists. */
    private fun settings(inland: Boolean = false): SettingMainFragment {
        // Each call launches again and overwrites [main]. Calling settings() a second time in a
        // test therefore checks what a new launch reads back from storage.
        main = AppLauncher.launch(inland)
        main.findViewById<View>(HomeR.id.root_bottom_navigation_setting).performClick()
        AppLauncher.settle()
        // single with isResumed picks the visible Settings fragment and throws if there is no
        // resumed instance or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<SettingMainFragment>().single { it.isResumed }
    }

    /**
     * The user row with id 1, read inside io. The !! turns a missing row into an immediate test
     * failure.
     */
    private fun row() = io { AppLauncher.db().userInfoDao().getItemById(1L) }!!
    /**
     * The stored setting, also id 1. Tests poll it after clicks to see what was persisted.
     */
    private fun setting() = io { AppLauncher.db().userSettingDao().getItemById(1L) }!!
    /**
     * Reads the current row, applies [change] and writes it back in one io call, so fields not
     * touched by [change] keep their stored values. Tests use it to sign in or grant membership
     * without the login screens.
     */
    private fun account(change: UserInfo.() -> Unit) = io { AppLauncher.db().userInfoDao().update(row().apply(change)) }
    /**
     * The account card's nickname text. The tests expect the masked number when signed in and the
     * not-logged-in string after logout.
     */
    private fun card(f: Fragment) = f.requireView().findViewById<TextView>(R.id.setting_login_user_nickname)
    /**
     * Returns the switch inside the SettingItemView with [id]. [page] may be a fragment's view or
     * another activity's decor view.
     */
    private fun switchOf(page: View, id: Int) = page.findViewById<SettingItemView>(id).mBinding.settingFunctionItemFunctionValueSwitch
    /**
     * single throws unless exactly one dialog of type T is attached to [f]'s child manager, so a
     * dialog left open by an earlier step also fails the lookup.
     */
    private inline fun <reified T : DialogFragment> shown(f: Fragment) = f.childFragmentManager.fragments.filterIsInstance<T>().single()
    /**
     * Collects dialogs attached to the activity or to its top-level fragments' child managers, one
     * level deep. The rebuild checks expect this list to be empty.
     */
    private fun dialogs() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>()

    @Test
    fun aSwitchIsStoredAndReadBack() {
        // Two screens write the same stored setting. The light-leak flag set here must survive the
        // animation page storing its own flag.
        val page = settings().requireView()
        switchOf(page, R.id.setting_light_leakage_when_shooting_sv).performClick()
        AppLauncher.until { setting().isLightLeakage }

        // The shooting-animation page reads its switches from the stored setting and stores them
        page.findViewById<View>(R.id.setting_animation_during_shooting_sv).performClick()
        // The animation page is a separate activity. Its switch starts checked because it reads
        // the stored flag, so one click must store false.
        val animation = AppLauncher.next<android.app.Activity>(main).window.decorView
        assertTrue(switchOf(animation, R.id.setting_animation_during_shooting_sv).isChecked)
        switchOf(animation, R.id.setting_animation_during_shooting_sv).performClick()
        AppLauncher.until { !setting().isAnimationDuringShooting }
        // Fails if the animation page's save wrote back a copy of the setting read before the
        // light-leak change.
        assertTrue(setting().isLightLeakage)

        // A new launch shows the stored state
        assertTrue(switchOf(settings().requireView(), R.id.setting_light_leakage_when_shooting_sv).isChecked)
    }

    @Test
    fun aChosenCameraStyleIsStored() {
        // Picks a free style and then a paid one; only the free choice may reach the stored
        // setting.
        settings().requireView().findViewById<View>(R.id.setting_camera_style_sv).performClick()
        val styles = AppLauncher.next<android.app.Activity>(main)
        val list = styles.findViewById<RecyclerView>(R.id.setting_camera_style_recycler_view)
        val adapter = list.adapter as CameraStyleAdapter
        fun use(name: String) {
            // Finds the position by name and clicks that row. findViewHolderForAdapterPosition
            // gives null for rows that are not laid out, so !! fails if the named style is off
            // screen.
            val item = list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.name == name })!!.itemView
            item.performClick()
            AppLauncher.settle()
            // The use button is inside the row's item view and is pressed only after the row click
            // has been handled.
            item.findViewById<View>(R.id.camera_style_camera_not_use_tv).performClick()
            AppLauncher.settle()
        }
        use("T2")
        AppLauncher.until { setting().currentCameraName == "T2" }
        // single also fails if the previously used style kept its in-use flag.
        assertTrue(adapter.data.single { it.isUsing }.name == "T2")

        // A paid style sends an unpaid user to the subscribe page and is not stored
        use("T11")
        // Read from the styles activity's shadow because that activity started the subscribe page.
        // nextStartedActivity also consumes the intent.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(styles).nextStartedActivity.component!!.className)
        // Read without waiting: a refused choice must leave the stored name as it was.
        assertEquals("T2", setting().currentCameraName)
    }

    @Test
    fun aPictureBackgroundIsStored() {
        val page = settings().requireView()
        // The value-text check further down reads this same page, which stays behind the
        // backgrounds activity.
        page.findViewById<View>(R.id.setting_image_background_sv).performClick()
        val backgrounds = AppLauncher.next<android.app.Activity>(main)
        backgrounds.findViewById<View>(R.id.setting_bg_color_sv_blur).performClick()
        AppLauncher.until { setting().exportPicBg == ExportPicBgEnum.BLUR }
        // The chosen row's selected mark is shown as well as the enum being stored.
        assertTrue(backgrounds.findViewById<SettingItemView>(R.id.setting_bg_color_sv_blur).mBinding.settingFunctionItemSelectableImg.isShown)
        // The settings page shows the stored background
        val value = page.findViewById<SettingItemView>(R.id.setting_image_background_sv).mBinding.settingFunctionItemFunctionValueTv
        // The Settings page is still under the backgrounds activity. This checks that it follows
        // the stored value without being reopened.
        AppLauncher.until { value.text == app.getString(CommonR.string.common_blur) }
    }

    @Test
    fun theFramesPageWithoutTheTearRowMarksTheFrameInUseShowsDetailsAndStoresAFreeFrame() {
        main = AppLauncher.launch()
        // curUser on the activity's view model holds the live ui setting. The wait is needed
        // because the !! below throws while it is still null.
        val user = main.mViewModel.curUser
        AppLauncher.until { user.uiSetting.value != null }
        // copy changes only isShowTearItem and keeps every other ui field.
        user.changeUiConfig(user.uiSetting.value!!.copy(isShowTearItem = false))
        // Waits for the change to come back through the observed value before the Frames tab
        // builds its list.
        AppLauncher.until { user.uiSetting.value?.isShowTearItem == false }
        main.findViewById<View>(HomeR.id.root_bottom_navigation_watermark).performClick()
        AppLauncher.settle()
        val frames = main.supportFragmentManager.fragments.filterIsInstance<SettingFramesFragment>().single { it.isResumed }
        val list = frames.requireView().findViewById<RecyclerView>(R.id.setting_frames_recycler_view)
        val adapter = list.adapter as CameraFramesAdapter
        // The adapter's in-use position must point at the item whose id equals the stored
        // framesId.
        assertEquals(setting().framesId, adapter.data[adapter.currentUsingPosition].id)
        // Scrolls first because an off-screen position has no view holder. Returns the single
        // details dialog, which also checks that the previous one closed.
        fun open(position: Int): FramesDetailsDialog {
            list.scrollToPosition(position)
            AppLauncher.settle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            AppLauncher.settle()
            return shown(frames)
        }
        // Picks the first item of type 0 that is free and not already in use, so storing it is a
        // visible change.
        val free = adapter.data.indexOfFirst { it.itemType == 0 && it.isFree && !it.isUsing }
        val details = open(free)
        // The item's name is a string resource; the dialog title shows its resolved text.
        assertEquals(app.getString(adapter.data[free].name), details.requireView().findViewById<TextView>(R.id.frames_details_title).text)
        // Clears intents started earlier, so the next-started-activity read below cannot return
        // one of them.
        shadowOf(app).clearNextStartedActivities()
        details.requireView().findViewById<View>(R.id.frames_details_status).performClick()
        // The status button in a free frame's details stores that frame's id.
        AppLauncher.until { setting().framesId == adapter.data[free].id }

        // A paid frame's details send an unpaid user to the subscribe page
        val paid = adapter.data.indexOfFirst { it.itemType == 0 && !it.isFree }
        // Lets the first details dialog finish closing, because open() requires it to be the only
        // one attached.
        AppLauncher.settle()
        open(paid).requireView().findViewById<View>(R.id.frames_details_status).performClick()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The refused paid frame leaves the free frame's id stored.
        assertEquals(adapter.data[free].id, setting().framesId)

        // Rebuilt (as on a rotation) with the details open, they close instead of crashing
        open(free)
        // recreate returns a new activity; reassigning [main] makes dialogs() read the rebuilt
        // screen.
        main = AppLauncher.recreate(main)
        // An empty list means no dialog came back in the new activity or in its fragments.
        assertEquals(listOf<DialogFragment>(), dialogs())
    }

    @Test
    fun theAccountSheetAndTheCloseAccountWarningAndConfirmationCloseWhenTheScreenIsRebuilt() {
        settings(inland = true)
        // Signs in by writing the row directly. The page's view model picks the change up later,
        // hence the wait.
        account { isLogin = true }
        // Looked up on each use because after a rebuild the earlier fragment instance is no longer
        // the resumed one.
        fun page() = main.supportFragmentManager.fragments.filterIsInstance<SettingMainFragment>().single { it.isResumed }
        AppLauncher.until { page().mViewModel.curUser.isLogin }
        // For a signed-in user the account card opens the account sheet, which the rebuild must
        // close.
        page().requireView().findViewById<View>(R.id.setting_login_user_cl).performClick()
        AppLauncher.settle()
        main = AppLauncher.recreate(main)
        assertEquals(listOf<DialogFragment>(), dialogs())

        page().requireView().findViewById<View>(R.id.setting_login_user_cl).performClick()
        AppLauncher.settle()
        // The account sheet is the page's only child dialog. Its close-account title opens the
        // warning, which is tagged LogoutConformDialog on the activity.
        shown<DialogFragment>(page()).requireView().findViewById<View>(R.id.tv_setting_close_an_account_title).performClick()
        AppLauncher.settle(6)
        (main.supportFragmentManager.findFragmentByTag("LogoutConformDialog") as DialogFragment).requireView()
            .findViewById<View>(CommonR.id.tv_setting_logout_confirm).performClick()
        AppLauncher.settle()
        // Confirming the warning attaches a CenterConfirmDialog to the activity. The next rebuild
        // must close that one too.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("CenterConfirmDialog"))
        main = AppLauncher.recreate(main)
        assertEquals(listOf<DialogFragment>(), dialogs())
    }

    @Test
    fun phoneLoginShowsTheMaskedNumberAndWithTheIssuedCodeLogsInAndAWrongCodeIsRefused() {
        val fragment = settings(inland = true)
        // The account card opens the login chooser, its phone button the phone login
        fragment.requireView().findViewById<View>(R.id.setting_login_user_cl).performClick()
        AppLauncher.settle()
        val chooser = fragment.childFragmentManager.findFragmentByTag("LoginChooseFragment")!!.requireView()
        chooser.findViewById<View>(CommonR.id.img_login_read_protocol).performClick()
        chooser.findViewById<View>(CommonR.id.common_login_choose_phone).performClick()
        val login = AppLauncher.next<LoginActivity>(main)
        val number = login.findViewById<EditText>(R.id.et_setting_mobile_number_login)
        "13813813800".forEach { number.append(it.toString()) }
        assertEquals("138 1381 3800", number.text.toString())
        login.findViewById<View>(R.id.tv_login_read_protocol).performClick()
        login.findViewById<View>(R.id.tv_login_next_btn).performClick()
        // The code field exists only on the code step, so its appearance marks the move past the
        // number step.
        AppLauncher.until { login.findViewById<View>(R.id.code_edit) != null }
        // The number is masked as its first three digits, four stars and its last four digits.
        assertEquals(app.getString(R.string.setting_send_msg_to_mobile, "138****3800"),
            login.findViewById<TextView>(R.id.tv_setting_mobile_number_msg_des).text.toString())

        val code = login.findViewById<EditText>(R.id.code_edit)
        // issuedCode gives the code the backend sent for this number; !! fails if none was sent.
        val issued = BackendStandIn.issuedCode("13813813800")!!
        // Chooses a wrong code that is sure to differ from the issued one: 4321 when the issued
        // code is 1234, otherwise 1234.
        code.setText(if (issued == "1234") "4321" else "1234")
        // A wrong code shows the error view and leaves the stored user signed out.
        AppLauncher.until { login.findViewById<View>(R.id.tv_code_error).isShown }
        assertFalse(row().isLogin)

        // Setting the full code is enough to submit; no button press follows, and the activity
        // finishes on success.
        code.setText(issued)
        AppLauncher.until { login.isFinishing }
        val user = row()
        // A fresh phone login signs in with the typed number and without membership.
        assertEquals(listOf(true, "13813813800", false), listOf(user.isLogin, user.mobile, user.isVip))
        assertTrue(user.token.isNotEmpty())
        // The token stored in the row must equal the one saved in SpUtils under "token".
        assertEquals(user.token, com.peldebex.bebocam.base_lib.utils.SpUtils.getString("token", ""))
        // The settings page's account card shows the signed-in number
        AppLauncher.until { card(fragment).text == "138****3800" }
    }

    @Test
    fun weChatCallbacksPostTheirResultsAndClose() {
        main = AppLauncher.launch()
        fun deliver(target: String, resp: BaseResp): android.app.Activity {
            // As the WeChat app answers: the response bundle with its token, through the SDK's channel
            val bundle = android.os.Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName; targetClassName = app.packageName + target
                content = "weixin://sendresp?appid=" + app.getString(CommonR.string.WECHAT_PAY_APP_ID); this.bundle = bundle
            })
            return AppLauncher.next(main)
        }
        // errCode 0 is a successful auth reply. The entry activity posts its code and state as a
        // sticky WXLoginStatus and finishes.
        val auth = deliver(".wxapi.WXEntryActivity", SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = "login_wechat" })
        assertTrue(auth is WXEntryActivity && auth.isFinishing)
        // Sticky events stay on the default EventBus after posting, so they can be read after the
        // activity has finished.
        assertEquals(WXLoginStatus("wx-code", "login_wechat"), EventBus.getDefault().getStickyEvent(WXLoginStatus::class.java))

        // -2 is the SDK's user-cancel code, which the pay entry activity turns into
        // PayStatus.CANCEL.
        val pay = deliver(".wxapi.WXPayEntryActivity", PayResp().apply { errCode = -2 })
        assertTrue(pay is WXPayEntryActivity && pay.isFinishing)
        assertEquals(PayStatus.CANCEL, EventBus.getDefault().getStickyEvent(PayStatus::class.java))
        // Neither callback changes the stored user: an auth code alone does not sign in, and a
        // cancelled payment grants no membership.
        assertEquals(false to false, row().let { it.isLogin to it.isVip })
    }

    @Test
    fun logoutClearsLoginAndVipAndAMembershipPaidFromAnotherAccountOffersToChangeAccountKeepingVip() {
        val fragment = settings(inland = true)
        // A signed-in annual member with a bound number, so the sheet has a phone and a membership
        // state to show.
        account { isLogin = true; isVip = true; vipType = VipType.ANNUAL; isBindMobile = true; mobile = "13800138000" }
        com.peldebex.bebocam.base_lib.utils.SpUtils.putString("token", "t")
        AppLauncher.until { fragment.mViewModel.curUser.isLogin }
        fragment.requireView().findViewById<View>(R.id.setting_login_user_cl).performClick()
        AppLauncher.settle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("LoginInfoSDFragment") as DialogFragment
        assertEquals("138****8000", sheet.requireView().findViewById<TextView>(R.id.tv_setting_login_phone).text)
        assertEquals(app.getString(CommonR.string.common_annual_vip), sheet.requireView().findViewById<TextView>(R.id.tv_setting_pro_state).text)
        // Logout opens its confirmation on the activity's fragment manager, not on the sheet's.
        sheet.requireView().findViewById<View>(R.id.tv_setting_logout_title).performClick()
        AppLauncher.settle()
        val confirm = main.supportFragmentManager.findFragmentByTag("LogoutConformDialog") as DialogFragment
        confirm.requireView().findViewById<View>(CommonR.id.tv_setting_logout_confirm).performClick()
        AppLauncher.until { !row().isLogin }
        // Logout clears membership along with login and blanks the saved token.
        assertEquals(listOf(false, ""), listOf(row().isVip, com.peldebex.bebocam.base_lib.utils.SpUtils.getString("token", "")))
        AppLauncher.until { card(fragment).text == app.getString(R.string.setting_not_login) }

        // Signed in again, the online answer (this test's own) holds an ended record and the valid one, paid from another WeChat account
        account { isLogin = true; isVip = true; token = "t" }
        AppLauncher.until { fragment.mViewModel.curUser.isLogin }
        // Two records that differ only in end date and valid flag. Both carry a payOpenid that
        // differs from the user's empty openid.
        val vip = listOf("2025-01-31" to 0, "2027-01-31" to 1).joinToString { (end, valid) ->
            "{\"startDate\":\"2024-01-31\",\"endDate\":\"$end\",\"sku\":2,\"valid\":$valid,\"payOpenid\":\"wx-other\"}" }
        val reply = "{\"error\":0,\"message\":\"ok\",\"data\":{\"id\":1,\"isVip\":true,\"openid\":\"\",\"vip\":[$vip]}}".toByteArray()
        // createContext adds a handler for the online path to the backend's HTTP server. It always
        // answers 200 with the fixed body above.
        val online = AppLauncher.backend().createContext("/mu/api/1.0/Bebo/online") { it.sendResponseHeaders(200, reply.size.toLong()); it.responseBody.use { b -> b.write(reply) } }
        val manager = InlandPayManager.get()
        try {
            main.mViewModel.getOnline() // as on each return to the app
            AppLauncher.until { main.supportFragmentManager.findFragmentByTag("CommonDoubleBtnDialog") != null }
            // The manager keeps the valid record's end date rather than the ended one and does not
            // treat it as expired.
            assertEquals("2027-01-31" to false, manager.vipStateBean?.endDate to manager.isExpire)
            // Changing the account signs out, keeps the membership and shows its end date
            main.supportFragmentManager.findFragmentByTag("CommonDoubleBtnDialog")!!.requireView().findViewById<View>(CommonR.id.common_buy_success_later).performClick()
            AppLauncher.until { !row().isLogin }
            // Unlike the logout above, this sign-out keeps the membership flag.
            assertTrue(row().isVip)
            val end = fragment.requireView().findViewById<TextView>(R.id.banner_unlock_desc_tv)
            AppLauncher.until { end.text == app.getString(CommonR.string.common_vip_end_time, "2027-01-31") }
        } finally {
            // Removing the context in finally stops this handler from answering later requests,
            // even when an assertion fails.
            AppLauncher.backend().removeContext(online)
        }
    }

    @Test
    fun aRedeemCodeIsRefusedAndRestoreFindsNoPurchase() {
        val fragment = settings(inland = true)
        val subtitle = fragment.requireView().findViewById<View>(CommonR.id.setting_activity_setting_version_tv)
        // Four clicks on the version text open the dialog tagged GoogleTestAccountDialog.
        repeat(4) { subtitle.performClick() }
        AppLauncher.settle()
        val redeem = fragment.childFragmentManager.findFragmentByTag("GoogleTestAccountDialog") as DialogFragment
        redeem.requireView().findViewById<EditText>(R.id.et_google_account).setText("GIFT2026")
        redeem.requireView().findViewById<View>(R.id.et_google_account_confirm).performClick()
        // The refusal arrives as a toast after the request, so the test waits for any toast before
        // comparing its text.
        AppLauncher.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("invalid redeem code", ShadowToast.getTextOfLatestToast())
        // A refused code grants no membership.
        assertFalse(row().isVip)

        // Restore purchases for a signed-in user who never paid finds no purchase
        account { isLogin = true }
        AppLauncher.until { fragment.mViewModel.curUser.isLogin }
        // The sync row runs the restore for the signed-in user. With no purchase on record it
        // opens the WarningDialog.
        fragment.requireView().findViewById<View>(R.id.setting_login_user_sync_cl).performClick()
        AppLauncher.settle()
        val warning = fragment.childFragmentManager.findFragmentByTag("WarningDialog") as DialogFragment
        assertEquals(app.getString(CommonR.string.common_buy_history_no_exist),
            warning.requireView().findViewById<TextView>(CommonR.id.copy_email_dialog_title).text)
        assertFalse(row().isVip)
    }

    @Test
    fun feedbackCopiesTheEmailAndSwitchesTheOpenDialogAndThePolicyPagesOpenTheirUrls() {
        val page = settings(inland = true).requireView()
        page.findViewById<View>(R.id.setting_user_contact_us_sv).performClick()
        // Opening feedback copies the email to the clipboard at once, with no further click.
        val feedback = AppLauncher.next<android.app.Activity>(main)
        val email = app.getString(R.string.setting_peldebex_gmail)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(email, clipboard.primaryClip!!.getItemAt(0).text)
        feedback.findViewById<View>(R.id.setting_feedback_item_1).performClick()
        AppLauncher.settle()
        // Looked up once and reused: pressing item 4 changes the texts of this same dialog instead
        // of opening another.
        val dialog = (feedback as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("CopyEmailDialog")!!
        assertEquals(app.getString(R.string.setting_setting_setting_feedback_item_1_content),
            dialog.requireView().findViewById<TextView>(R.id.copy_email_dialog_desc).text)
        feedback.findViewById<View>(R.id.setting_feedback_item_4).performClick()
        AppLauncher.settle()
        assertEquals(listOf(app.getString(R.string.setting_thanks_for_you_feedback), app.getString(R.string.setting_setting_setting_setting_feedback_item_4_content)),
            listOf(R.id.copy_email_dialog_title, R.id.copy_email_dialog_desc).map { dialog.requireView().findViewById<TextView>(it).text.toString() })

        // Each policy row opens a web view activity. The shadow's lastLoadedUrl gives the address
        // it loaded.
        for ((row, url) in listOf(R.id.setting_item_user_privacy_policy to URL.privacyUrl,
                R.id.setting_item_user_libary_desc to URL.libUrl, R.id.setting_item_user_personal_information to URL.personalUrl)) {
            page.findViewById<View>(row).performClick()
            val web = AppLauncher.next<CommonWebViewActivity>(main)
            assertEquals(url, shadowOf(web.findViewById<android.webkit.WebView>(CommonR.id.common_webview)).lastLoadedUrl)
        }
    }

    @Test
    fun theDatabaseOpensOnStartWithTheDefaultUserAndTheMaterialsAreCopiedAndLoad() {
        main = AppLauncher.launch()
        val user = main.mViewModel.curUser
        // All four observed settings must load, showing the database opened on start.
        AppLauncher.until { user.userSetting.value != null && user.editSetting.value != null && user.uiSetting.value != null && user.uMengSetting.value != null }
        // The default row: guide flag set, not a member, signed out and a used-day count of 1.
        assertEquals(listOf(true, false, false, 1), row().run { listOf(isGuide, isVip, isLogin, user.usedDayNum()) })

        // The eye films' stickers are cut at start from the copied ones
        val config = getCameraConfigDirPath(app)
        val cut = config + "sticker/sticker_film_004_se2_4.png"
        var sticker: Bitmap? = null
        // The cut file appears after launch, so the decode is retried. decodeFile returns null
        // while the file is missing.
        AppLauncher.until(30) { BitmapFactory.decodeFile(cut).also { sticker = it } != null }
        assertEquals(712, sticker!!.width)
        // Every camera's film goes into the effect engine and gives the editor its strength
        listOf("C1", "C2", "C3", "C4", "C5", "C6", "C7", "C8", "C9", "3D1", "CM1", "DE1", "DE2", "LC1", "LC2", "LC3", "LC4",
            "LC5", "SE1", "SE2", "FP1", "BW1", "BW2", "SC1", "SC2", "SC3", "Original", "3D_Shake").forEach { camera ->
            val folder = getCameraMaterialsPath(app, "Negative_$camera")
            // setEffect must return true for every folder; the camera name is the failure message.
            assertTrue(camera, EffectProcessor.createWithSize(8, 8).setEffect(folder))
            // Each folder's index.json, parsed as LutInfo, must give a LUT strength of exactly 1.
            assertEquals(camera, 1f, Gson().fromJson(File(folder, "index.json").readText(), LutInfo::class.java).lut.strength)
        }
        // The frame resource resolved for these arguments must be a file that decodes as an image.
        assertNotNull(BitmapFactory.decodeFile(MergerBitmapHelper.get().getFrameJson(1, 0, "", false).resource.path))
        // An exact count, so adding or removing a background file changes the result.
        assertEquals(59, MergerBitmapHelper.get().getBkgdFiles(app, false).size)
        // The camera shows a placeholder cut to the setting's size while it shoots
        MergerBitmapHelper.get().observerUserSetting(UserSetting().apply { cameraSizeId = 1; framesId = 2 })
        val place = MergerBitmapHelper.get().placeBitmap!!
        // The expected height-to-width ratio is 2818/2440, about 1.155, allowed to differ by 0.01.
        assertEquals(2818f / 2440, place.height.toFloat() / place.width, 0.01f) // the framed square's shape
        // The placeholder's top-left pixel matches the square beboblack border image, so the
        // placeholder is drawn from that border.
        assertEquals(BitmapFactory.decodeFile(config + "border/border_base_beboblack_square.png").getPixel(0, 0), place.getPixel(0, 0))
    }
}
