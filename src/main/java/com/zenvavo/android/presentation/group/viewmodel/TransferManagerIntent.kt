/*
 * Calls the repository to transfer the manager role to one member of one organization, then
 * updates GroupState by passing a reducer object to the orbit intent's reduce. A success result
 * uses TransferManagerSuccessReducer. An ApiResponse.Error is sorted by its API error code into
 * one of three specific reducers, or into a general failure reducer. Any thrown Exception is sent
 * to an unexpected-error reducer, so each outcome ends in a state update.
 */
package com.zenvavo.android.presentation.group.viewmodel

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode

class TransferManagerIntent(
    private val viewModel: GroupViewModel,
    private val orgId: Long,
    private val memberId: Long,
    private val intent: Syntax<GroupState, GroupSideEffect>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The result is bound in the when subject so each branch can read either the success
            // data or the wrapped CustomException.
            when (val response = viewModel.organizationRepository.transferManager(orgId, memberId)) {
                is ApiResponse.Success -> {
                    Log.e("transferManager VM 디버깅", "Success : ${response.data}")
                    intent.reduce(TransferManagerSuccessReducer)
                }

                is ApiResponse.Error -> {
                    Log.e("transferManager VM 디버깅", "onError : ${response.e.message}")
                    // apiError can be null. The safe call then gives null, which matches no listed
                    // code and falls to the else branch with the general failure reducer.
                    when (response.e.apiError?.errorCode) {
                        ErrorCode.NOT_EXISTS_ORG_MEMBER -> intent.reduce(
                            TransferManagerNotExistsOrgMemberReducer(response.e)
                        )

                        ErrorCode.INVALID_TARGET_USER -> intent.reduce(
                            TransferManagerInvalidTargetUserReducer(response.e)
                        )

                        ErrorCode.NOT_EXISTS_MY_ORGANIZATION -> intent.reduce(
                            TransferManagerNotExistsMyOrganizationReducer(response.e)
                        )

                        else -> intent.reduce(
                            TransferManagerFailedReducer(response.e)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Anything thrown by the repository call or by a reduce step ends here, and the
            // exception is passed as it is to the unexpected-error reducer.
            Log.e("transferManager VM 디버깅", "catch : $e")
            intent.reduce(TransferManagerUnexpectedErrorReducer(e))
        }
    }
}
