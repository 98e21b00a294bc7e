/*
 * Singleton reducer that copies the current contact state with only its status set to Loading. It
 * can be passed wherever a reducer function over IntentContext is expected.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateGroupContactLoadingReducer : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState =
        context.state.copy(
            UiStatus.Loading,
        )
}
