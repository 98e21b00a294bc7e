/*
 * Singleton () -> Unit callback whose invocation does nothing.
 */
package com.zenvavo.android.presentation.settings.account.ui

internal object AccountSettingScreenNoop3 : Function0<Unit> {
    override fun invoke() {}
}
