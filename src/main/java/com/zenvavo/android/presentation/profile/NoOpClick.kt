/*
 * Click action whose invocation does nothing, for places that require a handler.
 */
package com.zenvavo.android.presentation.profile

private object NoOpClick : () -> Unit {
    override fun invoke() {}
}
