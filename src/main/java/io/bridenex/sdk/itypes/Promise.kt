package io.bridenex.sdk.itypes

import io.bridenex.sdk.handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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
suspend fun <T> makePromise() : Pair<Resolver<T>, Deferred<T>> {
    // Set inside the coroutine, which starts undispatched, so it is set before async returns.
    lateinit var resolver : Resolver<T>
    val coroutineScope = CoroutineScope(Dispatchers.IO + handler)
    val promise = coroutineScope.async(start = CoroutineStart.UNDISPATCHED) {
            // suspends until the resolver hands over a value or an error
            suspendCancellableCoroutine<T> { continuation ->
                resolver = Resolver(continuation::resume, continuation::resumeWithException)
            }
        }
    return Pair(resolver, promise)
}
