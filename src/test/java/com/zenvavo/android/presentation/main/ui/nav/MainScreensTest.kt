package com.zenvavo.android.presentation.main.ui.nav

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.presentation.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The app from its start (MainActivity) with a signed-in account: the main screen shows the
 * contacts synced from the API, each bottom tab and each drawer entry opens its screen (saved in
 * target/screens/main-*.png, drawer-*.png), and back returns to the main screen (where the drawer
 * stays as it was left). On the group tab of a group's manager, the member search, the transfer of
 * the manager role and the editing and removal of a member run through their screens (group-*.png).
 * A group created, renamed or left on the phone shows as it is now in the drawer and on the group tab.
 */
class MainScreensTest : AppTestBase() {
    private val contact = "Zed Stone"
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var device: AppDevice
    private lateinit var ann: AppDevice.User
    private lateinit var bob: AppDevice.User
    private var orgId = 0L

    @After
    fun close() = closeApp(app)

    /** A returning user (onboarding seen, permissions granted) signed in with one contact, then the app started. */
    private fun start() {
        val device = AppDevice()
        val ann = device.signInReturning("Ann")
        ann.call("POST", "v2/contacts", mapOf("target_email" to device.User("Bob").email, "alias" to contact))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        await("main-home") { contact in it }
    }

    /** Ann manages the group Crew, which Bob joined; the app, signed in as [me] (Ann or Bob) before that, started on the group tab, which lists them (the main screen reads the account again). */
    private fun startInGroup(me: String = "Ann") {
        device = AppDevice()
        val users = listOf("Ann", "Bob").associateWith { if (it == me) device.signInReturning(it) else device.User(it) }
        ann = users.getValue("Ann")
        bob = users.getValue("Bob")
        orgId = ann.call("POST", "v2/organizations", mapOf("name" to "Crew"))["id"].asLong
        bob.call("POST", "v2/invitations/${ann.call("POST", "v2/organizations/$orgId/invitations", mapOf("target_email" to bob.email))["id"]}/org-acceptances")
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        await("group-home") { string(R.string.home) in it }
        click(string(R.string.group))
        await("group") { "Bob" in it }
    }

    private fun nodes() = screenNodes(activity)

    /** Opens [alias] from the Members list (its rows show each member's record), then Edit on the member's details. */
    private fun editMember(alias: String) {
        await("group-members-$alias") { it.any { "alias=$alias," in it } }
        click(screenTexts(activity).single { "alias=$alias," in it })
        await("group-member-$alias") { alias in it && string(R.string.group_member_detail) in it }
        click(string(R.string.edit))
        await("group-member-$alias-edit") { string(R.string.delete_member) in it }
    }

    private fun clickIcon(n: Int) = clickIcon(activity, n)

    private fun await(screen: String, shows: (List<String>) -> Boolean) = awaitScreen(activity, screen, shows)

    private fun string(id: Int) = activity.getString(id)

    private fun click(text: String) = click(activity, text)

    private fun back(screen: String, shows: (List<String>) -> Boolean = { contact in it }) {
        activity.onBackPressedDispatcher.onBackPressed()
        await(screen, shows)
    }

