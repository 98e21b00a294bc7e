/*
 * Resets the group state to idle status and idle event from inside an Orbit intent.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<GroupState, GroupSideEffect>.resetContainer(){
    reduce(ResetContainerReducer)
}
