package com.zenvavo.android.presentation.group.viewmodel

import ca.f_2

/**
 * Discards all group state, returning uiStatus and groupEvent to Idle.
 */
internal suspend fun f_2<GroupState>.resetContainer(){
    c(ResetContainerReducer)
}
