/*
 * Sets the onboarding visibility flag under a single key, replacing any earlier value.
 */
package com.zenvavo.android.data.dataStore.accounts

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveOnboardingVisibilityFlag(isOnboardingVisibility: Boolean) {
    this[AccountsDataStoreImpl.AccountsPreferencesKeys.keyIsOnboardingShown] = isOnboardingVisibility
}
