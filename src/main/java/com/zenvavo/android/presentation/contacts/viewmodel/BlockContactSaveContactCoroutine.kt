/*
 * Writes the contact returned by a block call into the local store under the active account,
 * updating the stored row with the same email or inserting a new one.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import kotlinx.coroutines.flow.first

internal class BlockContactSaveContactCoroutine(private val viewModel: ContactViewModel, private val responseContact: Contact) {
    suspend operator fun invoke(){
        val userPaging = viewModel.accountsDataStore.fetchActiveAccount().first()
        // Only the first emitted account is read; with no active account nothing is saved, and the
        // same holds when the contact has no target email.
        val currentUser = userPaging ?: return

        val apiContact = responseContact
        val targetEmail = apiContact.targetEmail ?: return

        val existingContact = RoomContactRepository.findContactByEmailForAccount(
            currentUser.email,
            targetEmail
        )

        if (existingContact != null) {
            // Taking the stored id makes the update hit the existing row instead of adding a
            // duplicate for that email.
            apiContact.id = existingContact.id
            RoomContactRepository.updateContactForAccount(currentUser.email, apiContact)
        } else {
            RoomContactRepository.insertContactForAccount(currentUser.email, apiContact)
        }
    }
}
