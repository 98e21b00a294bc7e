package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object OwnerEmailSuccessReducer: (e_2<GroupState>) -> GroupState {
    override fun invoke(scope: e_2<GroupState>) : GroupState {
        Log.e("API 호출 에러 디버깅", "onSuccess")
        // Only uiStatus changes; eventState and other fields carry over unchanged.
        return scope.a.copy(
            uiStatus = UiStatus.GetOwnerAuthCodeSuccess
        )
    }
}
