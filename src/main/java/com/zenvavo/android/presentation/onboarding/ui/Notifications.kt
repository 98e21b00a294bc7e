/*
 * Holds one enum entry per permission row. Each entry pairs a title string resource and a
 * description string resource with a vector icon. The third value is an ImageVector object, not a
 * resource id.
 */
package com.zenvavo.android.presentation.onboarding.ui

import androidx.compose.ui.graphics.vector.ImageVector
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Incoming
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOn
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall

/**
 * The permissions the app asks for (necessaryPermissions), one row each on PermissionDescScreen:
 * its name, why it is needed and its icon.
 */
enum class Notifications(val titleResId: Int, val descResId: Int, val drawResId: ImageVector) {
    /**
     * Entries keep their declaration order, so values() and ordinal run from PHONE (0) to
     * NOTIFICATION (4). Reordering these lines reorders anything that iterates them.
     */
    PHONE(R.string.permission_phone, R.string.permission_phone_desc, XphoneIcon.phonecall),
    READ_PHONE_STATE(R.string.permission_read_phone_state, R.string.permission_read_phone_state_desc, XphoneIcon.Incoming),
    MICROPHONE(R.string.permission_microphone, R.string.permission_microphone_desc, XphoneIcon.MicOn),
    NEARBY_DEVICE(R.string.permission_nearby_device, R.string.permission_nearby_device_desc, XphoneIcon.Bluetooth),
    NOTIFICATION(R.string.permission_notification, R.string.permission_notification_desc, XphoneIcon.noti),
}
