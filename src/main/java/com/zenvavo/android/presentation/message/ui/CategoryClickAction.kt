/*
 * Binds an OrgId to the category callback; invoking it passes that id on.
 */
package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.model.user.response.OrgId

class CategoryClickAction(
    private val onClickCategory: (OrgId) -> Unit,
    private val id: OrgId,
) : () -> Unit {
    override fun invoke() {
        onClickCategory(id)
    }
}
