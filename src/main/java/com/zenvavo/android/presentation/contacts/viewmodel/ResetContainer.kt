package com.zenvavo.android.presentation.contacts.viewmodel

import ca.f_2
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
    intent: f_2<ContactState, ContactSideEffect>
) {
    intent.c {
        // This builds a fresh state, so every field not passed here returns to its default.
        ContactState(
            status = UiStatus.Success,
            contactEvent = ContactEvent.Idle
        )
    }
}
