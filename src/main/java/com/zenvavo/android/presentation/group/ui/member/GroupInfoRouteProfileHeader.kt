/*
 * Shows the group's avatar and name through XPhoneGroupInfo as one lazy list item, with 32dp of
 * vertical space above and below.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneGroupInfo

internal class GroupInfoRouteProfileHeader(
    private val profileUrl: String,
    private val groupName: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.apply {
            Spacer(Modifier.height(32.dp))
            // No extra modifier is applied, and the URL and name pass through unchanged.
            XPhoneGroupInfo(Modifier, profileImageUrl = profileUrl, groupName = groupName)
            Spacer(Modifier.height(32.dp))
        }
    }
}
