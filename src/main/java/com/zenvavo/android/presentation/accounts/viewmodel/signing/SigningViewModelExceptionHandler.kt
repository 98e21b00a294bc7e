/*
 * Coroutine exception handler that logs each uncaught exception's full stack trace at error level
 * under the signing view model's tag; it changes no state and rethrows nothing.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SigningViewModelExceptionHandler(
    key: CoroutineContext.Key<*>, private val model: SigningViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.tag, exception.stackTraceToString())
    }
}
