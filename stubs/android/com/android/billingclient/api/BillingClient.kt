// Stand-in for Google Play Billing (com.android.billingclient:billing), whose client needs the Play
// Store's billing service, absent here (and its classes can't be instrumented by Robolectric). Only
// the members the app calls. The stand-in service connects, lists the subscriptions asked for and
// ends every purchase flow unpaid (the user backs out); only a test's own completePurchase buys.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { products = productList }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ProductDetails internal constructor(val productId: String, val productType: String) {
    class SubscriptionOfferDetails internal constructor(val offerToken: String)

    /**
     * title and name only repeat the product id, where Play gives the listing's own text; every
     * product also gets one offer, even an in-app product, for which Play gives none.
     */
    val title get() = productId
    val name get() = productId
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = listOf(SubscriptionOfferDetails("offer-$productId"))
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder {
            private var details: ProductDetails? = null
            private var token = ""
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(requireNotNull(details) { "ProductDetails is required" }, token)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class Purchase(val originalJson: String, val signature: String) {
    val purchaseToken: String get() = JSONObject(originalJson).optString("purchaseToken")
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun build() = BillingClient(listener).also { last = it }
    }

    companion object {
        private const val OK = 0
        private const val USER_CANCELED = 1

        /** The client most recently built, for a test that acts as the buyer. */
        @Volatile
        var last: BillingClient? = null
            private set

        @JvmStatic fun newBuilder(context: Context) = Builder()
    }

    var isReady = false
        private set

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    fun startConnection(listener: BillingClientStateListener) {
        // isReady turns true at once without reaching any service, and no disconnect is ever
        // reported.
        isReady = true
        post { listener.onBillingSetupFinished(BillingResult(OK)) }
    }

    /** Each product asked for is offered as one plan. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Every id asked for comes back with its type as given, whereas Play leaves out ids it
        // doesn't know.
        val details = params.productList.map { ProductDetails(it.productId, it.productType) }
        post { listener.onProductDetailsResponse(BillingResult(OK), details) }
    }

    /** The purchase sheet opens and the user backs out: the flow ends with no purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The activity and params are ignored, so nothing checks the product or offer token passed
        // in.
        post { listener?.onPurchasesUpdated(BillingResult(USER_CANCELED, "unpaid"), null) }
        return BillingResult(OK)
    }

    /** A test's own purchase of [productId], reported to the app as Play reports one. */
    fun completePurchase(productId: String): Purchase {
        val json = JSONObject().put("orderId", "GPA.STAND-IN").put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", UUID.randomUUID().toString()).put("quantity", 1)
        val purchase = Purchase(json.toString(), "")
        post { listener?.onPurchasesUpdated(BillingResult(OK), listOf(purchase)) }
        return purchase
    }
}
