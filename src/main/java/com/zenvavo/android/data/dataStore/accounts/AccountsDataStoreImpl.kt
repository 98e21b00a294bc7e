/*
 * Persists account data in two Preferences DataStores reached through the application context. The
 * login store keeps the signed-in user list, the active user and each email's selected org as JSON
 * strings, and the other store keeps flags, the last active email and a cursor for each email.
 * Each read returns a Flow that maps a preferences snapshot to a value, with an IOException
 * replaced by empty preferences so callers get the default. Each write runs inside one edit
 * transaction, and some reads and writes hand their work to helper functions.
 */
package com.zenvavo.android.data.dataStore.accounts

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyActiveUserAccount
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyAllUserAccounts
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsCallMeShown
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsForAddAccount
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsOnboardingShown
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyLastCursor
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl.AccountsPreferencesKeys.keyUserEmail
import com.zenvavo.android.data.dataStore.ext.accountsDataStore
import com.zenvavo.android.data.dataStore.ext.loginAccountsDataStore
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Keeps no state besides the context, so every value is read from and written to the DataStores.
 */
class AccountsDataStoreImpl @Inject constructor(
    @ApplicationContext internal val context: Context,
) : AccountsDataStore {

    /**
     * Takes only the current snapshot via firstOrNull and removes the active entry only when its
     * email equals the given user's email. Nothing happens when no active user is stored. This
     * matches on email, while deleteSignedAccount matches on id.
     */
    override suspend fun deleteActiveAccount(user: User) {
        val activeUser = fetchActiveAccount().firstOrNull()

        if (activeUser != null) {
            if (activeUser.email == user.email) {
                context.loginAccountsDataStore.edit { preferences ->
                    preferences.remove(key = keyActiveUserAccount)
                }
            }
        }

    }

    /**
     * The read, filter and write all run inside one edit, so they commit together. A missing key
     * reads as "[]", and JSON that cannot be parsed reads as an empty list, which then overwrites
     * it with "[]". Example: stored [A(id 1), B(id 2)] with user id 2 leaves [A]. An unknown id
     * rewrites the list unchanged, and every entry sharing the id is dropped.
     */
    override suspend fun deleteSignedAccount(user: User) {
        context.loginAccountsDataStore.edit { preferences ->
            val signedAccounts = preferences[keyAllUserAccounts] ?: "[]"

            val existingAccounts = try {
                json.decodeFromString<List<User>>(signedAccounts)
            } catch (e: Exception) {
                emptyList()
            }
            val updateList = existingAccounts.filter {
                it.id != user.id
            }
            val updateListString = json.encodeToString(updateList)

            preferences[keyAllUserAccounts] = updateListString

        }
    }

    /**
     * Emits null when the key is absent or an IOException occurs. The catch sits upstream of map,
     * so an exception from decoding a stored user reaches the collector.
     */
    override suspend fun fetchActiveAccount(): Flow<User?> {
        return context.loginAccountsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                prefs[keyActiveUserAccount]?.let { userString ->
                    json.decodeFromString<User>(userString)
                }
            }
    }

    /**
     * Emits null until a value is stored, unlike the visibility flags, which default to true.
     */
    override suspend fun fetchAddNewAccountFlag(): Flow<Boolean?> {
        return context.accountsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                prefs[keyIsForAddAccount]
            }
    }

    /**
     * A missing key gives an empty list, but malformed JSON throws to the collector here, unlike
     * deleteSignedAccount, which treats it as empty.
     */
    override suspend fun fetchAllLoginAccounts(): Flow<List<User>> {
        return context.loginAccountsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                prefs[keyAllUserAccounts]?.let { accountsString ->
                    json.decodeFromString<List<User>>(accountsString)
                } ?: emptyList()
            }
    }

    /**
     * Defaults to true, so the call-me prompt counts as shown until false is saved.
     */
    override suspend fun fetchCallMeVisibilityFlag(): Flow<Boolean> {
        return context.accountsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                prefs[keyIsCallMeShown] ?: true
            }
    }

    /**
     * Emits null until storeLastActiveUserEmail has written a value.
     */
    override suspend fun fetchLastActiveUserEmail(): Flow<String?> {
        return context.accountsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                prefs[keyUserEmail]
            }
    }

    /**
     * Each email has its own cursor key, so an email that was never stored reads as 0.
     */
    override suspend fun fetchLastCursorByEmail(email: String): Flow<Long> {
        return context.accountsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs ->
                prefs[keyLastCursor(email)] ?: 0L
            }
    }

    /**
     * Defaults to true like the call-me flag, so only a saved false hides onboarding.
     */
    override suspend fun fetchOnboardingVisibilityFlag(): Flow<Boolean> {
       return context.accountsDataStore.data
           .catch { exception ->
               if (exception is IOException) {
                   emit(emptyPreferences())
               } else {
                   throw exception
               }
           }
           .map { prefs ->
               prefs[keyIsOnboardingShown] ?: true
           }

    }

    /**
     * Every upstream exception is passed to fetchSelectedOrgInfoByEmailFallback. Mapping the
     * snapshot for this user is left to FetchSelectedOrgInfoByEmailMap, which also receives this
     * instance.
     */
    override suspend fun fetchSelectedOrgInfoByEmail(user: User): Flow<OrgId?> {
        Log.d("accountDataStore \ub514\ubc84\uae45", "fetchSelectedOrgInfoByEmail user: $user")

        return FetchSelectedOrgInfoByEmailMap(
            context.loginAccountsDataStore.data.catch { fetchSelectedOrgInfoByEmailFallback(it) },
            user,
            this,
        )
    }

    override suspend fun saveCallMeVisibilityFlag(isCallMeVisibility: Boolean) {
        context.accountsDataStore.edit{ prefs ->
            prefs[keyIsCallMeShown] = isCallMeVisibility
        }
    }

    override suspend fun saveOnboardingVisibilityFlag(isOnboardingVisibility: Boolean) {
        context.accountsDataStore.edit{ prefs ->
            prefs[keyIsOnboardingShown] = isOnboardingVisibility
        }
    }

    /**
     * This flag is kept in accountsDataStore, not the login store, so it is separate from the
     * stored accounts.
     */
    override suspend fun storeAddNewAccountFlag(isForAddAccount: Boolean) {
        context.accountsDataStore.edit{ prefs ->
            prefs[keyIsForAddAccount] = isForAddAccount
        }
    }

    /**
     * The edit block takes the preferences as a parameter, not a receiver, so this is the
     * AccountsDataStoreImpl instance. The helper's changes commit in the same transaction.
     */
    override suspend fun storeCurrentActiveAccount(user: User) {
       context.loginAccountsDataStore.edit{ prefs -> storeCurrentActiveAccountEdit(this, user, prefs) }
    }

    override suspend fun storeLastActiveUserEmail(email: String) {
        context.accountsDataStore.edit{ prefs ->
            prefs[keyUserEmail] = email
        }
    }

    /**
     * The key is built from the email, so each email keeps its own cursor and a repeat write for
     * the same email overwrites it.
     */
    override suspend fun storeLastCursorByEmail(
        email: String,
        lastCursor: Long,
    ) {
        context.accountsDataStore.edit{ prefs ->
            prefs[keyLastCursor(email)] = lastCursor
        }
    }

    override suspend fun storeSelectedOrgInfoByEmail(
        email: String,
        org: OrgId
    ) {
        // The org goes into the login store under the key for this email, written by the helper
        // within the edit transaction.
        context.loginAccountsDataStore.edit{ prefs -> storeSelectedOrgInfoByEmailEdit(org, email, prefs) }
    }

    override suspend fun storeUserAccount(user: User) {
        context.loginAccountsDataStore.edit{ prefs -> storeUserAccountEdit(user, prefs) }
    }

    override suspend fun storeUserAccountWithoutActiveAccount(user: User) {
        // Like storeUserAccount, it writes through a helper inside one edit on the login store.
        context.loginAccountsDataStore.edit{ prefs -> storeUserAccountWithoutActiveAccountEdit(user, prefs) }
    }

   /**
    * These strings name persisted entries, so renaming one leaves values already stored under the
    * old name unread. The keys are split across the two stores, so each must be used with the
    * store it is read from.
    */
   object AccountsPreferencesKeys{
        val keyAllUserAccounts = stringPreferencesKey("all_user_accounts")
        val keyActiveUserAccount = stringPreferencesKey("active_user_account")
        val keyUserEmail = stringPreferencesKey("user_email")
        fun keySelectedOrgInfo(email: String) =
            stringPreferencesKey("selected_org_info_$email")
        val keyIsForAddAccount = booleanPreferencesKey("is_for_add_account")
        val keyIsOnboardingShown = booleanPreferencesKey("is_onboarding_shown")
        val keyIsCallMeShown = booleanPreferencesKey("is_call_me_shown")
        fun keyLastCursor(email: String) = longPreferencesKey("last_cursor_$email")
    }
}
