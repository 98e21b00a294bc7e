/*
 * Shows a contact's alias and email between fixed vertical gaps, as one entry of a lazy list.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneContactDetail

@Composable
fun LazyItemScope.ContactDetailItem(
  alias: String?,
  targetEmail: String?
) {
  Spacer(modifier = Modifier.height(32.dp))
  // A null alias or targetEmail reaches the widget as an empty string through orEmpty. The profile
  // image URL and isMember are fixed here rather than taken from the caller.
  XPhoneContactDetail(
    modifier = Modifier,
    profileImageUrl = "",
    isMember = false,
    alias = alias.orEmpty(),
    targetEmail = targetEmail.orEmpty()
  )
  Spacer(modifier = Modifier.height(42.dp))
}
