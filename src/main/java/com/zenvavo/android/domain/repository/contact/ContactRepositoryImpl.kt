/*
 * Implements the contact repository by forwarding every method to one matching ContactApi call
 * wrapped in request, whose result must fit the ApiResponse type the interface declares. Arguments
 * pass through unchanged, either directly or packed into a request object, and nothing is stored
 * between calls.
 */
package com.zenvavo.android.domain.repository.contact

import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.contact.request.ContactBlockReq
import com.zenvavo.android.data.model.contact.request.ContactCreateReq
import com.zenvavo.android.data.model.contact.request.ContactEditReq
import com.zenvavo.android.data.model.contact.request.GroupContactCreateReq
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(
    private val api: ContactApi
) : ContactRepository {
    override suspend fun createContact(
        alias: String?,
        targetEmail: String?,
        phoneNumber: String?,
        memo: String?
    ) = request {
        // The four values go positionally into ContactCreateReq, so their order here must match
        // that constructor's parameter order.
        api.createContact(
            ContactCreateReq(
                alias, targetEmail, phoneNumber, memo
            )
        )
    }

    override suspend fun editContact(
        contactId: Long,
        alias: String?,
        targetEmail: String?,
        phoneNumber: String?,
        bookmark: Boolean?,
        memo: String?
    ) = request {
        // contactId is passed apart from ContactEditReq, while bookmark sits between phoneNumber
        // and memo in the positional arguments.
        api.editContact(
            contactId,
            ContactEditReq(
                alias, targetEmail, phoneNumber, bookmark, memo
            )
        )
    }

    override suspend fun deleteContact(contactId: Long) = request {
        api.deleteContact(contactId)
    }

    override suspend fun createGroupContact(refContactId: Long) = request {
        api.createGroupContact(
            GroupContactCreateReq(refContactId)
        )
    }

    override suspend fun blockContact(targetEmail: String?) = request {
        api.blockContact(
            ContactBlockReq(targetEmail)
        )
    }


    /**
     * Unblocking builds the same ContactBlockReq as blockContact, so both are keyed only by the
     * target email, which may be null.
     */
    override suspend fun unblockContact(targetEmail: String?) = request {
        api.unblockContact(
            ContactBlockReq(targetEmail)
        )
    }

    override suspend fun getBlockContactList(
        page: Long?,
        limit: Long?,
        sortBy: String?
    ) = request {
        api.getBlockContactList(page, limit, sortBy)
    }

    override suspend fun syncContactView(cursor: Long) = request {
        // The cursor is forwarded unchanged; this class keeps no cursor between syncs.
        api.syncContactView(cursor)
    }

    override suspend fun getRecommendContactList() = request {
        api.getRecommendContactList()
    }

    override suspend fun deleteRecommendContact(userId: Long) = request {
        api.deleteRecommendContact(userId)
    }
}
