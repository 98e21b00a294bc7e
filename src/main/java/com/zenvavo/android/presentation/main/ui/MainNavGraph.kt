/*
 * Defines the fixed set of destinations for the main screen's navigation as singleton subclasses
 * of one sealed type. Each subclass pairs a route string with an icon and a string resource for
 * its label, and holds no other state. Every entry uses one of four icons and one of six label
 * resources, so many destinations look identical by icon and label and differ only in their route.
 * Because the hierarchy is sealed, a `when` over MainNavGraph with no `else` branch must name
 * every object, so adding an object here stops such code compiling until it handles the new case.
 */
package com.zenvavo.android.presentation.main.ui

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.group
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.navHome
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.navRecents

/**
 * @property route must be unique
 */
sealed class MainNavGraph(
    val route: String,
    val icon: ImageVector,
    @StringRes val name: Int,
) {
    /**
     * Home, Message, Recents and Group are the only objects whose routes begin with "main_", and
     * each of these four carries a different icon.
     */
    data object Home : MainNavGraph(
        route = "main_home",
        icon = XphoneIcon.navHome,
        name = R.string.home
    )

    /**
     * RealTimeTranslate and the two deep-link objects below reuse Home's icon and label, so
     * anything that renders icon or name shows them exactly like Home; only the route string tells
     * them apart.
     */
    data object RealTimeTranslate : MainNavGraph(
        route = "real_time_translate",
        icon = XphoneIcon.navHome,
        name = R.string.home
    )

    data object DeepLinkContactDetail : MainNavGraph(
        route = "deeplink_contact_detail",
        icon = XphoneIcon.navHome,
        name = R.string.home
    )

    data object DeepLinkAddContact : MainNavGraph(
        route = "deeplink_add_contact",
        icon = XphoneIcon.navHome,
        name = R.string.home
    )

    /**
     * Message, ChatMessage, CreateNewMessage and CreateNewGroupMessage are the four objects that
     * use the chatbubble icon, and all four share R.string.message.
     */
    data object Message : MainNavGraph(
        route = "main_message",
        icon = XphoneIcon.chatbubble,
        name = R.string.message
    )

    /**
     * The route "mailring_call_dialing" is not derived from the object name, so code that looks up
     * this destination must use the route value, not a name-based string.
     */
    data object MailringCall : MainNavGraph(
        route = "mailring_call_dialing",
        icon = XphoneIcon.navHome,
        name = R.string.home
    )

    data object Recents : MainNavGraph(
        route = "main_recents",
        icon = XphoneIcon.navRecents,
        name = R.string.recents
    )

    /**
     * RecentDetail and RecentAddContact share navRecents and R.string.recents with Recents, so
     * they present as part of that section.
     */
    data object RecentDetail : MainNavGraph(
        route = "recent_detail",
        icon = XphoneIcon.navRecents,
        name = R.string.recents
    )

    data object RecentAddContact : MainNavGraph(
        route = "recent_add_contact",
        icon = XphoneIcon.navRecents,
        name = R.string.recents
    )

    /**
     * Group is the only object that uses XphoneIcon.group.
     */
    data object Group : MainNavGraph(
        route = "main_group",
        icon = XphoneIcon.group,
        name = R.string.group,
    )

    /**
     * Utility is the only object labelled with R.string.utility.
     */
    data object Utility : MainNavGraph(
        route = "utility",
        icon = XphoneIcon.navHome,
        name = R.string.utility,
    )

    /**
     * From here on the label is passed as a third positional argument after named ones. Kotlin
     * accepts this only while the argument stays in its own position, so these entries depend on
     * `name` remaining the third constructor parameter.
     */
    data object CallMe : MainNavGraph(
        route = "call_me",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * CallReceivingOptions reuses CallMe's label resource even though it is a separate route.
     */
    data object CallReceivingOptions : MainNavGraph(
        route = "call_receiving_options",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * The "home_" prefix keeps this route distinct from "deeplink_contact_detail",
     * "member_contact_detail" and "my_network_contact_detail". Each is its own destination, and
     * only the exact route string separates them.
     */
    data object ContactDetail : MainNavGraph(
        route = "home_contact_detail",
        icon = XphoneIcon.navHome,
        name = R.string.home,
    )

    data object ChatMessage : MainNavGraph(
        route = "chat_message",
        icon = XphoneIcon.chatbubble,
        name = R.string.message,
    )

    data object CreateNewMessage : MainNavGraph(
        route = "create_new_message",
        icon = XphoneIcon.chatbubble,
        name = R.string.message,
    )

    data object CreateNewGroupMessage : MainNavGraph(
        route = "create_new_group_message",
        icon = XphoneIcon.chatbubble,
        name = R.string.message,
    )

    /**
     * The four delete-account steps differ only by the trailing digit in their routes. The type
     * itself enforces no order between the steps.
     */
    data object DeleteAccountStep1 : MainNavGraph(
        route = "delete_account1",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object DeleteAccountStep2 : MainNavGraph(
        route = "delete_account2",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object DeleteAccountStep3 : MainNavGraph(
        route = "delete_account3",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object DeleteAccountStep4 : MainNavGraph(
        route = "delete_account4",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * The route here is just "account", not a form of the object name.
     */
    data object AccountSetting : MainNavGraph(
        route = "account",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object BlockList : MainNavGraph(
        route = "block_list",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object GroupCall : MainNavGraph(
        route = "group_call",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object JoinGroupCall : MainNavGraph(
        route = "join_group_call",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object InviteGroupCallParticipant : MainNavGraph(
        route = "invite_group_call_participant",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object AIReport : MainNavGraph(
        route = "ai_report",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object MemberContactDetail : MainNavGraph(
        route = "member_contact_detail",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object PendingMemberDetail : MainNavGraph(
        route = "pending_member_detail",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object TeamDetail : MainNavGraph(
        route = "team_detail",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object AddTeamMember : MainNavGraph(
        route = "add_team_member",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object GroupInfo : MainNavGraph(
        route = "group_info",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object GroupSetting : MainNavGraph(
        route = "group_setting",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * This route contains an uppercase "E". String comparison is case-sensitive, so any lookup
     * must use "group_setting_Edit" exactly as written.
     */
    data object GroupSettingEdit : MainNavGraph(
        route = "group_setting_Edit",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object Activities : MainNavGraph(
        route = "activities",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object InviteMember : MainNavGraph(
        route = "invite_member",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object EditTeam : MainNavGraph(
        route = "edit_team",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object EditMember : MainNavGraph(
        route = "edit_member",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object MyGroup : MainNavGraph(
        route = "my_group",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object SearchGroupContact : MainNavGraph(
        route = "search_group_contact",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object CreateGroupCall : MainNavGraph(
        route = "create_group_call",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object CreateGroup : MainNavGraph(
        route = "create_group",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object MemberManageList : MainNavGraph(
        route = "member_manage_list",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object BlockListDetail : MainNavGraph(
        route = "block_list_detail",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object AddGroupContact : MainNavGraph(
        route = "add_group_contact",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * These three object names end in "Route", but their route values drop that suffix.
     */
    data object MyNetworkAddContactRoute : MainNavGraph(
        route = "my_network_add_contact",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object MyNetworkContactDetailRoute : MainNavGraph(
        route = "my_network_contact_detail",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object MyNetworkScreenRoute : MainNavGraph(
        route = "my_network",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object CreateTeam : MainNavGraph(
        route = "create_team",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object MailringXInfo : MainNavGraph(
        route = "mailringx_info",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * The route here is the short "qr", so searching for the object name will not find its route
     * string.
     */
    data object QrCode : MainNavGraph(
        route = "qr",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object AddCallMe : MainNavGraph(
        route = "add_call_me",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * The TransferAuth objects use routes "transfer1" to "transfer3", without "auth".
     * TransferEmailAuth below follows a different pattern with a full descriptive route.
     */
    data object TransferAuth1 : MainNavGraph(
        route = "transfer1",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object TransferAuth2 : MainNavGraph(
        route = "transfer2",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object TransferAuth3 : MainNavGraph(
        route = "transfer3",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object TransferEmailAuth : MainNavGraph(
        route = "transfer_email_auth",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object TransLang : MainNavGraph(
        route = "translate_language",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object Theme : MainNavGraph(
        route = "theme",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * This route is camelCase ("videoCall"), unlike the snake_case used almost everywhere else. It
     * must be matched exactly.
     */
    data object VideoCall : MainNavGraph(
        route = "videoCall",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object PremiumPlan : MainNavGraph(
        route = "premium_plan",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object Ringtone : MainNavGraph(
        route = "ringtone",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object ProfileDetail : MainNavGraph(
        route = "profile_detail",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object ProfileEdit : MainNavGraph(
        route = "profile_edit",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object Payment : MainNavGraph(
        route = "payment",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    data object SystemSetting : MainNavGraph(
        route = "system_setting",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )

    /**
     * Region is the last subclass. As a data object its toString() returns "Region", and equality
     * holds only with itself. A new destination needs a route that no entry above already uses:
     * the KDoc requires unique routes, and nothing in the class checks this.
     */
    data object Region: MainNavGraph(
        route = "region",
        icon = XphoneIcon.navHome,
        R.string.utility_call_me,
    )
}
