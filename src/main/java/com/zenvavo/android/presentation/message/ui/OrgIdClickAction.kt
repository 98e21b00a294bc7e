package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.model.user.response.OrgId

/** Reports the id of [orgInfo] to [onClickCategory]. */
internal class OrgIdClickAction(private val onClickCategory: (Any?) -> Unit, private val orgInfo: OrgId) : () -> Unit {
  override fun invoke() {
    // The id is read at click time and passed on, unlike the account profile's null.
    onClickCategory(orgInfo.id)
  }
}
