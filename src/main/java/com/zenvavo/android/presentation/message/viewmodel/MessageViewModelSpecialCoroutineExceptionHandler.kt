/*
 * Logs uncaught coroutine exceptions at error level, with the full stack trace, under the view
 * model's tag.
 */
package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed as CoroutineExceptionHandler, so it replaces any handler already in the context it joins.
 */
class MessageViewModelSpecialCoroutineExceptionHandler(private val model: MessageViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.tag, exception.stackTraceToString())
    }
}
