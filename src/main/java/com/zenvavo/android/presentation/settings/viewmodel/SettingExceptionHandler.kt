/*
 * A coroutine exception handler that logs the stack trace of any exception handed to it under the
 * view model's tag. It only logs and never updates state, and it registers under the key passed to
 * its constructor.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SettingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: SettingViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.tag, exception.stackTraceToString())
    }
}
