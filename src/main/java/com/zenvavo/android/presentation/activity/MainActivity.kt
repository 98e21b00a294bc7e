/*
 * Starts the app's Compose UI: it installs the splash screen, enables edge-to-edge drawing, then
 * sets content that initializes the Mobile Ads SDK and shows the root composable inside
 * XPhoneTheme.
 */
package com.zenvavo.android.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Hilt fills this during super.onCreate, so it can't be read before that call.
     */
    @Inject lateinit var accountsDataStore: AccountsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        enableEdgeToEdge()

        setContent {
            MobileAds.initialize(this@MainActivity)
            XPhoneTheme(content = ComposableSingletons.MainActivityKt.xPhoneApp)
        }
    }
}
