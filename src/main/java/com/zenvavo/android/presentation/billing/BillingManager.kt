package com.zenvavo.android.presentation.billing

import productquery.ProductBuilder
import offerparams.ProductDetailsParamsBuilder
import clientsetup.BillingClientBuilder
import purchaseparams.PendingPurchasesParams
import purchaseparams.BillingFlowExtras
import flowparams.BillingFlowBuilder
import queryparams.QueryProductDetailsParams
import productlist.ProductListBuilder
import billingapi.BillingClient
import billingapi.BasicBillingClient
import billingapi.ExtendedBillingClient
import billingapi.BillingClientStateListener
import billingapi.ProductDetailsParams
import billingapi.BillingResult
import billingapi.ProductDetails
import billingapi.PurchasesUpdatedListener
import billingapi.ProductParamsValidator
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import org.json.JSONObject

class BillingManager(private val context: Context) {

    private val TAG = "BillingManager"
    private var billingClient: BillingClient
    var productDetailsList: List<ProductDetails> = emptyList()

    // 구매 성공 시 토큰 전달을 위한 콜백
    private var onPurchaseSuccessListener: ((String, String) -> Unit)? = null

    // 연결 성공 시 호출할 콜백
    private var onConnectionReadyListener: (() -> Unit)? = null

    // 구매 결과 수신 리스너
    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d(TAG, "\uD83D\uDD0E Purchase updated. Response code: ${billingResult.responseCode}")

            // A null or empty list returns before the response code is read, so a failed result
            // with no purchases only logs this line and never reaches the else branch below.
            if (purchases.isNullOrEmpty()) {
                Log.e(TAG, "❌ purchases 리스트가 비어 있음!")
                return@PurchasesUpdatedListener
            }

