/*
 * Shows a Compose payment screen that connects a BillingManager, lists its product details as
 * purchase buttons, and passes completed purchases to PaymentViewModel. PaymentRoute only hands
 * off to PaymentScreen. The manager's connection-ready callback copies productDetailsList into
 * Compose state, which makes the screen recompose from the loading text to the button list. The
 * purchase-success callback sends the token and product id to sendPurchaseToken.
 */
package com.zenvavo.android.presentation.payment.ui

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.android.billingclient.api.ProductDetails
import com.zenvavo.android.presentation.billing.BillingManager
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel

@Composable
fun PaymentRoute(
    homeViewModel: HomeViewModel,
    paymentViewModel: PaymentViewModel
){
    PaymentScreen(paymentViewModel)
}

@Composable
fun PaymentScreen(paymentViewModel: PaymentViewModel) {
    val context = LocalContext.current
    // Without an Activity context the screen renders nothing, because startPaymentFlow needs an
    // Activity.
    val activity = context as? Activity ?: return

    var isConnectionReady by remember { mutableStateOf(false) }
    var productList by remember { mutableStateOf<List<ProductDetails>>(emptyList()) }

    // remember keeps one BillingManager and its listeners across recompositions instead of
    // building a new one each time.
    val billingManager = remember {
        BillingManager(context).apply {
            setOnConnectionReadyListener {
                isConnectionReady = true
                productList = productDetailsList
            }
            setOnPurchaseSuccessListener { purchaseToken,productId ->
                Log.d("yayaya", "성공")
                Log.d("yayaya", productId)
                paymentViewModel.sendPurchaseToken(purchaseToken,productId)
            }
        }
    }

    // The Unit key starts the connection once, when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        billingManager.startConnection()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading text stays up until products arrive, and also when the ready callback
        // supplies an empty list.
        if (productList.isNotEmpty()) {
            LazyColumn {
                // Both state values are set in the same callback, so every button shown is already
                // enabled.
                items(productList) { product ->
                    Button(
                        onClick = { billingManager.startPaymentFlow(activity, product.productId) },
                        enabled = isConnectionReady
                    ) {
                        Text("${product.title} - ${product.name}")
                    }
                }
            }
        } else {
            Text("상품을 불러오는 중...")
        }
    }
}
