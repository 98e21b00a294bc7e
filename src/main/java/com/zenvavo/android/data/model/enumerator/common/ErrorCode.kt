/*
 * Lists server response error codes and device-side failures, each with a status number. Strings
 * become constants through String.toErrorCode, which matches by exact constant name and otherwise
 * falls back to UNKNOWN_ERROR, keeping the unmatched text in originString. Many constants share
 * one statusCode, so the name, not the number, identifies an error.
 */
package com.zenvavo.android.data.model.enumerator.common

/**
 * [ErrorCode] Server 응답 코드
 */
enum class ErrorCode(val statusCode: Int, var originString: String? = null) {

    /**
     * errorData
     * {
     * "implemented": boolean
     * "platform": String
     * "value:" String
     * }
     */
    INVALID_AUTH_CODE(400),
    /**
     * Every constant from here through EXCEED_NUMBER_OF_FAKE_CALL carries 400, so branching on
     * statusCode alone cannot tell them apart.
     */
    INVALID_APPLE_OAUTH_TOKEN(400),
    INVALID_OAUTH_TOKEN(400),
    INVALID_FCM_TOKEN(400),
    INVALID_TARGET_EMAIL(400),
    INVALID_ORG_MAIN_EMAIL(400),
    INVALID_ORG_MAIN_EMAIL_CALL_AGENT(400),
    INVALID_CALL_STATUS(400),
    INVALID_INVITE_STATUS(400),
    INVALID_USER(400),
    RESTRICTED_USER_BY_ADMIN(400),
    INVALID_ORGANIZATION(400),
    INVALID_TARGET_USER(400),
    INVALID_TARGET_USER_STATE(400),
    INVALID_ORG_POST_WRITER(400),
    INVALID_ORG_COMMENT_WRITER(400),

    INVALID_VOICE_MESSAGE_FILE_ID(400),
    ALREADY_CANCELED_GROUPCALL_INVITATION(400),
    ALREADY_ENDED_CALL(400),
    BLOCKED_USER(400),
    ALLOW_ONLY_FRIENDS(400),
    NO_REQUIRE_PASSWORD(400),
    ALREADY_JOINED_ORGANIZATION(400),
    ALREADY_ANSWERED_GUEST_CALL(400),
    DUPLICATE_PASSWORD(400),
    PASSWORD_MISMATCH(400),
    NOT_IN_ORGANIZATION(400),
    EXCEED_NUMBER_OF_PARTICIPANTS(400),
    EXCEED_NUMBER_OF_ORGANIZATIONS(400),
    EXCEED_NUMBER_OF_ORG_MEMBERS(400),
    EXCEED_NUMBER_OF_MAX_QUERY(400),
    EXCEED_NUMBER_OF_LOGIN_SESSION(400),
    EXCEED_NUMBER_OF_MAX_CONTACTS(400),
    EXCEED_NUMBER_OF_MAIN_EMAIL(400),
    EXCEED_NUMBER_OF_ORG_TEAM(400),
    DUPLICATE_PARTICIPANTS(400),
    DUPLICATE_CALL_AGENTS(400),
    EXISTS_REMAINED_MEMBER(400),
    EXISTS_MY_ORGANIZATION(400),
    TARGET_USER_NOT_JOINED_SAME_ORGANIZATIONS(400),
    TARGET_USER_JOINED_SAME_ORGANIZATIONS(400),
    TARGET_MAIN_EMAIL_IS_BUSY(400),

    INVALID_HTTP_MESSAGE_BODY(400),
    INVALID_HTTP_PATH_PARAM(400),
    INVALID_HTTP_QUERY_PARAM(400),

    NOT_SUPPORTED_TRANSLATE_LANGUAGE(400),
    NOT_SUPPORTED_MIME_TYPE(400),

    PROFILE_FILE_UPLOAD_URLS_REQUEST_NOT_EXECUTED(400),
    PROFILE_FILE_UPLOAD_NOT_COMPLETED(400),
    VOICE_MESSAGE_FILE_UPLOAD_NOT_COMPLETED(400),

    INVALID_PROFILE_FILE_ETAG(400),
    INVALID_VOICE_MESSAGE_FILE_ETAG(400),

    PENDING_DELETED_USER(400),
    RESERVED_EMAIL(400),
    FREQUENT_RESEND_INVITATION_NOTI(400),

    ILLEGAL_MAIN_EMAIL_CALL(400),
    ILLEGAL_RECORDING_TYPE(400),
    ILLEGAL_TRANSLATE_LANGUAGE(400),
    CONTAIN_ILLEGAL_CHARACTERS(400),
    NOTICE_POST_ALLOW_ONLY_OWNER(400),

    INVALID_JWT_TOKEN(400),
    INVALID_QUERY_DATE(400),
    SIGNED_USER_VIA_SOCIAL(400),
    ILLEGAL_LOGIN_WITH_MAIN_EMAIL(400),
    TARGET_CONTACT_IS_ORG_REFERENCE(400),
    ONLY_ORG_MEMBERS_CAN_LEAVE(400),
    INVITEABLE_PARTI_NOT_EXISTS(400),
    EXCEED_NUMBER_OF_FAKE_CALL(400),

