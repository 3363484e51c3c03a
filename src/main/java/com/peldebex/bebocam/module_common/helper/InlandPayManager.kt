/*
 * A lazily created singleton that sells memberships through WeChat Pay using server-side products
 * and orders. At construction it gets its repository and current user from a Hilt entry point and
 * registers itself on EventBus; the WeChat API is created on first need. startBuy creates a server
 * order, fetches the signed pay parameters and sends them to WeChat, and the outcome returns as
 * sticky PayStatus and WXLoginStatus events handled on the main thread. Membership flags come from
 * the current user or from the record passed to keepVipState.
 */
package com.peldebex.bebocam.module_common.helper

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.ActivityStackManager
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.base_lib.utils.toast
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.ServerVipStateBean
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.enums.PayStatus
import com.peldebex.bebocam.module_common.enums.WXLoginStatus
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.event.statistic.WXLoginSource
import com.peldebex.bebocam.module_common.viewmodel.PayRepository
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 国内版支付：商品与订单来自服务端，通过微信 SDK 支付和授权。会员状态以服务端为准，
 * 微信回调的支付结果本身不改会员状态。
 */
class InlandPayManager private constructor() : IPayManager {

    /**
     * Resolved at construction from the application context, so BeboBaseApplication.context must
     * be set before the first get().
     */
    private val entryPoint = EntryPointAccessors.fromApplication(
        BeboBaseApplication.context, InlandPayManagerEntryPoint::class.java
    )

    var mRepository: PayRepository = entryPoint.payRepository()
    val mCurrentUser: CurrentUser = entryPoint.currentUser()
    /**
     * Coroutines launched here resume on the main thread, so the product list, wxApi and
     * currentProductId are touched only there.
     */
    val coroutineScope = MainScope()

    // 购买成功与账号不一致的弹窗共用，同一时间只显示一个
    var isDifferentDialogShow = false

    // 未登录时选中的商品，登录后继续购买
    var currentProductId: String? = null

    /**
     * Null until initWx runs; release clears it, and the next initWx creates a new one.
     */
    private var wxApi: IWXAPI? = null

    init {
        // Registering here makes EventBus deliver any PayStatus or WXLoginStatus already posted as
        // sticky at once.
        EventBusUtils.register(this)
    }

    override var purchaseTime: Long? = null
    override var vipType: VipType? = null
    override var vipStateBean: ServerVipStateBean? = null
    override val productList = MutableStateFlow<MutableList<ProductInfoUI>?>(null)
    override val isVipState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * True when no record is held or its valid field is anything but 1, so a null keepVipState
     * argument means expired.
     */
    override val isExpire: Boolean
        get() = vipStateBean?.valid != 1
    override var from: BuySuccessFrom = BuySuccessFrom.INSTALL_FIRST
    override val currentUser: CurrentUser
        get() = mCurrentUser
    /**
     * Read from the user row rather than vipStateBean, so the two can disagree until the user is
     * refreshed.
     */
    override val isVip: Boolean get() = mCurrentUser.isVip
    override val isUsedTrail = MutableStateFlow(false)
    override val hasTrail = MutableStateFlow(false)
    override val initComplete = MutableStateFlow(false)
    override val discountCountdown = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override val annualPrice: String
        get() = getPriceByProductId("peldebex_bebo_cam_annual_members")

    override fun getPriceByProductId(productId: String): String {
        // An empty string when the list is not loaded yet or no product has that id, which is also
        // what annualPrice returns then.
        return productList.value?.find { it.productId == productId }?.priceText.orEmpty()
    }

    override fun setRepository(repository: PayRepository) {
        mRepository = repository
    }

    override fun initClient(context: Context) {
        initWx(context)
    }

    override fun initWx(context: Context) {
        // Repeated calls keep the first instance, so the app id is registered only once per
        // instance.
        if (wxApi != null) {
            return
        }
        val appId = context.getString(R.string.WECHAT_PAY_APP_ID)
        wxApi = WXAPIFactory.createWXAPI(context, appId, true).apply {
            registerApp(appId)
        }
    }

    override fun connectionGp() {
        initWx(BeboBaseApplication.context)
        // Completion is marked right away, since the WeChat setup here does no network work.
        initComplete.value = true
    }

    override fun getAllProductDetails(retry: Boolean) {
        coroutineScope.launch {
            // A failed request leaves the previous list in place, null before the first success.
            val list = mRepository.productList().data ?: return@launch
            // Server skus in the order month, annual, continuing, discounted continuing
            productList.value = skuMapProduct.values.mapNotNull { productId ->
                list.find { skuMapProduct[it.sku] == productId }?.let {
                    ProductInfoUI(productId, it.price, false, it.sku.toString(), it.priceText)
                }
            }.toMutableList()
        }
    }

