/*
 * Function object that forwards each invocation to the supplied back-navigation callback.
 */
package com.zenvavo.android.presentation.group.ui.owner

internal class MemberManageScreenPopBackAction(private val popBackStack: () -> Unit) : () -> Unit {
    override fun invoke() {
        popBackStack.invoke()
    }
}
