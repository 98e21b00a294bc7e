/*
 * Gson model for a paged list of block entries. The JSON array under "items" becomes blockedList,
 * and pagination data is read from "meta" using the field's own name. Each BlockList is one
 * contact record with its flags and optional details.
 */
package com.zenvavo.android.data.model.organization.response

import com.zenvavo.android.data.model.common.PaginationMeta
import com.google.gson.annotations.SerializedName

data class BlockListResponse(
    @SerializedName("items") val blockedList: List<BlockList>,
    val meta: PaginationMeta,
) {
    /**
     * Fields typed nullable may be missing or null in the JSON. The id, both timestamps and the
     * three flags are read as always present.
     */
    data class BlockList(
        val id: Long,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("modified_at") val modifiedAt: String,
        @SerializedName("deleted_at") val deletedAt: String?,
        @SerializedName("alias") val alias: String?,
        @SerializedName("bookmark") val bookmark: Boolean,
        @SerializedName("blocked") val blocked: Boolean,
        @SerializedName("is_reported") val isReported: Boolean,
        @SerializedName("target_email") val targetEmail: String?,
        @SerializedName("phone_number") val phoneNumber: String?,
        @SerializedName("memo") val memo: String?,
        @SerializedName("status_message") val statusMessage: String?,
        @SerializedName("profile_url") val profileUrl: String?,
        @SerializedName("ref_contact_id") val refContactId: Long?,
    )
}
