/*
 * Forwards a purchase token and its product id to the billing repository inside a coroutine, so
 * callers, such as purchase callbacks on the main thread, return at once.
 */
package com.zenvavo.android.presentation.payment.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.android.data.model.billing.SendPurchaseTokenRequest
import com.zenvavo.android.domain.repository.billing.BillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(private val billingRepository: BillingRepository): ViewModel(){
    private val TAG = "BillingManager"

    fun sendPurchaseToken(purchaseToken: String,productId: String){
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared; the debug log runs only after the repository call returns without throwing.
        viewModelScope.launch{
            val request = SendPurchaseTokenRequest(purchaseToken,productId)
            billingRepository.sendPurchaseToken(request)
            Log.d(TAG,"성공 ^~^7")
        }
        }
    }
