/*
 * Logs any uncaught coroutine exception with its full stack trace under the given GroupViewModel's
 * tag. It is keyed as a CoroutineExceptionHandler context element, and it neither rethrows the
 * exception nor changes state.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GroupViewModelExceptionHandler(private val model: GroupViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 예외 처리
        Log.e(model.tag, exception.stackTraceToString())
    }
}
