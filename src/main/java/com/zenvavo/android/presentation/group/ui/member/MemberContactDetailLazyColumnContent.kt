/*
 * Adds a member's detail screen to a lazy list as two items: a contact header built from the
 * profile, alias, email, favorite state and navigation callbacks, followed by the detail rows from
 * MemberContactDetailItemContent. The class holds every input for both items and splits them
 * between the two when it is invoked with a LazyListScope.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember

internal class MemberContactDetailLazyColumnContent(
    private val profileUrl: String?,
    private val alias: String?,
    private val targetEmail: String?,
    private val isFavorite: MutableState<Boolean>,
    private val navigateToMessage: () -> Unit,
    private val navigateToDialing: (String, String, String) -> Unit,
    private val phoneNumber: String?,
    private val onPhoneNumberClick: (String) -> Unit,
    private val memberInfo: String?,
    private val groupName: String?,
    private val activeAccount: User?,
    private val orgMember: OrgMember?,
    private val teamName: String?
) {
    /**
     * Call from a LazyColumn content block; the two items are added without keys, so the list
     * identifies them by position.
     */
    operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            MemberContactDeatilRouteContactItem(
                profileUrl, alias, targetEmail, isFavorite, navigateToMessage, navigateToDialing
            )
        }
        lazyColumn.item {
            MemberContactDetailItemContent(
                phoneNumber,
                onPhoneNumberClick,
                memberInfo,
                groupName,
                activeAccount,
                orgMember,
                teamName
            ).invoke()
        }
    }
}
