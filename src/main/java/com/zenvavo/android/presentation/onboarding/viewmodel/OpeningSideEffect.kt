/*
 * One-off outputs of the onboarding flow, kept apart from OpeningState; most are argument-free
 * objects, while Dialog and Toast carry data.
 */
package com.zenvavo.android.presentation.onboarding.viewmodel

import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState

sealed class OpeningSideEffect {

    /**
     * Carries an AppUpdateState; as a data class, two Dialog values are equal when their states
     * are equal.
     */
    data class Dialog(val state: AppUpdateState) : OpeningSideEffect()

    data object SplashEndEvent : OpeningSideEffect()

    data object NavigateToSplash : OpeningSideEffect()

    data object NavigateToIntro : OpeningSideEffect()

    data object ExistsActiveAccount : OpeningSideEffect()

    data object NotExistsActiveAccount : OpeningSideEffect()

    data object NavigateToOnboarding : OpeningSideEffect()

    data class Toast(val text: String) : OpeningSideEffect()
}
