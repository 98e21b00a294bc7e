/*
 * Checks how the app reacts to the server's minimum Android version. The first test calls
 * versionDiff directly with several minimum strings. The second builds the opening view model by
 * hand from real data stores and a Retrofit API aimed at the running ApiServer, raises that
 * server's minimum version, and restores it in finally so later tests see the lower minimum again.
 */
package com.zenvavo.android.presentation.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.StandIns
import com.zenvavo.android.data.dataStore.SystemSettingsDataStoreImpl
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.setting.SettingDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManagerImpl
import com.zenvavo.android.di.module.network.ApiModule
import com.zenvavo.android.di.module.network.RetrofitModule
import com.zenvavo.android.domain.repository.opening.OpeningRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.stubs.api.ApiServer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash compares the app's version with the server's android_min_ver. */
class VersionCheckerTest : AppTestBase() {
    /**
     * The cases pin the boundary: 2.5.5 and 2.6.0 require an update, while 2.5.4 and 1.9.9 report
     * the latest version, and the two-part string 3.0 also reports LATEST_VERSION.
     */
    @Test
    fun updateIsRequiredOnlyWhenTheServerMinimumIsHigher() {
        assertEquals(AppUpdateState.HAS_UPDATE_REQUIRED, versionDiff("2.6.0"))
        assertEquals(AppUpdateState.HAS_UPDATE_REQUIRED, versionDiff("2.5.5"))
        assertEquals(AppUpdateState.LATEST_VERSION, versionDiff("2.5.4"))
        assertEquals(AppUpdateState.LATEST_VERSION, versionDiff("1.9.9"))
        assertEquals(AppUpdateState.LATEST_VERSION, versionDiff("3.0"))
    }

    @Test
    fun aRequiredUpdateKeepsTheSplashLoading() {
        // The ApiServer is looked up by its class name in the map that start returns and then
        // cast, so a change to that key breaks the lookup.
        val api = StandIns.start().getValue("com.zenvavo.stubs.api.ApiServer") as ApiServer
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A minimum of 9.0.0 is above every version the cases above treat as current, so the
        // opening flow must detect a required update.
        api.limits.androidMinVer = "9.0.0"
        try {
            // The dependencies are built directly instead of injected, and the opening API goes
            // through the basic Retrofit provider with the token store, so the requests reach the
            // shared ApiServer.
            val vm = OpeningViewModel(Dispatchers.IO, OpeningRepositoryImpl(ApiModule.provideOpeningApi(RetrofitModule.provideBasicRetrofit(TokenDataStoreImpl(context)))),
                SystemSettingsDataStoreImpl(context), AccountsDataStoreImpl(context), XPhoneTelecomManagerImpl(Dispatchers.IO), SettingDataStoreImpl(context))
            // the AdMob flag is the last thing a successful start sets
            assertTrue(idleUntil { vm.turnOnGoogleAdmob.value })
            // Even after start completes, the status stays Loading, which keeps the splash on
            // screen while an update is required.
            assertEquals(UiStatus.Loading, vm.container.stateFlow.value.uiStatus)
        } finally {
            // Restoring the minimum in finally means the shared server gets 2.0.0 back even when
            // an assertion above fails.
            api.limits.androidMinVer = "2.0.0"
        }
    }
}
