/*
 * Fetches the startup initialization data in one suspend call that returns the raw Response.
 */
package com.zenvavo.android.data.api.opening

import com.zenvavo.android.data.model.opening.InitializationResponse
import retrofit2.Response
import retrofit2.http.GET

interface OpeningApi {
    @GET("/v2/initialization")
    suspend fun initialization(): Response<InitializationResponse>
}
