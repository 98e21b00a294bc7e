/*
 * Logs uncaught coroutine exceptions as full stack traces under the owning view model's tag.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Uses the CoroutineExceptionHandler key, so it replaces any other handler in the same coroutine
 * context.
 */
class ContactViewModelExceptionHandler (
    private val model: ContactViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    key = CoroutineExceptionHandler
){
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.tag, exception.stackTraceToString())
    }
}
