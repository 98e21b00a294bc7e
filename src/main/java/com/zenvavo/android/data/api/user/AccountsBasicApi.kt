/*
 * Looks up one user by email, sending the email as a path segment that Retrofit percent-encodes.
 */
package com.zenvavo.android.data.api.user

import com.zenvavo.android.data.model.user.response.UserResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AccountsBasicApi {
    @GET("/v2/users/email/{email}")
    suspend fun getUserByEmail(
        @Path("email") email: String,
    ): Response<UserResponse>
}
