/*
 * Wraps one Play Billing client in a lazily created singleton that connects on demand, loads four
 * product ids, launches purchases and turns owned purchases into membership fields. connectionGp
 * starts at most one connection attempt at a time. If getAllProductDetails(true) arrives before
 * the client is ready, the pending flag makes onBillingSetupFinished run the query again. Async
 * billing callbacks become suspend calls through suspendCancellableCoroutine and run on a
 * MainScope, so productDetails and productList are filled on the main thread. Purchases from a
 * billing flow (via handlePurchases) and from checkPurchase both go through applyPurchases, which
 * acknowledges new purchases and sets vipType, purchaseTime, isExpire and isVipState.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.module_common.bean.bean.ServerVipStateBean
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.ProductInfoUI
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google Play 订阅与买断。isVipState 只发出 Play 返回的购买结果：false 为有有效购买，true 为没有；
 * 连不上 Play 时什么也不发。
 */
class GooglePayManager private constructor() : IPayManager {

    /**
     * Assigned in init from GooglePayManagerEntryPoint, so it is set before any member reads it.
     */
    @Inject
    lateinit var mCurrentUser: CurrentUser

    /**
     * Null until initClient runs, and null again after release, which lets the next connectionGp
     * build a fresh client.
     */
    private var billingClient: BillingClient? = null
    /**
     * Prevents a second startConnection while one is in progress. Either setup callback clears it,
     * and so does release.
     */
    private var connecting = false

    // getAllProductDetails(retry = true) asked before the connection was ready
    private var pendingProductDetails = false
    /**
     * Holds the last non-empty result of getAllProductDetails. startBuy can only buy ids found
     * here.
     */
    private var productDetails: List<ProductDetails> = emptyList()
    private val coroutineScope = MainScope()

    init {
        mCurrentUser = EntryPointAccessors.fromApplication(
            BeboBaseApplication.context, GooglePayManagerEntryPoint::class.java
        ).currentUser()
    }

    override var purchaseTime: Long? = null
    override var vipType: VipType? = null
    override var vipStateBean: ServerVipStateBean? = null
    override val productList = MutableStateFlow<MutableList<ProductInfoUI>?>(null)
    /**
     * extraBufferCapacity 1 lets tryEmit in applyPurchases succeed without suspending. With no
     * subscriber, the value is dropped.
     */
    override val isVipState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Starts as true, meaning no purchase is known, until applyPurchases finds one.
     */
    override var isExpire: Boolean = true
        private set
    override var from: BuySuccessFrom = BuySuccessFrom.INSTALL_FIRST
    override val currentUser: CurrentUser
        get() = mCurrentUser
    override val isVip: Boolean get() = mCurrentUser.isVip
    override val isUsedTrail = MutableStateFlow(false)
    override val hasTrail = MutableStateFlow(false)
    override val initComplete = MutableStateFlow(false)
    override val discountCountdown = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override val annualPrice: String
        get() = getPriceByProductId(ANNUAL)

    override fun getPriceByProductId(productId: String): String {
        // Empty when products are not loaded yet or the id is not among them.
        return productList.value?.find { it.productId == productId }?.priceText.orEmpty()
    }

