/*
 * Holds a success callback and a failure callback: resolve forwards a value, reject forwards an
 * error.
 */
package io.bridenex.sdk.itypes

class Resolver<T> constructor(
    private val resolve: (T) -> Unit, private val reject: (Throwable) -> Unit
) {
    fun reject(error: Throwable) {
        reject.invoke(error)
    }

    fun resolve(value: T) {
        resolve.invoke(value);
    }
}
