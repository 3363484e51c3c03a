/*
 * Test doubles for Play Billing. ok builds the OK result used by every answer. PlayAnswer stands
 * in for BillingClient, and answer places it in a GooglePayManager by reflection. details, subs,
 * inApp and playProducts build ProductDetails from JSON. The connection, query, acknowledge and
 * launch calls answer on the caller's thread before returning, so tests see their effects without
 * waiting. Other calls return OK or do nothing.
 */
package app.payment

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * It has only the OK response code and no debug message.
 */
fun ok(): BillingResult = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

/**
 * Plays the part of Google Play for one test: connected, with these products and purchases. It
 * remembers the products a billing flow was opened for; no flow ends in a purchase by itself.
 */
class PlayAnswer(private val details: List<ProductDetails>, private val purchases: List<Purchase> = emptyList()) : BillingClient() {
    // Purchase tokens, in the order acknowledgePurchase received them.
    val acknowledged = mutableListOf<String>()
    // Product ids of every billing flow opened, in order.
    val launched = mutableListOf<String>()

    // Always ready and connected, so a manager checking readiness goes straight to its queries.
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    // Setup completes inside the call, with OK.
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok())
    override fun endConnection() {}

    // zzb() is the product type the query asks for
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(ok(), details.filter { it.productType == params.zzb() })

    // Gives the same purchases for every query, whatever product type it names, so a purchase
    // passed in comes back from each query. By default there are none.
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok(), purchases)

    // Records the token first, then reports OK.
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledged += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(ok())
    }

    // zzh() lists the products of the flow
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Each product of the flow is recorded by its productId. No purchase update follows, so a
        // test must call the purchases listener itself to complete a purchase.
        params.zzh().forEach { launched += (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        return ok()
    }

    // The feature check and the three dialog calls report OK without showing anything.
    override fun isFeatureSupported(feature: String) = ok()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok()
    // From here on, each call returns without calling its listener, so a caller waiting on one
    // gets no answer.
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {}
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchaseHistoryAsync(p: String, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchasesAsync(p: String, l: PurchasesResponseListener) {}
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) {}
}

/** Makes [client] the manager's connection to Play. */
fun GooglePayManager.answer(client: BillingClient) {
    // Writes the private field billingClient by reflection. The manager then uses client for its
    // later Play calls, and the field name must match the manager's.
    GooglePayManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(this, client)
}

/**
 * The ProductDetails constructor that takes a JSON string is not public, so reflection reaches it.
 * newInstance throws if the constructor rejects the JSON.
 */
private fun details(json: String): ProductDetails =
    ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

/**
 * One pricing phase. Only formattedPrice varies and priceAmountMicros is 1 in every phase, so the
 * tests tell prices apart only by their text.
 */
private fun phase(price: String) =
    """{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"USD","billingPeriod":"P1M","recurrenceMode":1}"""

/**
 * A subscription with a base offer whose token is base-<id>. With trial, a second offer,
 * annual_members_include_offer, adds a Free phase before the price, which the hasTrail assertion
 * relies on.
 */
private fun subs(id: String, price: String, trial: Boolean = false) = details(
    """{"productId":"$id","type":"subs","subscriptionOfferDetails":[
       {"basePlanId":"b","offerIdToken":"base-$id","pricingPhases":[${phase(price)}]}
       ${if (trial) """,{"basePlanId":"b","offerId":"annual_members_include_offer","offerIdToken":"trial","pricingPhases":[${phase("Free")},${phase(price)}]}""" else ""}]}"""
)

/**
 * A one-time product whose single offer has only a formatted price.
 */
private fun inApp(id: String, price: String) = details(
    """{"productId":"$id","type":"inapp","oneTimePurchaseOfferDetails":{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"USD"}}"""
)

/** The four products of the subscribe page, in no particular order, the annual one with its trial. */
fun playProducts() = listOf(
    inApp("peldebex_bebo_cam_continuing_members_discounts", "US$59.99"),
    subs("peldebex_bebo_cam_annual_members", "US$29.99", trial = true),
    inApp("peldebex_bebo_cam_continuing_members", "US$99.99"),
    subs("peldebex_bebo_cam_month_members", "US$4.99"),
)
