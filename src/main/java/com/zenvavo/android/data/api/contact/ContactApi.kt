/*
 * Declares the Retrofit endpoints for the user's contacts: cursor-based sync, create, edit,
 * delete, block and unblock, group contact creation and recommendations. Every call returns a
 * Response, so a failed status reaches the caller as data, not as a thrown exception.
 */
package com.zenvavo.android.data.api.contact

import com.zenvavo.android.data.model.contact.request.ContactBlockReq
import com.zenvavo.android.data.model.contact.request.ContactCreateReq
import com.zenvavo.android.data.model.contact.request.ContactEditReq
import com.zenvavo.android.data.model.contact.request.GroupContactCreateReq
import com.zenvavo.android.data.model.contact.response.ContactListResponse
import com.zenvavo.android.data.model.contact.response.ContactResponse
import com.zenvavo.android.data.model.contact.response.RecommendContactResponse
import com.zenvavo.android.data.model.organization.response.BlockListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactApi {
    /**
     * The cursor is required here, unlike the optional paging arguments of the blocked list.
     */
    @GET("/v2/contacts/sync")
    suspend fun syncContactView(
        @Query("cursor") cursor: Long,
    ): Response<ContactListResponse>

    @POST("/v2/contacts")
    suspend fun createContact(
        @Body contactCreateRequest: ContactCreateReq,
    ): Response<ContactResponse>

    @POST("/v2/contacts/block")
    suspend fun blockContact(
        @Body contactEditReq: ContactBlockReq,
    ): Response<ContactResponse>

    /**
     * Block and unblock take the same request type, but unblock returns no body while block
     * returns the contact.
     */
    @POST("/v2/contacts/unblock")
    suspend fun unblockContact(
        @Body contactEditReq: ContactBlockReq,
    ): Response<Unit>

    @PATCH("/v2/contacts/{contactId}")
    suspend fun editContact(
        @Path("contactId") contactId: Long,
        @Body contactEditReq: ContactEditReq,
    ): Response<ContactResponse>

    @DELETE("/v2/contacts/{contactId}")
    suspend fun deleteContact(
        @Path("contactId") contactId: Long
    ): Response<Unit>

    /**
     * The defaults apply only when the caller leaves an argument out. Passing null explicitly
     * drops that query parameter from the URL, so the server's own default applies instead.
     */
    @GET("/v2/contacts/block")
    suspend fun getBlockContactList(
        @Query("page") page: Long? = 1,
        @Query("limit") limit: Long? = 10,
        @Query("sortBy") sortBy: String? = "CREATED_AT_ASC",
    ):Response<BlockListResponse>

    @POST("/v2/contacts/references")
    suspend fun createGroupContact(
        @Body groupContactCreateReq : GroupContactCreateReq,
    ):Response<ContactResponse>

    /**
     * The cursor is fixed at zero in the path, so this call can only ask for the start of the
     * list.
     */
    @GET("/v2/contacts/recommendations?cursor=0")
    suspend fun getRecommendContactList():Response<RecommendContactResponse>

    @DELETE("/v2/contacts/recommendations/{targetId}")
    suspend fun deleteRecommendContact(
        @Path("targetId") targetId : Long,
    ):Response<Unit>

}
