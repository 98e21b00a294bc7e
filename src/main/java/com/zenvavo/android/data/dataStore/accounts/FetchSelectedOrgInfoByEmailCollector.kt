package com.zenvavo.android.data.dataStore.accounts

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zenvavo.android.data.dataStore.ext.loginAccountsDataStore
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.FlowCollector

class FetchSelectedOrgInfoByEmailCollector(
    private val downstream: FlowCollector<OrgId?>,
    private val user: User,
    private val store: AccountsDataStoreImpl,
) : FlowCollector<Preferences> {
    /**
     * Emits exactly one value per snapshot: the stored org as user.orgIds has it now (its name,
     * picture and owner as last read) if it is still there, else the first org (which is also
     * saved), else null.
     */
    override suspend fun emit(value: Preferences) {
        var selectedOrgInfo: OrgId? = null
        val keySelectedOrgInfo = AccountsDataStoreImpl.AccountsPreferencesKeys.keySelectedOrgInfo(user.email)

        value[keySelectedOrgInfo]?.also { selectedOrgJson ->
            Log.d(
                "accountDataStore 디버깅",
                "find selectedOrgJson selected org info, email: ${user.email}, $selectedOrgJson"
            )
            // A malformed stored value makes decoding throw out of emit.
            val unwrappedOrgInfo = json.decodeFromString(
                OrgId.serializer(),
                selectedOrgJson
            )
            if (user.orgIds.any { it.id == unwrappedOrgInfo.id }) {
                Log.e("echo", "fetchSelectedOrgInfoByEmail, 사용자 정보에서 선택된 조직 정보 찾음")
                selectedOrgInfo = user.orgIds.first { it.id == unwrappedOrgInfo.id }
            } else if (user.orgIds.isEmpty()) {
                Log.e("echo", "fetchSelectedOrgInfoByEmail, 사용자 정보에서 선택된 조직 정보 없고 가입된 조직 없음, 키 삭제")
                // The stored org is stale and the user has no orgs, so the key is removed and null
                // is emitted.
                store.context.loginAccountsDataStore.edit { it.removeSelectedOrgInfoByEmail(user) }
            } else {
                Log.e(
                    "echo",
                    "fetchSelectedOrgInfoByEmail, 사용자 정보에서 선택된 조직 정보 없고 가입된 조직 있음, 선택된 조직 변경 ${user.orgIds.first()}"
                )
                // The stored org is no longer one of the user's orgs, so the first org replaces
                // it.
                store.storeSelectedOrgInfoByEmail(user.email, user.orgIds.first())
                selectedOrgInfo = user.orgIds.first()
            }
        }
        // No valid stored selection: fall back to the user's first organization, if any
        if (selectedOrgInfo == null) {
            Log.d("accountDataStore 디버깅", "not found selectedOrgJson selected org info")
            if (user.orgIds.isNotEmpty()) {
                store.storeSelectedOrgInfoByEmail(user.email, user.orgIds.first())
                selectedOrgInfo = user.orgIds.first()
            }
        }
        downstream.emit(selectedOrgInfo)
    }
}