    override fun initClient(context: Context) {
        // Only the first call builds a client, so a later context argument is ignored until
        // release clears the client.
        if (billingClient != null) {
            return
        }
        // Pending one-time purchases are allowed to come back. applyPurchases ignores them until
        // their state is PURCHASED.
        billingClient = BillingClient.newBuilder(context)
            .setListener(PurchaseListener(this))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    override fun connectionGp() {
        initClient(BeboBaseApplication.context)
        val client = billingClient ?: return
        if (client.isReady || connecting) {
            return
        }
        connecting = true
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connecting = false
                Log.d(TAG, "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
                // A failed setup leaves initComplete false, and a pending product query waits for
                // the next connectionGp call.
                if (result.responseCode == BillingResponseCode.OK) {
                    initComplete.value = true
                    if (pendingProductDetails) {
                        // Passing false means a client that still is not ready just returns,
                        // instead of starting another connection.
                        getAllProductDetails(false)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                connecting = false
                // Only records the loss. Reconnecting is left to the next connectionGp call, for
                // example one made by getAllProductDetails(true).
                initComplete.value = false
            }
        })
    }

    override fun getAllProductDetails(retry: Boolean) {
        val client = billingClient
        if (client == null || !client.isReady) {
            if (retry) {
                // Remembered so the query still runs once setup succeeds, even if another caller
                // had already started the connection.
                pendingProductDetails = true
                connectionGp()
            }
            return
        }
        // Cleared before the query starts, so later setup callbacks do not repeat it.
        pendingProductDetails = false
        coroutineScope.launch {
            // Subscriptions and one-time products need separate queries. A failed half comes back
            // as an empty list, so the other half still counts.
            val details = queryProductDetails(client, ProductType.SUBS, listOf(MONTH, ANNUAL)) +
                    queryProductDetails(client, ProductType.INAPP, listOf(CONTINUING, CONTINUING_DISCOUNTS))
            // An empty answer keeps the earlier productDetails and productList instead of clearing
            // them.
            if (details.isEmpty()) {
                return@launch
            }
            productDetails = details
            // True when any loaded product carries an offer whose id is TRIAL_OFFER.
            hasTrail.value = details.any { it.trialOffer() != null }
            // Fixed order: month, annual, continuing, discounted continuing
            productList.value = PRODUCT_IDS.mapNotNull { id ->
                details.find { it.productId == id }?.let { toProductInfoUI(it) }
            }.toMutableList()
        }
    }

    override fun startBuy(productId: String?, activity: Activity?) {
        val client = billingClient
        if (productId == null || activity == null || client == null || !client.isReady) {
            Log.d(TAG, "startBuy: billing not ready, $productId")
            return
        }
        // TRIAL_OFFER names an offer, not a product. For example, startBuy(TRIAL_OFFER, activity)
        // looks up ANNUAL and then sets the trial offer's token.
        val id = if (productId == TRIAL_OFFER) ANNUAL else productId
        // Returns silently when details for this id were never loaded.
        val details = productDetails.find { it.productId == id } ?: return
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Only subscriptions have offer details; a one-time product launches with no offer token.
        // The offer chosen is the trial offer when one was asked for, else the base plan (offerId
        // null), else the first offer, so a plain ANNUAL purchase takes its base plan.
        details.subscriptionOfferDetails?.let { offers ->
            val offer = (if (productId == TRIAL_OFFER) details.trialOffer() else null)
                ?: offers.find { it.offerId == null } ?: offers.first()
            params.setOfferToken(offer.offerToken)
        }
        // The result only says whether the flow launched. The purchase itself arrives later
        // through handlePurchases.
        val result = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        Log.d(TAG, "launchBillingFlow: ${result.responseCode} ${result.debugMessage}")
    }

    override fun checkPurchase(manual: Boolean, fun_con: ((Boolean) -> Unit)?) {
        val client = billingClient
        if (client == null || !client.isReady) {
            // When billing is not ready, the callback gets false, the same answer as "no
            // purchase".
            fun_con?.invoke(false)
            return
        }
        coroutineScope.launch {
            // The two queries run one after another; each suspends until its own callback fires.
            val subs = queryPurchases(client, ProductType.SUBS)
            val inApp = queryPurchases(client, ProductType.INAPP)
            // Without both answers there is no verdict
            if (subs == null || inApp == null) {
                fun_con?.invoke(false)
                return@launch
            }
            // The callback gets true when at least one PURCHASED entry exists across both lists.
            fun_con?.invoke(applyPurchases(subs + inApp))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> queryPurchase(productId: String): Flow<T> = flow {
        // The flow completes with no values when billing is not ready. Otherwise it emits each
        // purchase of either type whose products include productId.
        val client = billingClient?.takeIf { it.isReady } ?: return@flow
        (queryPurchases(client, ProductType.SUBS).orEmpty() + queryPurchases(client, ProductType.INAPP).orEmpty())
            .filter { productId in it.products }
            .forEach { emit(it as T) }
    }

    @Suppress("DEPRECATION")
    override fun queryPurchaseHistory(productId: String): Flow<Boolean> = flow {
        val client = billingClient?.takeIf { it.isReady } ?: return@flow
        // Only MONTH and ANNUAL are looked up as subscriptions. Every other id is treated as a
        // one-time product.
        val type = if (productId == MONTH || productId == ANNUAL) ProductType.SUBS else ProductType.INAPP
        // A failed query resumes with null, which ends the flow without emitting anything.
        val records = suspendCancellableCoroutine<List<PurchaseHistoryRecord>?> { cont ->
            client.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType(type).build()
            ) { result, list ->
                cont.resume(if (result.responseCode == BillingResponseCode.OK) list else null)
            }
        } ?: return@flow
        // True when any history record of that type lists productId.
        emit(records.any { productId in it.products })
    }

    override fun checkIsTrail() {
        coroutineScope.launch {
            // isUsedTrail becomes true once ANNUAL appears in the subscription history. It keeps
            // its old value when billing is not ready or the query fails.
            queryPurchaseHistory(ANNUAL).collect { isUsedTrail.value = it }
        }
    }

    override fun release() {
        // Ending the connection and dropping the client means the next connectionGp builds a new
        // one through initClient.
        billingClient?.endConnection()
        billingClient = null
        connecting = false
        initComplete.value = false
    }

    /**
     * Purchases handed back by Play after a billing flow.
     */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated: ${result.responseCode} ${purchases?.size}")
        // A failed or empty result leaves all membership fields as they are.
        if (result.responseCode != BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            return
        }
        applyPurchases(purchases)
    }

    /**
     * Takes the newest bought purchase as the membership and reports it on isVipState.
     */
    private fun applyPurchases(purchases: List<Purchase>): Boolean {
        // Pending purchases are filtered out, so they are neither acknowledged nor counted as
        // membership.
        val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Each bought purchase not yet acknowledged is acknowledged asynchronously. Only the
        // response code is logged.
        bought.filter { !it.isAcknowledged }.forEach { purchase ->
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { Log.d(TAG, "acknowledgePurchase: ${it.responseCode}") }
        }
        // With several purchases, the later one wins. For example, a month purchase at time 100
        // and a continuing purchase at time 200 make the continuing one set vipType and
        // purchaseTime.
        val latest = bought.maxByOrNull { it.purchaseTime }
        // Only the first product id of that purchase decides the type.
        vipType = latest?.products?.firstOrNull()?.let { getVipTypeWithProductId(it) }
        purchaseTime = latest?.purchaseTime
        // When nothing is bought, vipType and purchaseTime become null.
        isExpire = latest == null
        isVipState.tryEmit(isExpire)
        return latest != null
    }

    private suspend fun queryProductDetails(
        client: BillingClient, type: String, ids: List<String>
    ): List<ProductDetails> = suspendCancellableCoroutine { cont ->
        val products = ids.map {
            // Every id in one request shares the same product type.
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        // A failed response resumes with an empty list rather than throwing.
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, list ->
            cont.resume(if (result.responseCode == BillingResponseCode.OK) list else emptyList())
        }
    }

    /**
     * Returns null on a failed response, so callers can tell a failure apart from an empty
     * purchase list.
     */
    private suspend fun queryPurchases(client: BillingClient, type: String): List<Purchase>? =
        suspendCancellableCoroutine { cont ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, list ->
                cont.resume(if (result.responseCode == BillingResponseCode.OK) list else null)
            }
        }

