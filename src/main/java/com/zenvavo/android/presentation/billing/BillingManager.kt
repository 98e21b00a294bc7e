/*
 * Sells subscriptions through a Play Billing client and hands each successful purchase back to the
 * caller. The client is built in init. startConnection connects it, and a successful setup starts
 * an asynchronous product query that fills productDetailsList. startPaymentFlow looks up a product
 * in that list and opens the purchase screen. The outcome arrives later in
 * purchasesUpdatedListener, which parses each purchase's JSON and passes the token and product ID
 * to the purchase-success callback.
 */
package com.zenvavo.android.presentation.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import android.app.Activity
import android.content.Context
import android.util.Log
import org.json.JSONObject

class BillingManager(private val context: Context) {

    private val TAG = "BillingManager"
    private var billingClient: BillingClient
    /**
     * Stays empty until the first successful product query, and each later successful query
     * replaces it whole; payment can only start for products found here.
     */
    var productDetailsList: List<ProductDetails> = emptyList()

    // 구매 성공 시 토큰 전달을 위한 콜백
    private var onPurchaseSuccessListener: ((String, String) -> Unit)? = null

    // 연결 성공 시 호출할 콜백
    private var onConnectionReadyListener: (() -> Unit)? = null

    // 구매 결과 수신 리스너
    val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d(TAG, "\uD83D\uDD0E Purchase updated. Response code: ${billingResult.responseCode}")

            // A null or empty list ends handling with only a log, so the success callback never
            // runs for such an update, whatever its response code.
            if (purchases.isNullOrEmpty()) {
                Log.e(TAG, "❌ purchases 리스트가 비어 있음!")
                return@PurchasesUpdatedListener
            }

            // Each purchase in a batch is checked on its own, so one update can fire the success
            // callback several times.
            for (purchase in purchases) {
                // 토큰이 포함된 원본 JSON은 로그에 남기지 않는다
                Log.d(TAG, "\uD83D\uDD0D Purchase JSON length: ${purchase.originalJson.length}")

                // 구매 토큰 및 상품 ID 추출
                val jsonObject = JSONObject(purchase.originalJson)
                // The logged value is 2 when purchaseState equals 4 and 1 otherwise; a missing
                // purchaseState counts as 1.
                Log.d(TAG, "\uD83D\uDD0D Purchase State: ${if (jsonObject.optInt("purchaseState", 1) != 4) 1 else 2}")
                // Reads the "token" key first and falls back to "purchaseToken" when that key is
                // absent.
                val purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"))


                // Parsed again from the same JSON; a missing "productId" key makes getString
                // throw, and the catch turns any failure into "UNKNOWN_PRODUCT" so the callback
                // still gets a value.
                val productId = try {
                    val purchaseJson = JSONObject(purchase.originalJson)
                    purchaseJson.getString("productId")
                } catch (e: Exception) {
                    "UNKNOWN_PRODUCT"
                }

                // 응답받은 결과값의 responseCode가 OK 이고, purschaseState 가 PURCHASED 이면 if 조건에 들어간다.
                if (billingResult.responseCode == 0 &&
                    jsonObject.optInt("purchaseState", 1) != 4) {

                    // Reached only when the response code is 0 and purchaseState is not 4; JSON
                    // with no purchaseState defaults to 1 and so passes.
                    Log.d(TAG, "✅ 구매 상품 ID: $productId")
                    Log.d(TAG, "✅ 구매 토큰 수신 (길이: ${purchaseToken.length})")

                    // 여기서 콜백 호출
                    onPurchaseSuccessListener?.invoke(purchaseToken, productId)

                } else {
                    Log.e(TAG, "❌ 구매 상태가 PURCHASED가 아님 or responseCode가 OK가 아님")
                }
            }
        }

    /**
     * The client is built once with purchasesUpdatedListener attached (through
     * BillingUpdateListener), so every purchase update for this manager goes through that listener.
     */
    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(BillingUpdateListener(this))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    // 구글 Play Billing 서버와 연결 시도
    fun startConnection() {
        Log.d(TAG, "Attempting to start billing connection")
        // Each call registers a new state listener, and a disconnect calls startConnection again
        // straight away, so callers never reconnect by hand.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Billing service disconnected")
                // 재시도
                startConnection()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "Billing setup finished. Response code: ${billingResult.responseCode}")
                Log.d(TAG, "Billing setup debug message: ${billingResult.debugMessage}")
                if (billingResult.responseCode == 0) {
                    queryProductDetails()
                    // Runs right after setup, before the asynchronous query returns, so
                    // productDetailsList may still be empty here; the callback runs a second time
                    // once the query succeeds.
                    onConnectionReadyListener?.invoke()
                } else {
                    Log.e(TAG, "Billing setup failed with code: ${billingResult.responseCode}")
                }
            }
        })
    }

    // 상품 정보 조회
    private fun queryProductDetails() {
        Log.d(TAG, "Querying product details")

        // Both entries use product type "subs", so startPaymentFlow only handles subscriptions and
        // reads their offer details.
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("mailringx_premium_member_001")
                .setProductType("subs")
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("mailringx_premium_member_002")
                .setProductType("subs")
                .build()
        )
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()

        // The lambda runs later; on a non-zero code the previous productDetailsList is kept and
        // the ready callback does not run from here.
        billingClient.queryProductDetailsAsync(queryParams) { billingResult, detailsList ->
            if (billingResult.responseCode == 0) {
                productDetailsList = detailsList
                Log.d(TAG, "Fetched ${productDetailsList.size} products")
                for (details in detailsList) {
                    Log.d(TAG, "Product ID: ${details.productId}")
                }
                onConnectionReadyListener?.invoke()
            } else {
                Log.e(TAG, "Failed to query products")
            }
        }
    }


    // 구매 시작
    fun startPaymentFlow(activity: Activity, productId: String) {
        Log.d(TAG, "Start payment flow for product: $productId")

        // When the client is not ready, this starts a connection and returns without buying, so
        // the caller must call again after the ready callback.
        if (!billingClient.isReady) {
            Log.e(TAG, "Billing client is not ready")
            startConnection()
            return
        }

        // Matches only products loaded by queryProductDetails, so a call made before that query
        // succeeds ends as not found.
        val productDetails = productDetailsList.find { it.productId == productId }

        if (productDetails == null) {
            Log.e(TAG, "Product not found: $productId")
            return
        }

        // Takes the first subscription offer; a product with no offers yields null, which logs an
        // error and launches nothing.
        val offerToken =
            productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

        offerToken?.let {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(it)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // 구매창 열기
            Log.d(TAG, "Launching billing flow for product: $productId")
            // The returned code only tells whether the screen launched; the purchase result itself
            // comes through purchasesUpdatedListener.
            val result = billingClient.launchBillingFlow(activity, billingFlowParams)
            Log.d(TAG, "Billing flow response code: ${result.responseCode}")
        } ?: Log.e(TAG, "No valid offer token found for product: $productId")
    }

    // 연결
    fun setOnConnectionReadyListener(listener: () -> Unit) {
        // Replaces any earlier listener, so register it before startConnection, since setup may
        // finish and call it right away.
        onConnectionReadyListener = listener
    }

    // 구매성공 콜백 설정
    fun setOnPurchaseSuccessListener(listener: (purchaseToken: String, productId: String) -> Unit) {
        // Holds one listener at a time; updates that arrive before this is set pass no token to
        // anyone.
        onPurchaseSuccessListener = listener
    }
}
