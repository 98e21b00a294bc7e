/*
 * Stores one composable lambda that renders MemberContactDetailScreen inside a Column. It passes a
 * default-constructed OrgMember, fixed sample strings, dummy user data from makeUserDummyData, and
 * callbacks that do nothing.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.utils.makeUserDummyData

// Preview content for the member contact detail screen
object ComposableSingletonsMemberContactDeatilRouteKt {
    internal val memberContactDetailScreenPreview: @Composable () -> Unit = {
        Column {
            // Arguments are positional, so their order must track the MemberContactDetailScreen
            // parameter list. The null and true sit between the user data and the seven callbacks,
            // and the first callback ignores its three arguments.
            MemberContactDetailScreen(
                OrgMember(),
                "Sample Name",
                "Sample Email",
                "https://example.com/profile.jpg",
                "default phone number",
                "default group name",
                "default team name",
                "member info",
                makeUserDummyData(),
                null,
                true,
                { _, _, _ -> },
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}
