package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 연락처 동기화: the contacts changed after the account's stored cursor are read page by page into
 * the account's database (a deleted one is removed, any other is inserted or updated by its server
 * id), the last cursor is kept for the next sync and the contact list is read again.
 */
internal suspend fun HomeViewModel.getSyncContactListLaunch(intent: Syntax<HomeState, HomeSideEffect>) {
    try {
        val email = accountsDataStore.fetchActiveAccount().first()?.email ?: return
        intent.reduce(SyncContactLoadingReducer)
        var cursor = accountsDataStore.fetchLastCursorByEmail(email).first() ?: 0L
        do {
            val page = when (val result = contactRepository.syncContactView(cursor)) {
                is ApiResponse.Success -> result.data
                is ApiResponse.Error -> return intent.reduce(SyncContactErrorReducer(result.e))
            }
            page.items.forEach { item ->
                val contact = item.toContact()
                val stored = RoomContactRepository.findContactBySidForAccount(email, contact.sid)
                when {
                    item.deletedAt != null -> RoomContactRepository.deleteContactBySidForCurrentAccount(email, contact.sid)
                    stored != null -> RoomContactRepository.updateContactForAccount(email, contact.copy(id = stored.id))
                    else -> RoomContactRepository.insertContactForAccount(email, contact)
                }
            }
            accountsDataStore.storeLastCursorByEmail(email, page.lastCursor)
            cursor = page.nextCursor
        } while (cursor != 0L)
        _usersList.value = RoomContactRepository.getAllSortedContactsForAccount(email)
        intent.reduce(SyncContactSuccessReducer)
    } catch (e: Exception) {
        intent.reduce(SyncContactUnexpectedErrorReducer(e))
    }
}
