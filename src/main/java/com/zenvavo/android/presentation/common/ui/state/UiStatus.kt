/*
 * Defines the closed set of states a screen can be in around a request: idle, loading, success, a
 * generic failure, and many specific error outcomes. Because the class is sealed, every subtype is
 * declared in this package and module, so a `when` over a UiStatus can be exhaustive without an
 * else branch. Adding a subtype makes such exhaustive `when` expressions stop compiling until they
 * handle it. Outcomes without details are data objects, and outcomes with details are data classes
 * holding an optional CustomException.
 */
package com.zenvavo.android.presentation.common.ui.state

import com.zenvavo.android.data.model.common.CustomException

sealed class UiStatus {
    /**
     * Each data object is a single instance with generated equals and toString, so repeating the
     * same state gives equal values.
     */
    data object Idle : UiStatus() // 데이터 아직 안 옴

    data object Loading : UiStatus() // 데이터 로딩 중

    data object Success : UiStatus() // 데이터 성공적으로 옴

    data object GetOwnerAuthCodeSuccess : UiStatus() // 소유자 authcode 받아옴

    /**
     * Both fields have defaults, so Failed() is valid, and a caller can pass only an exception or
     * only a message. Data class equality compares both fields, so two failures with the same e
     * and message are equal.
     */
    data class Failed(val e: CustomException? = null, val message: String = "") : UiStatus() // 데이터 요청 실패

    data class NeedAuthentication(val e: CustomException? = null) : UiStatus() // 인증 필요
    /**
     * This is the one outcome in this group with no exception field, so it carries no details.
     */
    data object NeedSignUp : UiStatus()
    data class AlreadyLoggedIn(val e: CustomException? = null) : UiStatus() // 이미 로그인 되어 있음
    data class SocialSignUpUser(val e: CustomException? = null) : UiStatus()


    /**
     * Like the cases above, each of the following wraps an optional CustomException that defaults
     * to null, so it can be built with no argument. Equality compares that exception, so two
     * instances holding different exceptions are not equal.
     */
    data class AlreadyRegisteredContactError(val e: CustomException? = null) : UiStatus()
    data class FailedCreateContactError(val e: CustomException? = null) : UiStatus()
    data class NonExistentOrgMemberError(val e: CustomException? = null) : UiStatus()
    data class InvalidTargetEmail(val e: CustomException? = null) : UiStatus()
    data class NonParticipantGroupError(val e: CustomException? = null) : UiStatus()
    data class MainEmail(val e: CustomException? = null) : UiStatus()
    data class ReservedEmail(val e: CustomException? = null) : UiStatus()
    data class FailedMyEmailError(val e: CustomException? = null) : UiStatus()
    data class InvalidTargetUserError(val e: CustomException? = null) : UiStatus()
    data class BlockedUser(val e: CustomException? = null) : UiStatus()
    data class InvalidUserStatus(val e: CustomException? = null) : UiStatus()
    data class ExceededFakeCallLimitError(val e: CustomException? = null) : UiStatus()
    data class BlockedContactError(val e: CustomException? = null) : UiStatus()
    data class InvalidInviteStatus(val e: CustomException? = null) : UiStatus()
    data class WithDrawBefore30days(val e: CustomException? = null) : UiStatus()
    data class ContactLimitExceededError(val e: CustomException? = null) : UiStatus()
    data class RestrictedEmail(val e: CustomException? = null) : UiStatus()
    data class FrequentResendInvitationNoti(val e: CustomException? = null) : UiStatus()
    data class LoggedInOnAnotherDevice(val e: CustomException? = null) : UiStatus()

    /**
     * These follow the same shape: one nullable CustomException field, null by default.
     */
    data class ExceedNumberOfOrgMembers(val e: CustomException? = null) : UiStatus()
    data class CreateFailedContact(val e: CustomException? = null) : UiStatus()
    data class ExceedNumberOfOrganizations(val e: CustomException? = null) : UiStatus()
    data class ExistOwnOrganization(val e: CustomException? = null) : UiStatus()
    data class ExceededTeamCreation(val e: CustomException? = null) : UiStatus()
    data class NotExistsOrgTeam(val e: CustomException? = null) : UiStatus()
    data class NotInOrganizationStatus(val e: CustomException? = null) : UiStatus()
    data class DuplicateName(val e: CustomException? = null) : UiStatus()
    data class NotExistsInvitation(val e: CustomException? = null) : UiStatus()
    data class AlreadyExistsInvitation(val e: CustomException? = null) : UiStatus()
    data class NotInvalidUser(val e: CustomException? = null) : UiStatus()
    data class InvalidInviteRejectStatus(val e: CustomException? = null) : UiStatus()
    data class InvalidInvitationStatus(val e: CustomException? = null) : UiStatus()
    data class InvitationNotExistsStatus(val e: CustomException? = null) : UiStatus()
    data class InvitationRejectNotExistsStatus(val e: CustomException? = null) : UiStatus()
    data class AlreadyJoinedOrganizationStatus(val e: CustomException? = null) : UiStatus()
    data class InvalidAcceptUserStatus(val e: CustomException? = null) : UiStatus()
    data class ExceedOrganizationLimitStatus(val e: CustomException? = null) : UiStatus()
    data class InvalidAcceptHttpPathParamStatus(val e: CustomException? = null) : UiStatus()
    data class OnlyOrgMembersCanLeaveStatus(val e: CustomException? = null) : UiStatus()
    data class ExceedNumOrg(val e: CustomException? = null) : UiStatus()
    data class InvalidHttpPathParamStatus(val e: CustomException? = null) : UiStatus()
    data class AlreadyJoinedOrganization(val e: CustomException? = null) : UiStatus()
    data class ContactEditFailed(val e: CustomException? = null) : UiStatus()

}
