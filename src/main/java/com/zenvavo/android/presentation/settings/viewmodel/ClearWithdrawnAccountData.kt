/*
 * Passes the withdrawn account's email to DatabaseManager.clearDatabase; nothing else runs.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.data.persistence.DatabaseManager

internal suspend inline fun clearWithdrawnAccountData(deleteEmail: String) {
    DatabaseManager.clearDatabase(deleteEmail)
}
