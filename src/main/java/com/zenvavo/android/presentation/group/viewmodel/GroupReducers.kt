/*
 * Builds the Orbit reducers for GroupState. The Loading reducers take a state directly and set
 * Loading with GroupEvent.Idle. All the others are GroupReducer lambdas made by reducer, which
 * copies the intent context's current state with a new UiStatus and, for some, a new GroupEvent.
 * Reducers that pass only a status leave the current event unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import org.orbitmvi.orbit.syntax.IntentContext
import android.content.Context
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.ui.state.UiStatus

// Loading reducers of the intents that start a request; each clears the previous event.
internal fun createTeamReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)
internal fun transferManagerReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)
internal fun editOrgNameReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)
internal fun editOrgTeamNameReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)
internal fun editMyOrgProfileImageReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)
internal fun createNewGroupReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)
internal fun editMemberReducer(state: GroupState) = state.copy(UiStatus.Loading, GroupEvent.Idle)

/**
 * Takes the IntentContext that Orbit's reduce provides and returns the next state.
 */
private typealias GroupReducer = (IntentContext<GroupState>) -> GroupState

/** Builds a reducer from a copy of the current state. */
private fun reducer(change: GroupState.() -> GroupState): GroupReducer = { it.state.change() }

/**
 * An exception that is not a CustomException is passed as null, and the message is always the same
 * fixed text; the event is reset to Idle.
 */
private fun unexpected(e: Exception): GroupReducer =
    reducer { copy(UiStatus.Failed(e as? CustomException, "Unexpected error occurred."), GroupEvent.Idle) }

internal val CreateTeamSuccessReducer = reducer { copy(UiStatus.Success, GroupEvent.CreateTeam) }
/**
 * These error reducers change only the status, so the event from before stays as it is.
 */
internal fun CreateTeamExceededReducer(e: CustomException) = reducer { copy(UiStatus.ExceededTeamCreation(e)) }
internal fun CreateTeamAliasExistsReducer(e: CustomException) = reducer { copy(UiStatus.DuplicateName(e)) }
internal fun CreateTeamFailedReducer(e: CustomException) = reducer { copy(UiStatus.Failed(e, "createTeam failed.")) }

internal val EditOrgTeamNameDoneReducer = reducer { copy(UiStatus.Success, GroupEvent.SuccessGroupEditOrgTeam) }
internal fun EditOrgTeamNameErrorReducer(e: CustomException) = reducer { copy(UiStatus.Failed(e, "editOrgTeamName failed.")) }
/**
 * Takes any Exception and goes through unexpected, unlike the CustomException failure reducer
 * above it.
 */
internal fun EditOrgTeamNameFailedReducer(e: Exception) = unexpected(e)

internal val TransferManagerSuccessReducer = reducer { copy(UiStatus.Success, GroupEvent.SuccessTransferManager) }
internal fun TransferManagerNotExistsOrgMemberReducer(e: CustomException) = reducer { copy(UiStatus.NonExistentOrgMemberError(e)) }
internal fun TransferManagerInvalidTargetUserReducer(e: CustomException) = reducer { copy(UiStatus.InvalidTargetUserError(e)) }
internal fun TransferManagerNotExistsMyOrganizationReducer(e: CustomException) = reducer { copy(UiStatus.NonParticipantGroupError(e)) }
internal fun TransferManagerFailedReducer(e: CustomException) = reducer { copy(UiStatus.Failed(e, "transferManager failed.")) }
internal fun TransferManagerUnexpectedErrorReducer(e: Exception) = unexpected(e)

/**
 * Sets GroupEvent.Idle instead of a specific event, so this success can be told apart only by its
 * Success status.
 */
internal val CreateNewGroupSuccessReducer = reducer { copy(UiStatus.Success, GroupEvent.Idle) }
internal fun CreateNewGroupExceededReducer(e: CustomException) = reducer { copy(UiStatus.ExceedNumOrg(e)) }
internal fun CreateNewGroupFailedReducer(e: CustomException) = reducer { copy(UiStatus.Failed(e, "createNewGroup failed.")) }

internal val EditMemberSuccessReducer = reducer { copy(UiStatus.Success, GroupEvent.EditGroupMember) }
internal fun EditMemberFailedReducer(e: CustomException) = reducer { copy(UiStatus.Failed(e, "editMember failed.")) }

internal val DownloadCallRecSuccessReducer = reducer { copy(UiStatus.Success, GroupEvent.SuccessGroupCallRecordingDownload) }
/**
 * The only failure that also sets an event, FailureGroupCallRecordingDownload; a
 * non-CustomException is passed as null.
 */
internal fun DownloadCallRecFailedReducer(e: Exception) =
    reducer { copy(UiStatus.Failed(e as? CustomException, "download failed."), GroupEvent.FailureGroupCallRecordingDownload) }

/**
 * Same as unexpected, and used by actions that have no failure reducer of their own.
 */
internal fun UnexpectedGroupErrorReducer(e: Exception) = unexpected(e)
