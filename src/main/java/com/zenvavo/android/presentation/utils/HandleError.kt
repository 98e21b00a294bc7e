/*
 * Turns a failed operation's HTTP status and ErrorCode into one Compose dialog. HandleError looks
 * only at the status to choose a handler. HandleUserRequestError or HandleServerError then looks
 * only at the ErrorCode to choose the dialog's text and how its buttons are wired. The caller's
 * callbacks are the only outputs, and no state is kept here, so the dialog shows only while the
 * caller keeps composing HandleError. Texts read through stringResource follow the app's
 * resources, but the quoted literals stay the same in every locale.
 */
package com.zenvavo.android.presentation.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog

/**
 * Routes an error to a dialog by HTTP status range. For example, 404 goes to
 * HandleUserRequestError with the click callbacks, 503 goes to HandleServerError, and any other
 * status (0, 200, 302, 600) goes to HandleUserRequestError with only onDismiss and onRetry.
 */
@Composable
fun HandleError(
    statusCode: Int,
    errorCode: ErrorCode,
    onDismiss: () -> Unit = {},
    onRetry: () -> Unit = {},
    onYesClick: (ErrorCode) -> Unit = {},
    navigateToLogIn: () -> Unit = {},
    navigateToIntro: () -> Unit = {},
) {

    // Both ranges are inclusive, so 400 and 499 take the first branch and 500 and 599 the second.
    // Negative statuses and statuses above 599 fall to else with the rest.
    when (statusCode) {
        in 400..499 -> {
            // onYesClick is wrapped in a new lambda that forwards the ErrorCode given by the
            // dialog branch. The caller therefore receives the code that matched, such as
            // ALREADY_SIGN_IN_USER, and one handler can branch on it.
            HandleUserRequestError(
                errorCode = errorCode,
                onDismiss = onDismiss,
                onYesClick = { onYesClick(it) },
                onRetry = onRetry,
                navigateToIntro = navigateToIntro,
            )
        }

        in 500..599 -> {
            // Only onDismiss and onRetry go to the 5xx handler, so a server error never reaches
            // onYesClick or the navigation callbacks. For example, a 503 with INVALID_USER shows
            // the generic Retry dialog, not the sign-up prompt it would get under 4xx.
            HandleServerError(
                errorCode = errorCode,
                onDismiss = onDismiss,
                onRetry = onRetry,
            )
        }

        else -> {
            // Only onDismiss and onRetry are passed here. onYesClick and navigateToIntro keep their
            // empty defaults, so a confirm action reached through this branch calls nothing on the
            // caller's side.
            HandleUserRequestError(
                errorCode = errorCode,
                onDismiss = onDismiss,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * Is reached from HandleError only for statuses 500 to 599. Only one ErrorCode gets its own
 * dialog, and every other code shares the generic dialog in else.
 */
@Composable
fun HandleServerError(
    errorCode: ErrorCode,
    onDismiss: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // The dismiss button calls onDismiss, and Retry in the generic dialog calls onRetry.
    when (errorCode) {
        ErrorCode.INTERNAL_SERVER_ERROR -> {
            // Unlike the else branch, only onNoClick is passed here. The yes button gets no
            // callback from this function, and onRetry is never used on this path.
            ModalCustomDialog(
                title = "API 내부 시스템 에러",
                description = "Some required fields are missing.",
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
            )
        }

        else -> {
            // Has the same arguments as the else dialog at the end of HandleUserRequestError, so a
            // 4xx and a 5xx with an unmatched code look identical. Change both if the generic
            // wording changes.
            ModalCustomDialog(
                title = "Bad Request(else)",
                description = "Something went wrong. Please try again.",
                noBtnText = "Dismiss",
                yesBtnText = "Retry",
                onNoClick = onDismiss,
                onYesClick = onRetry,
            )
        }
    }
}

// 사용자 부적격 에러(사용자가 처리 가능)
@Composable
fun HandleUserRequestError(
    errorCode: ErrorCode,
    onDismiss: () -> Unit = {},
    onYesClick: (ErrorCode) -> Unit = {},
    onRetry: () -> Unit = {},
    navigateToIntro: () -> Unit = {},
    navigateToLogIn: () -> Unit = {},
    navigateToSignUpEmail: () -> Unit = {},
) {

    // The dialog is picked by errorCode alone. Under a status outside 400..599 a code such as
    // CALL_FAIL_MIC_PERMISSION still gets its own popup, and only codes not listed below reach the
    // generic else. A code listed in two branches would always take the first one.
    when (errorCode) {
        // 사용자 미가입
        ErrorCode.INVALID_USER -> {
            // The yes callback passes a fixed INVALID_USER rather than the errorCode argument. The
            // value is the same here because this branch matches only that code, but the constant
            // must be kept in step if the branch is changed.
            ModalCustomDialog(
                title = stringResource(R.string.error_dialog_not_sign_up_user_title),
                description = stringResource(R.string.error_dialog_not_sign_up_user_body),
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
                onYesClick = {
                    onYesClick(ErrorCode.INVALID_USER)
                },
            )
        }

        // 인증 실패
        ErrorCode.INVALID_CLIENT_CREDENTIALS -> {
            // This branch and the next three pass identical title, description and buttons, and
            // only onNoClick is wired. The four codes therefore show the same dialog, and editing
            // one branch does not change the others.
            ModalCustomDialog(
                title = "삭제 or 유효 X 사용자",
                description = "Some required fields are missing.",
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
            )
        }

        // 사용자 인증 실패
        ErrorCode.INVALID_USER_CREDENTIALS -> {
            ModalCustomDialog(
                title = "삭제 or 유효 X 사용자",
                description = "Some required fields are missing.",
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
            )
        }

        // 존재하지 않는 경로
        ErrorCode.NOT_FOUND_API -> {
            ModalCustomDialog(
                title = "삭제 or 유효 X 사용자",
                description = "Some required fields are missing.",
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
            )
        }

        // 과도한 요청
        ErrorCode.TOO_MANY_REQUESTS -> {
            ModalCustomDialog(
                title = "삭제 or 유효 X 사용자",
                description = "Some required fields are missing.",
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
            )
        }

        // 제한된 계정입니다.
        ErrorCode.RESTRICTED_USER_BY_ADMIN -> {
            // A single-button popup in the accent color whose button only calls onDismiss. The
            // withdrawn-account, session-limit, social-token and main-email branches below follow
            // the same pattern.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_restricted_account_title),
                description = stringResource(R.string.error_dialog_restricted_account_body),
                buttonColor = XPhoneTheme.colors.accent100,
                onBtnClick = { onDismiss() },
            )
        }

        // 탈퇴한 계정입니다.
        ErrorCode.PENDING_DELETED_USER -> {
            PopUpDialog(
                title = stringResource(R.string.error_dialog_withdrawn_account_title),
                description = stringResource(R.string.error_dialog_withdrawn_account_body),
                buttonColor = XPhoneTheme.colors.accent100,
                onBtnClick = { onDismiss() },
            )
        }

        // 로그인 세션 수 초과
        ErrorCode.EXCEED_NUMBER_OF_LOGIN_SESSION -> {
            // Its only button calls onDismiss.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_log_in_session_exceed_title),
                description = stringResource(R.string.error_dialog_failed_log_in_session_exceed_body),
                buttonColor = XPhoneTheme.colors.accent100,
                onBtnClick = { onDismiss() },
            )
        }

        // 유효하지 않은 Social Token
        ErrorCode.INVALID_OAUTH_TOKEN -> {
            // Like the session-limit popup, its only button calls onDismiss.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_invalid_social_token_title),
                description = stringResource(R.string.error_dialog_invalid_social_token_body),
                buttonColor = XPhoneTheme.colors.accent100,
                onBtnClick = { onDismiss() },
            )
        }

        // Main Email 주소를 사용한 로그인
        ErrorCode.ILLEGAL_LOGIN_WITH_MAIN_EMAIL -> {
            // Login with the main email ends in a dismiss-only popup, with no yes callback and no
            // navigation.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_log_in_primary_email_title),
                description = stringResource(R.string.error_dialog_failed_log_in_primary_email_body),
                buttonColor = XPhoneTheme.colors.accent100,
                onBtnClick = { onDismiss() },
            )
        }

        // 이미 사용중인 이메일
        ErrorCode.ALREADY_EXISTS_USER -> {
            // Like the other yes/no dialogs that take onYesClick, the constant it passes is the
            // branch's own code.
            ModalCustomDialog(
                title = stringResource(R.string.error_dialog_already_email_sign_up_title),
                description = stringResource(R.string.error_dialog_already_email_sign_up_body),
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
                onYesClick = {
                    onYesClick(ErrorCode.ALREADY_EXISTS_USER)
                },
            )
        }

        // 예약된 이메일 주소이므로 사용이 불가능
        ErrorCode.RESERVED_EMAIL -> {
            // Unlike the neighbouring popups, no buttonColor or buttonText is passed, so
            // PopUpDialog's own defaults apply to this button.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_reserved_email_title),
                description = stringResource(R.string.error_dialog_reserved_email_body),
                onBtnClick = {
                    onDismiss()
                },
            )
        }

        // 인증코드가 잘못되었거나 10분이 초과
        ErrorCode.INVALID_AUTH_CODE -> {
            // Only onNoClick is wired, so neither onRetry nor onYesClick is reachable for this
            // code.
            ModalCustomDialog(
                title = "인증 코드가 잘못 or 10분이 경과",
                description = "Some required fields are missing.",
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
            )
        }

        // 이미 다른 기기에서 로그인함
        ErrorCode.ALREADY_SIGN_IN_USER -> {
            // Passes ALREADY_SIGN_IN_USER to onYesClick, so the caller can act on the yes choice
            // without re-reading the error.
            ModalCustomDialog(
                title = stringResource(R.string.error_dialog_failed_log_in_other_device_title),
                description = stringResource(R.string.error_dialog_failed_log_in_other_device_body),
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
                onYesClick = {
                    onYesClick(ErrorCode.ALREADY_SIGN_IN_USER)
                },
            )
        }

        // 소셜로 회원가입 한 이메일
        ErrorCode.SIGNED_USER_VIA_SOCIAL -> {
            // The yes callback carries SIGNED_USER_VIA_SOCIAL, so one caller lambda can tell it
            // apart from the other three yes/no prompts.
            ModalCustomDialog(
                title = stringResource(R.string.error_dialog_already_social_sign_up_title),
                description = stringResource(R.string.error_dialog_already_social_sign_up_body),
                noBtnText = stringResource(R.string.no),
                yesBtnText = stringResource(R.string.yes),
                onNoClick = onDismiss,
                onYesClick = {
                    onYesClick(ErrorCode.SIGNED_USER_VIA_SOCIAL)
                },
            )
        }

        // 주소록 수정 실패 처리
        ErrorCode.INVALID_HTTP_PATH_PARAM,
        ErrorCode.ALREADY_EXISTS_BLOCKED_CONTACTS,
        ErrorCode.TARGET_CONTACT_IS_ORG_REFERENCE,
        ErrorCode.NOT_EXISTS_CONTACTS,
        ErrorCode.INVALID_HTTP_MESSAGE_BODY,
        -> {
            // Five codes share one popup through a comma-separated branch, with a trailing comma
            // before the arrow. Any of them, for example NOT_EXISTS_CONTACTS, shows the same text
            // with an OK button in the accent color that calls onDismiss.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_edit_contact_title),
                description = stringResource(R.string.error_dialog_failed_to_edit_contact_body),
                buttonText = stringResource(R.string.ok),
                buttonColor = XPhoneTheme.colors.accent100,
                onBtnClick = onDismiss,
            )
        }

        // 연락처 그룹 개수 초과
        ErrorCode.EXCEED_NUMBER_OF_ORGANIZATIONS -> {
            // onDismiss is passed directly, not wrapped in a lambda as in the account popups. Both
            // forms call it once on click.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_make_group_title),
                description = stringResource(R.string.error_dialog_failed_to_make_group_body),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }

        // Call SDK - 상대방이 통화중
        ErrorCode.CALL_SDK_BUSY -> {
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_call_receiver_is_busy_title),
                description = stringResource(R.string.error_dialog_failed_to_call_receiver_is_busy_body),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }

        // Call SDK - 상대방 응답 없음
        ErrorCode.CALL_SDK_NO_ANSWER -> {
            // Uses the same title and description resources as the CALL_SDK_FAIL branch further
            // down, so no-answer and general call failure look the same to the user.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_call_receiver_cant_take_title),
                description = stringResource(R.string.error_dialog_failed_to_call_invalid_target_user_state),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }

        // Microphone 권한 설정이 필요합니다.
        ErrorCode.CALL_FAIL_MIC_PERMISSION -> {
            // Asking for the microphone permission is not done here. The popup's only action is
            // onDismiss, so any request for the permission is left to the caller.
            PopUpDialog(
                title = stringResource(R.string.permission_need_microphone),
                description = stringResource(R.string.permission_need_microphone_desc),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }

        // 통화 실패: 본인 계정으로는 전화를 하실 수 없습니다.
        ErrorCode.CALL_FAIL_TARGET_IS_LOGGED_IN_ACCOUNT -> {
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_call_logged_in_account_title),
                description = stringResource(R.string.error_dialog_failed_to_call_logged_in_account_body),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }

        // 통화 실패: Primary Email 로는 전화를 할 수 없습니다.
        ErrorCode.CALL_FAIL_TARGET_IS_MAIN_EMAIL -> {
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_call_primary_email_title),
                description = stringResource(R.string.error_dialog_failed_to_call_primary_email_body),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }

        // 통화 실패: 일반 통화 중에는 전화를 할 수 없습니다.
        ErrorCode.CALL_FAIL_NORMAL_CALL_STATE -> {
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_call_normal_call_busy_title),
                description = stringResource(R.string.error_dialog_failed_to_call_normal_call_busy_body),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }
        
        ErrorCode.CALL_SDK_FAIL -> {
            // Has the same resources and wiring as the CALL_SDK_NO_ANSWER branch. Changing the
            // text for one of the two codes means giving that branch its own strings.
            PopUpDialog(
                title = stringResource(R.string.error_dialog_failed_to_call_receiver_cant_take_title),
                description = stringResource(R.string.error_dialog_failed_to_call_invalid_target_user_state),
                buttonText = stringResource(R.string.ok),
                onBtnClick = onDismiss,
            )
        }
        
        else -> {
            // The catch-all dialog. The left button calls onDismiss and the Retry button calls
            // onRetry.
            ModalCustomDialog(
                title = "Bad Request(else)",
                description = "Something went wrong. Please try again.",
                noBtnText = "Dismiss",
                yesBtnText = "Retry",
                onNoClick = onDismiss,
                onYesClick = onRetry,
            )
        }
    }
}
