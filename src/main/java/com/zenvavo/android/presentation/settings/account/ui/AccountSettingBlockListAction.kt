/*
 * Function object whose invocation simply forwards to the supplied block-list navigation callback.
 */
package com.zenvavo.android.presentation.settings.account.ui

internal class AccountSettingBlockListAction(
    private val navigateToBlockList: () -> Unit,
) : () -> Unit {

    override fun invoke() = navigateToBlockList()
}
