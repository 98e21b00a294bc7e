/*
 * Groups named integer response codes as compile-time constants for shared use.
 */
package com.zenvavo.android.presentation.group.ui

object RESPONSE_CODE {
    const val TEMPORARILY_UNAVAILABLE = 480
    const val BUSY_HERE = 486
    const val REQUEST_TERMINATED = 487
}
