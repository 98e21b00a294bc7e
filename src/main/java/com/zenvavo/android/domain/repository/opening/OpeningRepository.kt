/*
 * Declares one suspend initialization call whose InitializationResponse result comes back wrapped
 * in ApiResponse.
 */
package com.zenvavo.android.domain.repository.opening

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.opening.InitializationResponse

interface OpeningRepository {
    suspend fun initialization() : ApiResponse<InitializationResponse>
}
