package com.zenvavo.android.presentation.home.ui

import androidx.compose.runtime.MutableState

// 전화 발신 버튼 클릭 시 동작 핸들러
internal fun DialingClickHandler(
    navigateToDialing: (String) -> Unit,
    inputTextDelegate: MutableState<String>,
): () -> Unit = {
    // 현재 입력된 텍스트로 다이얼링 화면으로 이동
    navigateToDialing(inputTextDelegate.value)
}