    /**
     * The trial is found by offer id, so only a subscription that carries TRIAL_OFFER has one.
     */
    private fun ProductDetails.trialOffer() = subscriptionOfferDetails?.find { it.offerId == TRIAL_OFFER }

    private fun toProductInfoUI(details: ProductDetails): ProductInfoUI {
        // A subscription is priced by its base plan, whose last phase is the recurring price
        val price = details.oneTimePurchaseOfferDetails?.formattedPrice
            ?: details.subscriptionOfferDetails?.find { it.offerId == null }
                ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        // productId and sku hold the same id, and price and priceText the same text. The price is
        // null when a product has neither a one-time price nor a base plan.
        return ProductInfoUI(
            productId = details.productId,
            price = price,
            includeOffer = details.trialOffer() != null,
            sku = details.productId,
            priceText = price
        )
    }

    companion object {
        private const val TAG = "GooglePayManager"
        private const val MONTH = "peldebex_bebo_cam_month_members"
        private const val ANNUAL = "peldebex_bebo_cam_annual_members"
        private const val TRIAL_OFFER = "annual_members_include_offer"
        private const val CONTINUING = "peldebex_bebo_cam_continuing_members"
        private const val CONTINUING_DISCOUNTS = "peldebex_bebo_cam_continuing_members_discounts"
        /**
         * This order is the order of productList.
         */
        private val PRODUCT_IDS = listOf(MONTH, ANNUAL, CONTINUING, CONTINUING_DISCOUNTS)

        /**
         * The constructor runs once, on the first get(). It resolves CurrentUser through
         * BeboBaseApplication.context, which must already be set by then.
         */
        private val instance by lazy { GooglePayManager() }

        @JvmStatic
        fun get(): GooglePayManager = instance

        @JvmStatic
        fun handlePurchases(manager: GooglePayManager, result: BillingResult, purchases: List<Purchase>?) {
            manager.onPurchasesUpdated(result, purchases)
        }
    }
}
