package com.zenvavo.android.presentation.group.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.entity.OrgMember
import components.ContentList
import kotlin.jvm.internal.Lambda
import outline.ModifierOutline

/**
 * Content slot that receives the scaffold's inner padding. It only forwards its captured state and
 * callbacks, and the skip check below looks only at innerPadding.
 */
private class GroupScreen2Content(
    private val notificationList: List<Notification>,
    private val activeGroup: OrgId,
    private val onNotificationClick: (Notification, Boolean) -> Unit,
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
    private val groupMemberList: List<OrgMember>,
    private val navigateToCreateGroupCall: () -> Unit,
    private val activeAccount: User,
    private val navigateToGroupSetting: () -> Unit,
    private val navigateToGroupInformation: () -> Unit,
    private val context: Context,
    private val navigateToMemberContactDetail: (OrgMember) -> Unit,
    private val navigateToInviteMember: () -> Unit,
    private val navigateToPremiumPlan: () -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not said whether innerPadding changed, compare it here: 4 marks it
        // changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // Skip recomposition when nothing relevant has changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Leaves the previously emitted content in place instead of rebuilding the list.
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // The paddings add up: a 16 dp horizontal inset plus innerPadding, so a 24 dp start inset
        // gives 40 dp on that side.
        ContentList.compose(
            ModifierOutline.spacedModifier(modifier, 8, composer, modifier, 1.0f)
                .padding(horizontal = 16.dp)
                .padding(innerPadding),
            null,
            null,
            null,
            null,
            null,
            false,
            GroupScreen2ListContent(
                notificationList,
                activeGroup,
                onNotificationClick,
                turnOnGoogleAdmob,
                screenWidth,
                groupMemberList,
                navigateToCreateGroupCall,
                activeAccount,
                navigateToGroupSetting,
                navigateToGroupInformation,
                context,
                navigateToMemberContactDetail,
                navigateToInviteMember,
                navigateToPremiumPlan
            ),
            composer,
            0,
            254
        )
    }
}
