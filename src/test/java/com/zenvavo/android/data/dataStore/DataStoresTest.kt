/*
 * Round-trips the account, token and setting DataStores. One Impl instance writes, and a fresh
 * instance on the same context reads, so each assertion checks what was persisted rather than
 * in-memory state.
 */
package com.zenvavo.android.data.dataStore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.ext.accountsDataStore
import com.zenvavo.android.data.dataStore.ext.loginAccountsDataStore
import com.zenvavo.android.data.dataStore.ext.settingDataStore
import com.zenvavo.android.data.dataStore.ext.tokenDataStore
import com.zenvavo.android.data.dataStore.setting.SettingDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.OwnerId
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner

/** What one store instance writes, a new instance (as after a restart) reads back under the same names. */
@RunWith(AppTestRunner::class)
class DataStoresTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Every field besides id, email and orgs is fixed, so equality between a stored and a
     * read-back value depends only on the persisted round trip.
     */
    private fun org(id: Int) = OrgId(id, "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", "org$id", null, null, false, OwnerId(1, "o@x.test"))
    private fun user(id: Int, email: String, orgs: List<OrgId> = emptyList()) =
        User(id, "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", email, "n$id", "KR", "ANDROID", "", "EVERY_ONE", "Basic", null, null, null, null, null, orgs)

    @Before
    fun clear() = runBlocking {
        // Empties all four preference stores before each test. The first reads then see the
        // defaults: onboarding shown, cursor 0, no active account and region Auto.
        listOf(context.accountsDataStore, context.loginAccountsDataStore, context.tokenDataStore, context.settingDataStore).forEach { it.edit { p -> p.clear() } }
    }

    @Test
    fun accountsAreKeptAndTheActiveOneNamesTheBearerEmail() = runBlocking {
        val a = user(1, "a@x.test", listOf(org(7), org(8)))
        val b = user(2, "b@x.test")
        AccountsDataStoreImpl(context).run {
            assertEquals(true, fetchOnboardingVisibilityFlag().first())
            assertEquals(0L, fetchLastCursorByEmail(a.email).first())
            assertNull(fetchActiveAccount().first())
            storeUserAccount(a)
            // b joins the logged-in accounts without becoming active. After the restart a is still
            // active, and both are listed in the order they were stored.
            storeUserAccountWithoutActiveAccount(b)
            storeLastCursorByEmail(a.email, 42L)
            saveOnboardingVisibilityFlag(false)
        }
        val restarted = AccountsDataStoreImpl(context)
        assertEquals(listOf(a, b), restarted.fetchAllLoginAccounts().first())
        assertEquals(a, restarted.fetchActiveAccount().first())
        assertEquals("a@x.test", restarted.fetchLastActiveUserEmail().first())
        assertEquals(42L, restarted.fetchLastCursorByEmail(a.email).first())
        assertEquals(false, restarted.fetchOnboardingVisibilityFlag().first())
        // No group chosen yet: the first one is selected and kept.
        assertEquals(org(7), restarted.fetchSelectedOrgInfoByEmail(a).first())
        // Until now the selection was the fallback to the first org. Storing org 8 explicitly must
        // outlive the instance and replace that fallback.
        restarted.storeSelectedOrgInfoByEmail(a.email, org(8))
        assertEquals(org(8), AccountsDataStoreImpl(context).fetchSelectedOrgInfoByEmail(a).first())

        // Switching the active account also switches the email whose token the bearer client sends.
        restarted.storeCurrentActiveAccount(b)
        assertEquals("b@x.test", AccountsDataStoreImpl(context).fetchLastActiveUserEmail().first())
        // deleteSignedAccount removes a from the list. deleteActiveAccount on b only clears the
        // active slot, so b stays listed while no account is active.
        restarted.deleteSignedAccount(a)
        restarted.deleteActiveAccount(b)
        assertEquals(listOf(b), AccountsDataStoreImpl(context).fetchAllLoginAccounts().first())
        assertNull(AccountsDataStoreImpl(context).fetchActiveAccount().first())
    }

    @Test
    fun tokensAndSettingsAreKeptPerName() = runBlocking {
        TokenDataStoreImpl(context).run {
            storeAccessToken("a@x.test", "tA")
            storeAccessToken("b@x.test", "tB")
            // Access tokens are keyed per email, so a and b keep separate ones. The messaging
            // token is stored under a's email but read back with no email argument.
            storeMessagingAccessToken("a@x.test", "tM")
            storeFcmToken("fcm")
        }
        SettingDataStoreImpl(context).run {
            assertEquals("Auto", fetchRegionNetwork().first())
            storeRegionNetwork("EUROPE")
            storeTransLang("ko")
        }
        val tokens = TokenDataStoreImpl(context)
        assertEquals("tA", tokens.fetchAccessToken("a@x.test").first())
        assertEquals("tB", tokens.fetchAccessToken("b@x.test").first())
        assertEquals("tM", tokens.fetchMessagingAccessToken().first())
        // No calling token was ever stored, so it reads back as the empty string, not null.
        assertEquals("", tokens.fetchCallingAccessToken().first())
        assertEquals("fcm", tokens.fetchFcmToken().first())
        val settings = SettingDataStoreImpl(context)
        assertEquals("EUROPE", settings.fetchRegionNetwork().first())
        assertEquals("ko", settings.fetchTransLang().first())
        // The theme was never written, so it reads as its default, System. Region and translation
        // language return what the other instance stored.
        assertEquals("System", settings.fetchTheme().first())
    }
}
