/*
 * Implements CallMeRepository by passing each call to the injected CallMeApi inside request and
 * returning the ApiResponse it yields. No state is kept between calls.
 */
package com.zenvavo.android.domain.repository.setting

import com.zenvavo.android.data.api.setting.CallMeApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.setting.request.CreateFakeCallReq
import com.zenvavo.android.data.model.setting.response.FakeCallResponse
import javax.inject.Inject

class CallMeRepositoryImpl @Inject constructor(
    private val api: CallMeApi
) : CallMeRepository {
    /**
     * Entries in the returned list are typed nullable, so callers must handle null items.
     */
    override suspend fun getFakeCallList(): ApiResponse<List<FakeCallResponse?>> = request {
        api.getFakeCallList()
    }

    override suspend fun createFakeCall(
        callerAlias: String,
        scheduleTime: Int
    ): ApiResponse<FakeCallResponse> = request {
        // scheduleTime is forwarded unchanged. For example, 30 is sent as schedule_time = 30,
        // with no conversion here.
        api.createFakeCall(
            CreateFakeCallReq(
                callerAlias = callerAlias,
                scheduleTime = scheduleTime
            )
        )
    }

    override suspend fun deleteFakeCall(
        fakeCallId: Long
    ): ApiResponse<Unit> = request {
        // The id is passed by name with no checks here, so a zero or negative id reaches the api
        // exactly as given.
        api.deleteFakeCall(
            fakeCallId = fakeCallId)
    }
}
