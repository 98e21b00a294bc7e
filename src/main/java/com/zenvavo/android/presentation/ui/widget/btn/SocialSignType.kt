package com.zenvavo.android.presentation.ui.widget.btn

/**
 * 소셜 연결 버튼 타입
 */
sealed interface SocialSignType {
    /**
     * The string form is the plain name "Google", set explicitly here.
     */
    data object Google : SocialSignType {
        override fun toString() = "Google"
    }
}
