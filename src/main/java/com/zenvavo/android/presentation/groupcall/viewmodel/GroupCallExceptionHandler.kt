/*
 * A coroutine context element that receives exceptions no coroutine caught and logs them for the
 * group call view model.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler



class GroupCallExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: GroupCallViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs the full stack trace under the view model's tag; nothing is rethrown or shown
        // to the user here.
        Log.e(viewModel.tag, exception.stackTraceToString())
    }
}
