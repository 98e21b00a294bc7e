/*
 * Upserts a synced contact for the given account, matching an existing local row by sid against
 * the incoming contact's id.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository

internal class UpsertSyncedContact(
    private val targetEmail: String,
    private val contactAppSync: Contact,
) {
    suspend fun execute() {
        // upsert
        val foundContact =
            RoomContactRepository.findContactBySidForAccount(
                targetEmail,
                contactAppSync.id,
            )
        if (foundContact != null) {
            // The incoming contact takes the local row's id, so the update targets that row. When
            // no row matches, the contact is inserted with its own id unchanged.
            RoomContactRepository.updateContactForAccount(
                targetEmail,
                contactAppSync.copy(id = foundContact.id),
            ) // 로컬에 이미 같은 sid 의 contact 가 존재하면 업데이트 처리
        } else {
            RoomContactRepository.insertContactForAccount(targetEmail, contactAppSync)
        }
    }
}
