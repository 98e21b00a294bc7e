/*
 * Starts coroutines on a dispatcher by wrapping it in a new CoroutineScope each call; that scope
 * is never kept anywhere.
 */
@file:JvmName("LaunchKt")

package com.zenvavo.android.data.coroutines.ext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun <T> CoroutineDispatcher.async(block: suspend CoroutineScope.() -> T): Deferred<T> =
    CoroutineScope(this).async(block = block)

fun CoroutineDispatcher.launch(block: suspend CoroutineScope.() -> Unit) {
    // The Job from launch is dropped, so the caller cannot cancel or join this coroutine.
    CoroutineScope(this).launch(block = block)
}