    @Test
    fun mainScreenShowsTheContactsAndEachTabOpensItsScreen() {
        start()
        click(string(R.string.recents))
        await("main-recents") { string(R.string.content_message_no_recent_call) in it }
        click(string(R.string.home))
        await("main-recents-home") { contact in it }
        click(string(R.string.message))
        await("main-message") { string(R.string.message_empty) in it }
        back("main-message-back")
        // the group tab of a user in no group: the account's initial and the drawer, no bottom bar
        click(string(R.string.group))
        await("main-group") { "A" in it && string(R.string.home) !in it }
        back("main-group-back")
    }

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        start()
        for ((entry, name) in listOf(R.string.utility to "utility", R.string.system_settings to "settings", R.string.system_settings_about_mailring_x to "about", R.string.account to "account")) {
            click("A")
            await("drawer-$name") { string(R.string.workspace) in it }
            click(string(entry))
            await("drawer-$name-screen") { contact !in it && string(entry) in it }
            if (entry == R.string.account) {
                // the account screen's system back returns, and so does its top bar's arrow
                back("drawer-account-back")
                click("A")
                await("drawer-account-again") { string(R.string.workspace) in it }
                click(string(entry))
                await("drawer-account-screen-again") { contact !in it && string(entry) in it }
                nodes().filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top + it.boundsInRoot.left }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                await("drawer-account-arrow-back") { contact in it }
            } else back("drawer-$name-back")
        }
    }

    /** The group search lists the members; after the emailed code the manager picks Bob, who is the manager from then on. */
    @Test
    fun groupSearchListsTheMembersAndTheManagerRoleGoesToBob() {
        startInGroup()
        clickIcon(1)
        await("group-search") { "Bob" in it }
        back("group-search-back") { string(R.string.group) !in it && "Bob" in it }
        clickIcon(4)
        await("group-settings") { string(R.string.edit) in it }
        click(string(R.string.edit))
        await("group-edit") { string(R.string.group_transfer_manager) in it }
        click(string(R.string.group_transfer_manager))
        await("group-transfer1") { string(R.string.group_transfer) in it }
        click(string(R.string.group_transfer))
        await("group-transfer2") { "Doğrula" in it }
        click("Doğrula")
        await("group-transfer-code") { ann.email in it }
        // the full code sends itself (a Confirm after that would send it again, used)
        type(activity, *device.api.lastCode(ann.email)!!.map { "$it" }.toTypedArray())
        await("group-transfer3") { "Bob" in it }
        click("Bob")
        click(string(R.string.done))
        await("group-transfer-confirm") { string(R.string.yes) in it }
        click(string(R.string.yes))
        await("group-transferred") { string(R.string.group_transfer_complete_title) in it }
        assertEquals(bob.userId, bob.call("GET", "v2/users/me")["org_ids"].asJsonArray.single().asJsonObject["owner_id"].asJsonObject["id"].asLong)
    }

    /** From Members the manager opens Bob, renames him, then removes him from the group. */
    @Test
    fun aMemberOpenedFromMembersIsEditedAndRemoved() {
        startInGroup()
        clickIcon(4)
        await("group-settings") { string(R.string.group_members) in it }
        click(string(R.string.group_members))
        editMember("Bob")
        type(activity, "Bea")
        click(string(R.string.save))
        await("group-member-saved") { "Bea" in it && string(R.string.group_member_detail) in it }
        assertEquals("Bea", ann.call("GET", "v2/organizations/$orgId/contacts/sync")["items"].asJsonArray.single { it.asJsonObject["target_email"].asString == bob.email }.asJsonObject["alias"].asString)
        back("group-members-saved") { it.any { "alias=Bea," in it } }
        editMember("Bea")
        click(string(R.string.delete_member))
        await("group-member-remove") { string(R.string.yes) in it }
        click(string(R.string.yes))
        await("group-member-removed") { it.any { "alias=Ann," in it } && it.none { "alias=Bea," in it } }
        assertEquals(0, bob.call("GET", "v2/users/me")["org_ids"].asJsonArray.size())
    }

    /** The texts laid out on the screen now (a closed drawer's are not). */
    private fun shown() = nodes().filter { it.boundsInRoot.width > 0 }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** From the drawer, which the account's initial [me] opens on the main screen, the menu of its My group row (the row's unlabelled kebab) creates the group [name]. */
    private fun createGroup(me: String, name: String) {
        // An open menu asks for frame after frame, which Robolectric would run at once, forever: frames wait for their vsync instead.
        ShadowChoreographer.setPaused(true)
        click(me)
        await("group-create-drawer") { string(R.string.workspace_my_group) in shown() }
        val row = nodes().first { string(R.string.workspace_my_group) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot
        nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left > row.right }.config[SemanticsActions.OnClick].action!!.invoke()
        await("group-create-menu") { string(R.string.workspace_create_new_group) in it }
        click(string(R.string.workspace_create_new_group))
        await("group-create") { string(R.string.create_group_title) in it }
        type(activity, name)
        click(string(R.string.create))
    }

    /** Closes the dialog that shows [title] with its [button]. */
    private fun closeDialog(screen: String, title: Int, button: Int) {
        await(screen) { string(title) in it }
        click(string(button))
        await("$screen-closed") { string(title) !in it }
    }

    /** Ann, in no group, creates Ann Studio from the drawer; back on the main screen the drawer lists it with Ann as its manager, also after a restart, and the group tab holds it; renamed in its settings, the group tab and its drawer show the new name. */
    @Test
    fun aGroupCreatedAndRenamedOnThePhoneShowsInTheDrawerAndOnTheGroupTab() {
        start()
        createGroup("A", "Ann Studio")
        closeDialog("group-created", R.string.create_group_dialog_title, R.string.components_okay)
        back("group-created-home")
        await("group-created-drawer") { shown().containsAll(listOf("Ann Studio", string(R.string.common_manager))) }
        closeApp(app)
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        await("group-created-restarted") { contact in it }
        click("A")
        await("group-created-restarted-drawer") { shown().containsAll(listOf("Ann Studio", string(R.string.common_manager))) }
        click("Close Drawer")
        await("group-created-restarted-home") { string(R.string.group) in shown() }
        click(string(R.string.group))
        await("group-created-tab") { "Me" in shown() }
        clickIcon(4)
        await("group-rename-settings") { "Ann Studio" in shown() }
        click(string(R.string.edit))
        await("group-rename-edit") { string(R.string.group_transfer_manager) in it }
        type(activity, "Ann Lab")
        click(string(R.string.save))
        await("group-rename-saved") { string(R.string.group_delete) in it }
        back("group-renamed-tab") { "Me" in shown() }
        clickIcon(0)
        await("group-renamed-drawer") { "Ann Lab" in shown() && "Ann Studio" !in it }
        click("Close Drawer")
        await("group-renamed-tab-again") { string(R.string.workspace) !in shown() }
        clickIcon(4)
        await("group-renamed-settings") { "Ann Lab" in shown() }
    }

    /** Ann, in no group, creates Ann Studio from the drawer; confirming its dialog opens the group tab. */
    @Test
    fun aGroupCreatedFromTheDrawerOpensOnceItsDialogIsConfirmed() {
        start()
        createGroup("A", "Ann Studio")
        closeDialog("group-create-done", R.string.create_group_dialog_title, R.string.components_okay)
        await("group-create-opened") { "Me" in shown() && string(R.string.create_group_title) !in it }
    }

    /** Back, which reaches the open dialog, closes the dialog that tells the group was created, as its button does. */
    @Test
    fun theGroupCreatedDialogClosesWithBack() {
        start()
        createGroup("A", "Ann Studio")
        await("group-created-dialog") { string(R.string.create_group_dialog_title) in it }
        ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
        await("group-created-dialog-back") { string(R.string.create_group_dialog_title) !in it }
    }

    /** From the group settings' Members, the menu of its top bar (its second unlabelled icon) opens the invitation form. */
    private fun openInvite() {
        clickIcon(4)
        await("invite-settings") { string(R.string.group_members) in it }
        click(string(R.string.group_members))
        await("invite-members") { it.any { "alias=Bob," in it } }
        // An open menu asks for frame after frame, which Robolectric would run at once, forever: frames wait for their vsync instead.
        ShadowChoreographer.setPaused(true)
        clickIcon(1)
        await("invite-menu") { string(R.string.invite_members) in it }
        click(string(R.string.invite_members))
        await("invite") { string(R.string.invite_members) in it && it.none { "alias=Bob," in it } }
    }

    /** Ann invites Cy to Crew, which holds Ann and Bob, at a free limit of two members, and is told the group is full. */
    @Test
    fun anInvitePastTheMemberLimitShowsTheGroupIsFull() {
        startInGroup()
        openInvite()
        type(activity, "Cy", "cy@x.example")
        val limit = device.api.limits.freeGroupMemberMaxCount
        device.api.limits.freeGroupMemberMaxCount = 2
        try {
            clickIcon(1)
            await("invite-full") { string(R.string.error_dialog_failed_to_invite_to_group_exceed_group_body) in it }
        } finally {
            device.api.limits.freeGroupMemberMaxCount = limit
        }
    }

    /** Ann invites Cy to the team Sales, which is deleted before she sends it, and is told the team is not valid. */
    @Test
    fun anInviteToATeamDeletedMeanwhileShowsTheTeamIsNotValid() {
        startInGroup()
        val teamId = ann.call("POST", "v2/organizations/$orgId/teams", mapOf("alias" to "Sales"))["id"].asLong
        openInvite()
        type(activity, "Cy", "cy@x.example")
        // the team field's drop-down arrow, after the top bar's two icons and the three fields
        clickIcon(5)
        await("invite-teams") { "Sales" in it && string(R.string.done) in it }
        click("Sales")
        idleUntil(300) { false }
        click(string(R.string.done))
        await("invite-team") { string(R.string.done) !in it }
        ann.call("DELETE", "v2/organizations/$orgId/teams/$teamId")
        clickIcon(1)
        await("invite-no-team") { string(R.string.error_dialog_failed_to_edit_member_invalid_team_body) in it }
    }

    /** On Bob's phone, Bob, a member of Crew, is refused a group of his own at a free limit of one group, with the limit's dialog; he leaves Crew from its information, and the group tab and its drawer no longer show it. */
    @Test
    fun aMemberAtTheLimitIsRefusedAGroupAndOneWhoLeavesNoLongerSeesIt() {
        startInGroup("Bob")
        back("group-limit-home") { string(R.string.home) in shown() }
        val limit = device.api.limits.orgMaxCount
        device.api.limits.orgMaxCount = 1
        try {
            createGroup("B", "Bob Studio")
            closeDialog("group-limit", R.string.error_dialog_failed_to_make_group_title, R.string.ok)
        } finally {
            device.api.limits.orgMaxCount = limit
        }
        back("group-limit-back") { string(R.string.workspace_my_group) in shown() }
        await("group-limit-drawer") { "Crew" in shown() }
        click("Close Drawer")
        await("group-limit-drawer-closed") { string(R.string.group) in shown() }
        click(string(R.string.group))
        await("group-leave-tab") { "Me" in shown() }
        clickIcon(3)
        await("group-leave-info") { "Crew" in shown() }
        clickIcon(2)
        await("group-leave-confirm") { string(R.string.group_confirm_leave_group_title) in it }
        click(string(R.string.yes))
        closeDialog("group-left", R.string.group_left_group_title, R.string.ok)
        await("group-left-tab") { "Me" !in shown() }
        clickIcon(0)
        await("group-left-drawer") { string(R.string.workspace) in shown() && "Crew" !in it }
    }
}
