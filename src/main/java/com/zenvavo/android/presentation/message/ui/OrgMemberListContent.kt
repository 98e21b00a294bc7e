/*
 * Fills a horizontal lazy list: first a fixed leading CreateNewMessageOrgProfile item, then one
 * OrgMemberItemContent for each organization of the active account.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User

class OrgMemberListContent(
    private val activeAccount: User?,
    private val selectedOrgInfo: OrgId?,
    private val onClickCategory: (OrgId?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            CreateNewMessageOrgProfile(selectedOrgInfo, activeAccount, onClickCategory)
        }
        // With no active account, only the leading item is shown.
        activeAccount?.let { account ->
            val items = account.orgIds
            lazyRow.items(
                items.size,
                null,
                ItemContentTypeLambda(NullContentType, items)
            ) { index ->
                OrgMemberItemContent(items, selectedOrgInfo, onClickCategory).invoke(index)
            }
        }
    }
}