    /**
     * errorData
     * {
     * "reason": String
     * }
     */
    UNAUTHORIZED(401),

    /**
     * 체크 로직 추가해야함
     */
    INVALID_SYSTEM_CREDENTIALS(401),
    INVALID_ADMIN_CREDENTIALS(401),
    INVALID_CLIENT_CREDENTIALS(401), // 디바이스 정보 에러
    INVALID_USER_CREDENTIALS(401), // 잘못된 세션 토큰

    /**
     * errorData
     * "reason": String
     */
    ACCESS_PERMISSION_DENIED(403),
    INVALID_USER_ROLE(403),

    /**
     * errorData
     * {
     * "implemented": String
     * "value:": String
     * }
     */
    NOT_FOUND_API(404),

    /**
     * errorData
     * {
     * "found": String
     * "identifier:" String
     * }
     */
    NOT_EXISTS_USER(404),
    /**
     * The enum stores no field for the errorData shapes documented above; only the name and
     * statusCode are kept.
     */
    NOT_EXISTS_CONTACTS(404),
    NOT_EXISTS_INVITATION(404),
    NOT_EXISTS_CALL_HISTORY(404),
    NOT_EXISTS_MESSAGE(404),
    NOT_EXISTS_BELONGED_ORGANIZATION(404),
    NOT_EXISTS_MY_ORGANIZATION(404),
    NOT_EXISTS_MAIN_EMAIL(404),
    NOT_EXISTS_ORG_MEMBER(404),
    NOT_EXISTS_GROUPCALL(404),
    NOT_EXISTS_RECORDING(404),
    NOT_EXISTS_ORG_TEAM(404),
    NOT_EXISTS_ORG_POST(404),
    NOT_EXISTS_ORG_COMMENT(404),

    /**
     * errorData
     * {
     * "found": String
     * "identifier:" String
     * }
     */
    ALREADY_EXISTS_ORG_TEAM_ALIAS(409),
    /**
     * Like all constants, these match only by exact upper-case name; a differently cased name
     * becomes UNKNOWN_ERROR.
     */
    ALREADY_EXISTS_USER(409),
    ALREADY_EXISTS_CONTACTS(409),
    ALREADY_EXISTS_BLOCKED_CONTACTS(409),
    ALREADY_EXISTS_MAIN_EMAIL(409),
    ALREADY_EXISTS_MY_MAIN_EMAIL(409),
    ALREADY_EXISTS_QR_CODE(409),
    ALREADY_EXISTS_REPORT(409),
    ALREADY_HAS_ORGANIZATION(409),
    ALREADY_EXISTS_INVITATION(409),
    ALREADY_SENT_VOICE_MESSAGE_FILE(409),
    ALREADY_SIGN_IN_USER(409),
    ALREADY_STARTED_STT_PROCESS(409),
    ALREADY_RESTRICTED_USER(409),
    ALREADY_CALL_PROCESS(409),

    /**
     * errorData
     * {
     * "status": String
     * "value:" String
     * }
     */
    TOO_MANY_REQUESTS(429),

    /**
     * errorData
     * {
     * "message" String,
     * "severity:" String
     * "thread": String
     * }
     */
    INTERNAL_SERVER_ERROR(500),

    // 로컬에서 Exception 변환
    UNKNOWN_ERROR(-1),
    /**
     * The values -1 and 9 differ from every other statusCode in this enum.
     */
    NETWORK_ERROR(9),

    /**
     * These call constants reuse 400; only their names separate them from the 400 errors above.
     */
    CALL_SDK_BUSY(400),
    CALL_SDK_NO_ANSWER(400),
    CALL_SDK_FAIL(400),
    CALL_FAIL_NORMAL_CALL_STATE(400),
    CALL_FAIL_TARGET_IS_LOGGED_IN_ACCOUNT(400),
    CALL_FAIL_TARGET_IS_MAIN_EMAIL(400),
    CALL_FAIL_MIC_PERMISSION(400),

    /**
     * Kotlin requires this semicolon to end the entries because a companion object follows.
     */
    ;

    companion object {
        /**
         * Declared inside the companion, so callers need it in scope. Example: "BLOCKED_USER"
         * returns BLOCKED_USER untouched; "blocked_user" returns UNKNOWN_ERROR with originString
         * "blocked_user".
         */
        fun String.toErrorCode(): ErrorCode {
            // The when has only an else branch, so it just returns the try or catch result.
            return when (
                val enumMember = try {
                    // valueOf is case-sensitive and throws IllegalArgumentException for unknown
                    // names, which the catch turns into the fallback.
                    ErrorCode.valueOf(this)
                } catch (ex: Exception) {
                    // Enum constants are single shared instances, so this sets originString for
                    // every holder of UNKNOWN_ERROR, and each later unmatched string replaces it.
                    UNKNOWN_ERROR.also {
                        it.originString = this
                    }
                }
            ) {
                else -> enumMember
            }
        }
    }
}
