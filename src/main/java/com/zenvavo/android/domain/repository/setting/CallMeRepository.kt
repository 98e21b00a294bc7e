package com.zenvavo.android.domain.repository.setting

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.setting.response.FakeCallResponse

interface CallMeRepository {
    suspend fun getFakeCallList() : ApiResponse<List<FakeCallResponse?>>
    /**
     * scheduleTime is an Int and is sent as the request's schedule_time.
     */
    suspend fun createFakeCall(callerAlias: String, scheduleTime: Int) : ApiResponse<FakeCallResponse>
    suspend fun deleteFakeCall(fakeCallId: Long) : ApiResponse<Unit>
}
