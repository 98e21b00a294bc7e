/*
 * Wraps an (index, item) key function into the index-only form a lazy list expects.
 */
package com.zenvavo.android.presentation.workspace.ui

import com.zenvavo.android.data.model.user.response.OrgId

fun OrgProfileItemKey(key: (Int, OrgId) -> Any, items: List<OrgId>) =
    { index: Int -> key(index, items[index]) }
