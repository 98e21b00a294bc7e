package com.zenvavo.android.presentation.home.ui

import androidx.compose.runtime.MutableState

// 이메일/전화번호 입력값 변경 시 상태 업데이트 처리 핸들러
internal fun InputTextChangeHandler(
    inputTextDelegate: MutableState<String>,
): (String) -> Unit = {
    // 현재 입력값 상태 업데이트
    inputTextDelegate.value = it
}
