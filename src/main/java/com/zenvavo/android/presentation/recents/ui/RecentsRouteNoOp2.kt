/*
 * Declares a private singleton zero-argument function whose invoke does nothing.
 */
package com.zenvavo.android.presentation.recents.ui

private object RecentsRouteNoOp2 : Function0<Unit> {
    override fun invoke() {
    }
}
