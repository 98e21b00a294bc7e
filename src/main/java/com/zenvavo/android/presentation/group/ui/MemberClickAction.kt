package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.data.persistence.entity.OrgMember

/**
 * Builds a no-argument click handler that passes the captured member to the navigation callback.
 */
internal fun memberClickAction(
    navigateToMemberContactDetail: (OrgMember) -> Unit,
    member: OrgMember
): () -> Unit = { navigateToMemberContactDetail(member) }
