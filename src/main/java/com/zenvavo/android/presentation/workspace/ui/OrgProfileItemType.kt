package com.zenvavo.android.presentation.workspace.ui

import com.zenvavo.android.data.model.user.response.OrgId

// No content type is assigned; the item is only looked up.
fun OrgProfileItemType(items: List<OrgId>): (Int) -> Any? = { index: Int ->
    items[index]
    null
}
