/*
 * Creates, lists and deletes fake-call entries on the server. Each call returns a Retrofit
 * Response, so callers check the status themselves rather than catching HTTP errors.
 */
package com.zenvavo.android.data.api.setting

import com.zenvavo.android.data.model.setting.request.CreateFakeCallReq
import com.zenvavo.android.data.model.setting.response.FakeCallResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CallMeApi {

    @POST("/v2/fake-calls")
    suspend fun createFakeCall(
        @Body createFakeCallReq: CreateFakeCallReq,
    ): Response<FakeCallResponse>

    /**
     * List elements are nullable, so callers must skip null entries.
     */
    @GET("/v2/fake-calls")
    suspend fun getFakeCallList(): Response<List<FakeCallResponse?>>

    @DELETE("/v2/fake-calls/{fakeCallId}")
    suspend fun deleteFakeCall(
        @Path("fakeCallId") fakeCallId: Long,
    ): Response<Unit>

}
