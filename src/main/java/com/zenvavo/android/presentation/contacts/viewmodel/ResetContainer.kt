package com.zenvavo.android.presentation.contacts.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * ## 부가 설명
 * 컨테이너 상태를 초기화합니다.
 * ---
 * ## 처리 과정
 * - 보유한 컨테이너 상태를 기본 상태 값으로 초기화합니다.
 *
 */
internal suspend fun ContactViewModel.resetContainer(
    intent: Syntax<ContactState, ContactSideEffect>
) {
    intent.reduce {
        // This builds a fresh state, so every field not passed here returns to its default.
        ContactState(
            uiStatus = UiStatus.Success,
            event = ContactEvent.Idle
        )
    }
}
