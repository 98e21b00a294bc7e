/*
 * Implements OpeningRepository by running the injected OpeningApi's initialization call inside
 * request and returning the ApiResponse that request yields.
 */
package com.zenvavo.android.domain.repository.opening

import com.zenvavo.android.data.api.opening.OpeningApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.opening.InitializationResponse
import javax.inject.Inject

class OpeningRepositoryImpl @Inject constructor(
    private val api: OpeningApi
) : OpeningRepository {
    /**
     * Adds no parameters or mapping of its own: the api result goes to request as it is.
     */
    override suspend fun initialization(): ApiResponse<InitializationResponse> = request {
        api.initialization()
    }
}
