/*
 * Logs the full stack trace of an uncaught coroutine exception at error level under the service's
 * tag.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The given key becomes this element's context key, so callers pass CoroutineExceptionHandler.Key
 * for coroutines to use it as their handler.
 */
class FirebaseCloudMessagingServiceExceptionHandler(key: CoroutineExceptionHandler.Key, private val service: FirebaseCloudMessagingService): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(service.tag, exception.stackTraceToString())
    }
}
