/*
 * Binds one phone number into a no-argument click handler for the given callback.
 */
package com.zenvavo.android.presentation.group.ui.member

internal fun MemberContactDeatilRoutePhoneClick(
    onPhoneNumberClick: (String) -> Unit,
    phoneNumber: String,
): () -> Unit = { onPhoneNumberClick(phoneNumber) }
