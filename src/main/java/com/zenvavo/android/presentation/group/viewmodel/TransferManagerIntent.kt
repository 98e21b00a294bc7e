package com.zenvavo.android.presentation.group.viewmodel

import Q8.D_2
import android.util.Log
import ca.f_2
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode

/**
 * Sends a manager transfer for memberId in orgId and turns each outcome into a reducer.
 */
class TransferManagerIntent(
    private val viewModel: GroupViewModel,
    private val orgId: Long,
    private val memberId: Long,
    private val intent: f_2<GroupState, GroupSideEffect>
) {
    suspend operator fun invoke(scope: D_2) {
        try {
            when (val response = viewModel.organizationRepository.transferManager(orgId, memberId)) {
                is ApiResponse.Success -> {
                    Log.e("transferManager VM 디버깅", "Success : ${response.data}")
                    // The success reducer takes no payload; response.data is only logged.
                    intent.c(TransferManagerSuccessReducer)
                }

                is ApiResponse.Error -> {
                    Log.e("transferManager VM 디버깅", "onError : ${response.e.message}")
                    // A null apiError or an unlisted code falls through to the generic failed
                    // reducer.
                    when (response.e.apiError?.errorCode) {
                        ErrorCode.NOT_EXISTS_ORG_MEMBER -> intent.c(
                            TransferManagerNotExistsOrgMemberReducer(response.e)
                        )

                        ErrorCode.INVALID_TARGET_USER -> intent.c(
                            TransferManagerInvalidTargetUserReducer(response.e)
                        )

                        ErrorCode.NOT_EXISTS_MY_ORGANIZATION -> intent.c(
                            TransferManagerNotExistsMyOrganizationReducer(response.e)
                        )

                        else -> intent.c(
                            TransferManagerFailedReducer(response.e)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call itself, not returned as ApiResponse.Error, land here.
            Log.e("transferManager VM 디버깅", "catch : $e")
            intent.c(TransferManagerUnexpectedErrorReducer(e))
        }
    }
}
