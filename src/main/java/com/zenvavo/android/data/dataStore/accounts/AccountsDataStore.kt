package com.zenvavo.android.data.dataStore.accounts

import kotlinx.coroutines.flow.Flow
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User

/**
 * Every call suspends, so it has to run inside a coroutine. Reads return a Flow rather than a
 * plain value, so a caller collects it, or takes its first emission, to get the stored value. The
 * end cursor and the selected organization are stored per email, so each account keeps its own
 * values. The add-account, onboarding and call-me flags, and the last active email, take no key,
 * so one value is shared by all accounts. A missing active account, selected organization, last
 * email or add-account flag comes back as null; the cursor and the onboarding and call-me flags
 * read 0 and true until stored.
 */
interface AccountsDataStore {

    /**
     * This function is used for storing the current active user
     * */
    suspend fun storeCurrentActiveAccount(user:User)

    /**
     * This function is used for fetching the last active user
     * */
    suspend fun fetchActiveAccount(): Flow<User?>

    /**
     * This function is used for storing the user in the data store.
     *
     * @param user is a [User]
     *
     * */
    suspend fun storeUserAccount(user: User)

    /**
     * This function is used for storing the user in the data store without making it the active account.
     *
     * @param user is a [User]
     *
     * */
    suspend fun storeUserAccountWithoutActiveAccount(user: User)

    /**
     * This function is used for deleting the active account from the data store.
     * */
    suspend fun deleteActiveAccount(user: User)

    suspend fun deleteSignedAccount(user: User)

    /**
     * This function is used for fetching existing logged-in accounts from the data store.
     * */
    suspend fun fetchAllLoginAccounts(): Flow<List<User>>

    /**
     * This function is used for storing the last active user email in the data store.
     *
     *  @param email is a [String]
     * */
    suspend fun storeLastActiveUserEmail(email: String)

    /**
     * This function is used for fetching the previous active user email from the data store.
     *
     * */
    suspend fun fetchLastActiveUserEmail(): Flow<String?>

    /**
     *  This function is used to store the `endCursor` value in the data store based on the email of
     *  active user.
     *
     *  @param email is [String]
     *  @param lastCursor is [Long]
     * */
    suspend fun storeLastCursorByEmail(email: String, lastCursor: Long)

    /**
     * This function is used for fetching the lastCursor value in the data store.
     *
     *  @param email is [String]
     * */
    suspend fun fetchLastCursorByEmail(email: String): Flow<Long>

    /**
     * This function is used to store the selected organization info by the email of the active user.
     *
     * @param org is a [OrgId] which is selected by the user.
     *
     * @param email is [String] type.
     * */
    suspend fun storeSelectedOrgInfoByEmail(email:String,org: OrgId)

    /**
     * This function is used to fetch the selected organization info by the email of the user.
     *
     * @param user is [User]
     * */
    suspend fun fetchSelectedOrgInfoByEmail(user:User):Flow<OrgId?>

    /**
     * This function is used to store a boolean value which tells app is for add new account or
     * from the earlier data we just fetch.
     *
     * @param isForAddAccount is [Boolean]
     * */
    suspend fun storeAddNewAccountFlag(isForAddAccount:Boolean)

    /**
     * This function is used to fetch the "isForAddAccount" flag kept in the data store.
     *
     * */
    suspend fun fetchAddNewAccountFlag():Flow<Boolean?>

    /**
     * This function is used to track the onboarding screen visibility flag.
     *
     * @param isOnboardingVisibility is [Boolean].
     * */
    suspend fun saveOnboardingVisibilityFlag(isOnboardingVisibility: Boolean)

    /**
     * This function is used to fetch the onboarding screen visibility status.
     * */
    suspend fun fetchOnboardingVisibilityFlag(): Flow<Boolean>

    /**
     * This function is used to store the flag for showing and hiding the "CallMeScreen".
     *
     * @param isOnboardingVisibility is [Boolean].
     * */
    suspend fun saveCallMeVisibilityFlag(isOnboardingVisibility: Boolean)

    /**
     * This function is used to fetch the "CallMeScreen" visibility flag.
     * */
    suspend fun fetchCallMeVisibilityFlag(): Flow<Boolean>
}
