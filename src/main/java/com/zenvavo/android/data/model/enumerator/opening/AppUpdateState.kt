/*
 * Results of a version check: up to date, newer available, or update required.
 */
package com.zenvavo.android.data.model.enumerator.opening

enum class AppUpdateState {
    LATEST_VERSION,
    HAS_NEW_VERSION,
    HAS_UPDATE_REQUIRED
}
