package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import o5.a_2

/**
 * Uncaught coroutine failures are only logged under the view model's tag; no state is changed.
 */
class GroupCallExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: GroupCallViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(viewModel.tag, a_2.b0(exception))
    }
}