    /**
     * Without a login the product is kept and the phone login opens; the login page calls
     * startBuy(null, null) again afterwards.
     */
    override fun startBuy(productId: String?, activity: Activity?) {
        productId?.let { currentProductId = it }
        // A non-null productId replaces the stored one and null reuses it; with nothing stored the
        // call does nothing.
        val id = currentProductId ?: return
        if (!mCurrentUser.isLogin) {
            // currentProductId stays set, so the later startBuy(null, null) resumes with the same
            // product.
            ARouter.getInstance().build("/app/login").withInt("type", 0).navigation()
            return
        }
        // Reverse lookup from product id to server sku; an id outside skuMapProduct ends the call
        // silently.
        val sku = skuMapProduct.entries.find { it.value == id }?.key ?: return
        coroutineScope.launch {
            // Two server calls in order: create the order, then fetch the signing parameters for
            // that orderId; a null at either step aborts without feedback.
            val order = mRepository.wxPayOrder(hashMapOf("sku" to sku.toString())).data?.order
                ?: return@launch
            val params = mRepository.wxGetParams(hashMapOf("orderId" to order.orderId)).data
                ?: return@launch
            // Called again so a release() between setup and purchase does not leave wxApi null.
            initWx(BeboBaseApplication.context)
            val api = wxApi ?: return@launch
            if (!api.isWXAppInstalled) {
                toast(R.string.common_wechat_not_installed)
                return@launch
            }
            // Every PayReq field is copied from the server reply, which also supplies the
            // signature.
            api.sendReq(PayReq().apply {
                appId = params.appid
                partnerId = params.partnerid
                prepayId = params.prepayid
                packageValue = params.packageValue
                nonceStr = params.noncestr
                timeStamp = params.timestamp
                sign = params.sign
            })
        }
    }

    override fun sendAuthWx(wxLoginSource: WXLoginSource, sendState: String) {
        Log.d(TAG, "sendAuthWx: $wxLoginSource $sendState")
        initWx(BeboBaseApplication.context)
        // Same guards as the purchase path; sendState comes back with the auth result, where
        // onWxAuth acts on "bind_wechat".
        val api = wxApi ?: return
        if (!api.isWXAppInstalled) {
            toast(R.string.common_wechat_not_installed)
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = sendState
        })
    }

    /**
     * The membership is whatever the server last told the user row.
     */
    override fun checkPurchase(manual: Boolean, fun_con: ((Boolean) -> Unit)?) {
        // manual is not read; the callback runs synchronously with the user's current flag.
        fun_con?.invoke(mCurrentUser.isVip)
    }

    /**
     * No purchase records are emitted here, and purchase history is a single emission of the
     * user's current flag.
     */
    override fun <T> queryPurchase(productId: String): Flow<T> = emptyFlow()

    override fun queryPurchaseHistory(productId: String): Flow<Boolean> = flowOf(mCurrentUser.isVip)

    override fun checkIsTrail() {}

    override fun release() {
        wxApi?.detach()
        wxApi = null
    }

    /**
     * Sticky result from WXPayEntryActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPayStatus(status: PayStatus) {
        // Removed first so a later subscriber does not receive the same result again.
        EventBus.getDefault().removeStickyEvent(status)
        Log.d(TAG, "onPayStatus: $status ${status.desc}")
        // The pending product is cleared on any status, so a failed or cancelled payment must be
        // started again from a product.
        currentProductId = null
        if (status == PayStatus.SUCCESS) {
            (ActivityStackManager.currentActivity as? AppCompatActivity)?.let { activity ->
                activity.lifecycleScope.launch { showBuySuccessWhenResumed(activity) }
            }
        }
    }

    /**
     * Sticky auth code from WXEntryActivity; "bind_wechat" binds it to the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWxAuth(status: WXLoginStatus) {
        val code = status.code
        // Any other state, or a null code, leaves the event sticky for other subscribers.
        if (status.state == "bind_wechat" && code != null) {
            EventBus.getDefault().removeStickyEvent(status)
            coroutineScope.launch { bindWechat(code) }
        }
    }

    /**
     * The valid membership record of a server answer (sign-in, bind, online), or null, is kept, and
     * its pay openid is checked against [oldUser], the user as it was before the answer.
     */
    fun keepVipState(valid: ServerVipStateBean?, oldUser: UserInfo) {
        // A null argument is stored too, which makes isExpire true.
        vipStateBean = valid
        valid?.let { coroutineScope.launch { checkVipOpenid(it, oldUser) } }
    }

    companion object {
        private const val TAG = "InlandPayManager"

        /**
         * Kotlin's default lazy mode is synchronized, so the constructor, with its EventBus
         * registration, runs once.
         */
        private val instance by lazy { InlandPayManager() }

        @JvmStatic
        fun get(): InlandPayManager = instance

        /**
         * 服务端 sku 对应的商品 id
         */
        val skuMapProduct: Map<Long?, String> = linkedMapOf(
            1L to "peldebex_bebo_cam_month_members",
            2L to "peldebex_bebo_cam_annual_members",
            3L to "peldebex_bebo_cam_continuing_members",
            4L to "peldebex_bebo_cam_continuing_members_discounts"
        )
    }
}