            // Each purchase in one update is checked separately, so the success callback can run
            // several times for a single update.
            for (purchase in purchases) {
                // 토큰이 포함된 원본 JSON은 로그에 남기지 않는다
                Log.d(TAG, "\uD83D\uDD0D Purchase JSON length: ${purchase.a.length}")

                // 구매 토큰 및 상품 ID 추출
                val jsonObject = purchase.c
                // This logs 2 when purchaseState is 4 and 1 otherwise. A missing field defaults to
                // 1, so it counts as passing the check below.
                Log.d(TAG, "\uD83D\uDD0D Purchase State: ${if (jsonObject.optInt("purchaseState", 1) != 4) 1 else 2}")
                // "token" is tried first, then "purchaseToken". If neither key exists, optString
                // gives an empty string, and that empty token still goes to the callback.
                val purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"))


                // productId comes from a fresh parse of purchase.a. Any parse error or missing key
                // gives "UNKNOWN_PRODUCT" instead of throwing, so the callback never gets a null
                // id.
                val productId = try {
                    val purchaseJson = JSONObject(purchase.a)
                    purchaseJson.getString("productId")
                } catch (e: Exception) {
                    "UNKNOWN_PRODUCT"
                }

                // 응답받은 결과값의 responseCode가 OK 이고, purschaseState 가 PURCHASED 이면 if 조건에 들어간다.
                if (billingResult.responseCode == 0 &&
                    jsonObject.optInt("purchaseState", 1) != 4) {

                    // Only the token length is logged, as with the JSON above, so the token text
                    // stays out of the log.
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
     * The client is built once with purchasesUpdatedListener attached, so every purchase update
     * for this manager goes through that listener.
     */
    init {
        val builder = BillingClientBuilder(context)
        builder.pendingPurchasesParams = PendingPurchasesParams(7)
        builder.listener = purchasesUpdatedListener
        if (builder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.pendingPurchasesParams == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val pendingParams = builder.pendingPurchasesParams as PendingPurchasesParams
        billingClient = if (builder.listener != null) {
            val listener = builder.listener as PurchasesUpdatedListener
            if (builder.useExtendedClient()) ExtendedBillingClient(pendingParams, context, listener)
            else BasicBillingClient(pendingParams, context, listener)
        } else {
            if (builder.useExtendedClient()) ExtendedBillingClient(pendingParams, context)
            else BasicBillingClient(pendingParams, context)
        }
    }

    // 구글 Play Billing 서버와 연결 시도
    fun startConnection() {
        Log.d(TAG, "Attempting to start billing connection")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Billing service disconnected")
                // 재시도
                startConnection()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "Billing setup finished. Response code: ${billingResult.responseCode}")
                Log.d(TAG, "Billing setup debug message: ${billingResult.debugMessage}")
                // On success the ready listener runs here and again after product details load. A
                // listener can run before productDetailsList is filled and must cope with running
                // twice.
                if (billingResult.responseCode == 0) {
                    queryProductDetails()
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

        val products = listOf(
            ProductBuilder(23, false).apply {
                productId = "mailringx_premium_member_001"
                productType = "subs"
            }.build(),
            ProductBuilder(23, false).apply {
                productId = "mailringx_premium_member_002"
                productType = "subs"
            }.build()
        )

        val listBuilder = ProductListBuilder(25, false)
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // "play_pass_subs" products are left out of the type set, so they may sit beside one other
        // type. Two or more other types throw.
        val productTypes = HashSet<String?>()
        for (product in products) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        listBuilder.productList = zzco.zzk(products)
        if (listBuilder.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }

        val queryParams = QueryProductDetailsParams(0)
        queryParams.productList = listBuilder.productList as zzco<*>

        // productDetailsList is replaced only on success. On failure it keeps its old value, which
        // starts empty, so startPaymentFlow then logs "Product not found".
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

        // When the client is not ready, this only reconnects and returns. The caller has to start
        // the flow again after the ready listener fires.
        if (!billingClient.isReady) {
            Log.e(TAG, "Billing client is not ready")
            startConnection()
            return
        }

        val productDetails = productDetailsList.find { it.productId == productId }

        if (productDetails == null) {
            Log.e(TAG, "Product not found: $productId")
            return
        }

        // Only the first subscription offer is used. A product with no subscription offers reaches
        // the final Log.e, and no flow is launched.
        val offerToken =
            productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

        offerToken?.let {
            val paramsBuilder = ProductDetailsParamsBuilder(22, false)
            paramsBuilder.productDetails = productDetails
            productDetails.oneTimePurchaseOfferDetails?.offerToken?.let { oneTimeToken ->
                paramsBuilder.offerToken = oneTimeToken
            }
            // Inside let the token is non-null but may still be empty, and an empty token throws
            // instead of logging.
            if (TextUtils.isEmpty(it)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            paramsBuilder.offerToken = it
            zzbe.zzc(paramsBuilder.productDetails as ProductDetails?, "ProductDetails is required for constructing ProductDetailsParams.")
            if ((paramsBuilder.productDetails as ProductDetails).subscriptionOfferDetails != null) {
                zzbe.zzc(paramsBuilder.offerToken as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
            val productDetailsParamsList = listOf(ProductDetailsParams(paramsBuilder))

            val paramsArrayList = ArrayList(productDetailsParamsList)
            val noProducts = paramsArrayList.isEmpty()
            if (noProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            paramsArrayList.forEach(ProductParamsValidator())
            val billingFlowParams = BillingFlowBuilder()
            // This is true only when the first product's JSON has a non-empty "packageName".
            billingFlowParams.hasPackageName = !noProducts &&
                !paramsArrayList[0].productDetails.parsedJson.optString("packageName").isEmpty()
            val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldPurchaseInfo && !noExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            billingFlowParams.flowExtras = BillingFlowExtras(7)
            billingFlowParams.additionalParams = ArrayList()
            billingFlowParams.productDetailsParamsList = zzco.zzk(paramsArrayList)

            // 구매창 열기
            Log.d(TAG, "Launching billing flow for product: $productId")
            // The response code is only logged here. The purchase result arrives later through
            // purchasesUpdatedListener.
            val result = billingClient.launchBillingFlow(activity, billingFlowParams)
            Log.d(TAG, "Billing flow response code: ${result.responseCode}")
        } ?: Log.e(TAG, "No valid offer token found for product: $productId")
    }

    // 연결
    fun setOnConnectionReadyListener(listener: () -> Unit) {
        // Only one listener is kept, and each call replaces the last. A listener set after setup
        // has finished does not get the calls that already happened.
        onConnectionReadyListener = listener
    }

    // 구매성공 콜백 설정
    fun setOnPurchaseSuccessListener(listener: (purchaseToken: String, productId: String) -> Unit) {
        onPurchaseSuccessListener = listener
    }
}
