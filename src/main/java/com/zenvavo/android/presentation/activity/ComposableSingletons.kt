/*
 * Keeps the app's root composable as one stored lambda that MainActivity passes to XPhoneTheme.
 */
package com.zenvavo.android.presentation.activity

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.XPhoneApp

object ComposableSingletons {
    object MainActivityKt {
        val xPhoneApp: @Composable () -> Unit = {
            XPhoneApp()
        }
    }
}
