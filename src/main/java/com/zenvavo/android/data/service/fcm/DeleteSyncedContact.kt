/*
 * Deletes the locally stored contact for targetEmail whose sid matches the incoming contact's id,
 * through the contact repository.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository

internal class DeleteSyncedContact(
    private val targetEmail: String,
    private val contactAppSync: Contact,
) {
    suspend fun execute() {
        RoomContactRepository.deleteContactBySidForCurrentAccount(targetEmail, contactAppSync.id)
    }
}
