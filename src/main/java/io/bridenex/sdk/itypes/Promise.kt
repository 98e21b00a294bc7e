package io.bridenex.sdk.itypes

import Q8.N_2
import io.bridenex.sdk.handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Returns once the job ends, whether it was resolved or rejected; the value is not passed back.
 */
suspend fun <T> await(pending: Job) {
    pending.join()
}
/**
 * The returned job completes only after resolve or reject is called on the returned resolver.
 */
suspend fun <T> makePromise() : Pair<Resolver<Any>, Job> {
    // Set inside the launched coroutine and read only after the delay below.
    lateinit var resolver : Resolver<T>
    val context = handler
    val coroutineScope = CoroutineScope(N_2.c + context)
    val promise = coroutineScope.launch {
            // suspends until the resolver hands over a value or an error
            suspendCancellableCoroutine<T> { continuation ->
                resolver = Resolver(continuation::resume, continuation::resumeWithException)
            }
        }
    // gives the launched coroutine time to create the resolver
    delay(50)

    // Callers must resolve with a value of type T, because the cast to Any is not checked at
    // runtime.
    return Pair(resolver as Resolver<Any>, promise)
}
