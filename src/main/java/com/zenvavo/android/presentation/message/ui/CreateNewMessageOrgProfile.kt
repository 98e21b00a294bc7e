/*
 * Shows the active account's profile, name and email as a group message entry whose click reports
 * that no organization is chosen.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.widget.profile.GroupMsgProfile

/** Profile entry of the active account; clicking it selects no organization. */
@Composable
internal fun LazyItemScope.CreateNewMessageOrgProfile(
  selectedOrgInfo: OrgId?,
  activeAccount: User?,
  onClickCategory: (OrgId?) -> Unit,
) {
  // Without an account the URL and email fall back to empty strings, while the name stays null and
  // is passed on as null.
  val profileUrl = activeAccount?.profileUrl ?: ""
  val name = activeAccount?.name
  val email = activeAccount?.email ?: ""
  // The click always sends null to onClickCategory.
  GroupMsgProfile(
      profileUrl,
      name,
      email,
      { onClickCategory(null) },
  )
}
