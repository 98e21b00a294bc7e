/*
 * Blocks a contact by email through the contact repository and turns the reply into state: a
 * success publishes and stores the returned contact and reduces to success, while an error is
 * logged and reduces to failure.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal class BlockContactCoroutine(private val viewModel: ContactViewModel, private val targetEmail: String, private val intentScope: Syntax<ContactState, *>) {
    suspend operator fun invoke(){
        val response = viewModel.contactRepository.blockContact(targetEmail)
        if (response is ApiResponse.Success) {
            val apiContact = response.data.toContact()

            viewModel._contact.value = apiContact

            // The local save runs on the IO scope and is not awaited, so the success reduce can
            // happen before the row is written.
            viewModel.ioScopeCoroutine.launch {
                BlockContactSaveContactCoroutine(viewModel, apiContact)()
            }
            intentScope.reduce(BlockContactSuccessReducer)
        }
        if (response is ApiResponse.Error) {
            val e = response.e
            Log.e("blockContact 디버깅", "onError : ${e.message}")
            intentScope.reduce(BlockContactFailedReducer(e))
        }
    }
}
