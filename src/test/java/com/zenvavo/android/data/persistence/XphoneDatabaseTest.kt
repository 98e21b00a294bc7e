/*
 * Exercises the Room DAOs directly against real per-account database files. DatabaseManager opens
 * one database per email, and every DAO call runs on Dispatchers.IO through io. Flow queries are
 * sampled once with first(). Each test uses its own email, so rows never carry over even though
 * DatabaseManager returns the same instance for a repeated email. The last test writes a version-1
 * schema by hand with plain SQLite, then opens it through DatabaseManager, so Room's migrations
 * must bring it forward with its rows intact.
 */
package com.zenvavo.android.data.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.entity.OrgMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner

/**
 * The per-account Room database (DatabaseManager) and its DAOs, through the checked-in Room code. The Room*Repository
 * objects wait for MailringXApplication, so these tests call the DAOs they wrap. Each test uses its own account email.
 */
@RunWith(AppTestRunner::class)
class XphoneDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Opens or reuses an account's database; the first test shows that a repeated email yields the
     * same object.
     */
    private fun db(email: String) = DatabaseManager.getDatabase(context, email)

    // Room refuses blocking calls on the main thread, which is the test thread under Robolectric.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Builds a call history row with id 0, so the autoincrement key is assigned on insert. Only
     * sid, created_at, received and the response code vary between calls; the rest are fixed
     * values.
     */
    private fun call(sid: Long, createdAt: Long, received: Boolean = true, responseCode: Int? = null) =
        CallHistory(0, sid, "me@x.com", "you@x.com", null, null, null, null, "Me", "You", "USER", "USER", "AUDIO",
            "ENDED", responseCode, received, createdAt)

    @Test
    fun eachAccountOpensItsOwnDatabaseFile() {
        val a = db("one@x.com")
        val b = db("two@x.com")
        assertSame(a, db("one@x.com"))
        assertNotSame(a, b)
        // A row inserted through a's DAO must not appear through b's, which shows that the two
        // emails use separate databases.
        io { a.notificationDao().insertNotification(arrayOf(Notification(0, "INVITATION", "{}", "2025-01-01"))) }
        assertEquals(1, io { a.notificationDao().notificationListUpdate().first() }.size)
        assertTrue(io { b.notificationDao().notificationListUpdate().first() }.isEmpty())
        // The file name is xphone_db_ followed by the raw email, the same name the migration test
        // builds by hand.
        assertTrue(context.getDatabasePath("xphone_db_one@x.com").exists())
        // After clearDatabase, the instance obtained earlier still answers queries and returns an
        // empty list instead of failing.
        io { DatabaseManager.clearDatabase("one@x.com") }
        assertTrue(io { a.notificationDao().notificationListUpdate().first() }.isEmpty())
    }

    @Test
    fun contactsInsertFindUpdateAndDelete() {
        val dao = db("contacts@x.com").contactDao()
        io {
            // Ann refers to org member contact 7 through refContactId, while bob and Cy refer to
            // none. Cy is blocked.
            dao.insertContact(Contact(0, 11, "ann@x.com", role = "USER", alias = "Ann", createdAt = 1, modifiedAt = 1, refContactId = 7))
            dao.insertContact(Contact(0, 12, "bob@x.com", role = "USER", alias = "bob", createdAt = 1, modifiedAt = 1, refContactId = null))
            dao.insertContact(Contact(0, 13, "cy@x.com", role = "USER", alias = "Cy", blocked = true, createdAt = 1, modifiedAt = 1, refContactId = null))
        }
        assertEquals("Ann", io { dao.findContactByEmail("ann@x.com") }!!.alias)
        // The listing leaves out the blocked Cy, yet findBlockedContactByEmail still finds that
        // row.
        assertEquals(listOf("Ann", "bob"), io { dao.getAllAsFlow().first() }.map { it.alias })
        assertEquals("cy@x.com", io { dao.findBlockedContactByEmail("cy@x.com") }!!.targetEmail)
        assertTrue(io { dao.isContactExistsByEmailFlow("bob@x.com").first() })

        val bob = io { dao.findContactBySid(12) }!!
        // The copy keeps bob's stored id, so the update changes his existing row. The bookmarked
        // listing then returns only him.
        io { dao.updateContact(bob.copy(bookmark = true, memo = "friend")) }
        assertEquals(listOf("friend"), io { dao.getAllBookmarkedAsFlow().first() }.map { it.memo })

        // Deleting by org member contact ids removes Ann, whose refContactId is 7. Removing bob by
        // sid then leaves only Cy, so the count is 1.
        io { dao.deleteRefContactByOrgMemberContactIds(listOf(7)) }
        assertNull(io { dao.findContactBySid(11) })
        io { dao.deleteContactBySid(12) }
        assertEquals(1, io { dao.getContactCount() })
        io { dao.deleteAllContacts() }
        assertEquals(0, io { dao.getContactCountFlow().first() })
    }

    @Test
    fun callHistoryKeepsAtMostHundredEntriesAndListsMissedCalls() {
        val dao = db("calls@x.com").callHistoryDao()
        // Fills the table to exactly 100 rows, with sids and created_at values running from 1 to
        // 100.
        io { dao.insertCallHistories(Array(100) { call(sid = it + 1L, createdAt = it + 1L) }) }
        // The 101st call drops the oldest one (created_at 1).
        io { dao.insertCallHistory(call(sid = 500, createdAt = 1000, responseCode = 487)) }
        assertEquals(100, io { dao.getCount() })
        assertNull(io { dao.findBySid(1) })
        // Only sid 500, the row stored with response code 487, counts as missed. The rows stored
        // without a response code do not.
        assertEquals(listOf(500L), io { dao.getMissedCallFlow().first() }.map { it.sid })

        val missed = io { dao.findBySid(500) }!!
        // After the update to status MISSED with code 200, the row drops out of the missed list,
        // so a MISSED status alone does not put a row there.
        io { dao.updateCallHistory(missed.copy(callStatus = "MISSED", responseCode = 200)) }
        assertEquals("MISSED", io { dao.findById(missed.id) }!!.callStatus)
        assertTrue(io { dao.getMissedCallFlow().first() }.isEmpty())

        io { dao.deleteCallHistories(arrayOf(missed)) }
        val second = io { dao.findBySid(2) }!!
        io { dao.deleteById(second.id) }
        // Deleting sid 500 and sid 2 from the 100 rows leaves 98.
        assertEquals(98, io { dao.getAllAsFlow().first() }.size)
        io { dao.deleteAllCallHistories() }
        assertEquals(0, io { dao.getCount() })
    }

    @Test
    fun chatRoomsKeepTheirLocalIdAndShowLastMessageAndUnreadCount() {
        val database = db("chat@x.com")
        val rooms = database.chatRoomDao()
        val messages = database.messageDao()
        val parti = listOf(ChatRoomParticipant("ann@x.com", 3L, 0, "Ann", null))
        io { rooms.upsertChatRoom(ChatRoom(0, 900, 1, 1, false, "first", true, 1, "me@x.com", 0, parti)) }
        val stored = io { rooms.getChatRoomBySid(900) }!!
        // This upsert carries the same sid, 900, but id 0. The stored row keeps its original local
        // id and takes the new title, so the upsert matches on sid rather than on the primary key.
        io { rooms.upsertChatRoom(ChatRoom(0, 900, 1, 2, false, "renamed", true, 1, "me@x.com", 0, parti)) }
        val renamed = io { rooms.getChatRoomBySid(900) }!!
        assertEquals(stored.id, renamed.id)
        assertEquals("renamed", renamed.title)
        // The participant list is not a plain column value, so it must survive conversion into
        // storage and back and still compare equal.
        assertEquals(parti, renamed.participants)

        io {
            messages.upsertMessage(Message(0, 900, 10, "TEXT", "SEND", "hi", null, "ann@x.com", 1, false))
            messages.upsertMessage(Message(0, 900, 20, "TEXT", "SEND", "draft", null, "ann@x.com", 2, false))
            // Same room and offset: the stored message is updated, not duplicated.
            messages.upsertMessage(Message(0, 900, 20, "TEXT", "SEND", "bye", null, "ann@x.com", 2, false))
        }
        // Two messages remain, in the order they were stored, and the second holds the text from
        // the last upsert.
        assertEquals(listOf("hi", "bye"), io { messages.getAllMessagesByChatRoomId(900).first() }.map { it.text })
        val overview = io { rooms.getChatRoomsWithLastMessagesAndReadCount().first() }.single()
        assertEquals("bye", overview.message!!.text)
        // Both messages were stored unread, so the room shows 2 unread in the list query and in
        // the by-room query alike.
        assertEquals(2, overview.unreadCount)
        assertEquals(2, io { rooms.getChatRoomByRoomIdWithLastMessagesAndReadCount(900) }!!.unreadCount)

        io { messages.updateAllMessageIsReadByRoomId(900) }
        assertEquals(0, io { messages.getUnreadMessagesCount().first() })
        // The last offset is set directly and read back through the Flow form of the sid lookup.
        io { rooms.updateLastOffsetByChatRoomId(900, 2) }
        assertEquals(2, io { rooms.getChatRoomBySidAsFlow(900).first() }!!.lastOffset)

        // Deleting the room removes its messages through the foreign key cascade.
        io { rooms.deleteChatRoomByRoomId(900) }
        assertTrue(io { rooms.getAllChatRooms().first() }.isEmpty())
        assertTrue(io { messages.getAllMessagesByChatRoomId(900).first() }.isEmpty())
    }

    @Test
    fun notificationsInsertFilterUpdateAndDelete() {
        val dao = db("noti@x.com").notificationDao()
        io {
            // Both notifications are inserted in one call, and only the INVITATION row is returned
            // by the action filter.
            dao.insertNotification(arrayOf(Notification(0, "INVITATION", "{\"org\":1}", "t1"), Notification(0, "JOINED", "{}", "t2")))
        }
        val invitation = io { dao.getInvitationListWhereAction("INVITATION") }.single()
        // The copy keeps the row's id, so the same row now carries the new data JSON instead of a
        // second row being added.
        io { dao.updateInvitation(invitation.copy(data = "{\"org\":2}")) }
        assertEquals("{\"org\":2}", io { dao.getInvitationListWhereAction("INVITATION") }.single().data)
        io { dao.deleteNotificationById(invitation.id) }
        val rest = io { dao.notificationListUpdate().first() }.single()
        assertEquals("JOINED", rest.action)
        io { dao.deleteNotification(rest) }
        assertTrue(io { dao.notificationListUpdate().first() }.isEmpty())
    }

    @Test
    fun notificationListComesNewestFirst() {
        val dao = db("noti-order@x.com").notificationDao()
        io { dao.insertNotification(arrayOf(Notification(0, "JOINED", "{}", "2025-01-01"), Notification(0, "JOINED", "{}", "2025-03-01"))) }
        // Both rows share an action, so only their order differs. The row with the later
        // created_at string, which was inserted second, must come first.
        assertEquals(listOf("2025-03-01", "2025-01-01"), io { dao.notificationListUpdate().first() }.map { it.createdAt })
    }

    @Test
    fun orgMembersListSelfFirstAndKeepTheirTeam() {
        val dao = db("org@x.com").orgMemberDao()
        val team = OrgEditResponse(5, "Sales")
        io {
            // Org 9 holds zed, bob and Alice, and Alice is marked deleted. Org 8 holds other,
            // whose modifiedAt of 40 is higher than any in org 9.
            dao.insertAllOrgMembers(
                OrgMember(1, 101, 9, "zed@x.com", alias = "zed", modifiedAt = 10),
                OrgMember(2, 102, 9, "bob@x.com", alias = "bob", modifiedAt = 30, teamId = team),
                OrgMember(3, 103, 9, "al@x.com", alias = "Alice", modifiedAt = 20, memberDeletedAt = 99),
                OrgMember(4, 104, 8, "other@x.com", alias = "other", modifiedAt = 40),
            )
        }
        // With zed's email given as self, zed comes first, ahead of Alice and bob. The deleted
        // Alice is still included, and org 8's member is not.
        assertEquals(listOf("zed", "Alice", "bob"), io { dao.getAllOrgMembers("zed@x.com", 9).first() }.map { it.alias })
        // Without an email argument, this query drops only the deleted Alice and leaves bob and
        // zed. The variant with deleted members keeps all three of org 9.
        assertEquals(listOf("bob", "zed"), io { dao.getAllOrgMembersExceptMe(9).first() }.map { it.alias })
        assertEquals(3, io { dao.getAllOrgMembersExceptMeWithDeletedMember(9).first() }.size)
        // teamId is a nested OrgEditResponse stored with the row and compared by value. A member
        // inserted without one reads back null.
        assertEquals(team, io { dao.getOrgMemberById(2) }!!.teamId)
        assertNull(io { dao.getOrgMemberById(1) }!!.teamId)
        assertEquals("zed", io { dao.getOrgMemberByOrgIdAndEmail(9, "zed@x.com") }!!.alias)
        assertNull(io { dao.getOrgMemberByOrgIdAndEmail(8, "zed@x.com") })
        // The latest modifiedAt is taken within org 9 only, so the result is bob's 30, not org 8's
        // 40. An org with no members gives null.
        assertEquals(30L, io { dao.getLatestModifiedAtForOrgId(9) })
        assertNull(io { dao.getLatestModifiedAtForOrgId(77) })

        val zed = io { dao.getOrgMemberById(1) }!!
        io { dao.updateOrgMembers(zed.copy(teamId = team)) }
        assertEquals(team, io { dao.getOrgMemberById(1) }!!.teamId)
        // Inserting a member with a known server id replaces it.
        io { dao.insertOrgMember(OrgMember(1, 101, 9, "zed@x.com", alias = "Zed")) }
        assertEquals("Zed", io { dao.getOrgMemberById(1) }!!.alias)

        // Deleting ids 1 and 2, then Alice by email, empties org 9, deleted members included.
        io { dao.deleteByIds(listOf(1, 2)) }
        io { dao.deleteOrgMemberByEmail("al@x.com") }
        assertTrue(io { dao.getAllOrgMembersExceptMeWithDeletedMember(9).first() }.isEmpty())
        io { dao.deleteAllOrgMembersByOrgId(8) }
        assertNull(io { dao.getOrgMemberById(4) })
    }

    @Test
    fun groupCallParticipantsFollowJoinMuteAndLeaveEvents() {
        val dao = db("gc@x.com").groupCallPartiDao()
        io {
            dao.insertOrUpdateMember(GroupCallParticipant(email = "ann@x.com", alias = "Ann", profileUrl = "", roomSid = 7, roomId = "r7"))
            dao.insertOrUpdateMember(GroupCallParticipant(email = "bob@x.com", alias = "Bob", profileUrl = "", roomSid = 7, roomId = "r7"))
            // The API path: alias and profile are rewritten, attendance stays.
            dao.insertOrUpdateMember(GroupCallParticipant(email = "bob@x.com", alias = "Bobby", profileUrl = "p", roomSid = 7, roomId = "r7"))
            // joinEvent finds the member by room and email and records session s-ann. The mute,
            // unmute and leave events below look the member up by that session.
            dao.joinEvent(7, "ann@x.com", "s-ann")
            // A join event for an email that has no row in the room adds no member.
            dao.joinEvent(7, "nobody@x.com", "s-x")
        }
        val afterJoin = io { dao.getAttendingMembersSortedByAliasAndEmail(7).first() }
        // The list holds every member of room 7 with its isAttending flag, not only those
        // attending: Ann joined and Bobby did not.
        assertEquals(listOf("Ann" to true, "Bobby" to false), afterJoin.map { it.alias to it.isAttending })

        // Mute and unmute events name the member by its session.
        io { dao.muteEvent(7, "s-ann") }
        assertTrue(io { dao.getMemberByEmail(7, "ann@x.com") }!!.isMuted)
        io { dao.unmuteEvent(7, "s-ann") }
        assertFalse(io { dao.getMemberByEmail(7, "ann@x.com") }!!.isMuted)

        io { dao.muteEvent(7, "s-ann") }
        // Leaving after a mute clears both isAttending and isMuted, and the row stays, still found
        // by its session.
        io { dao.leaveEvent(7, "s-ann") }
        val ann = io { dao.getMemberBySession(7, "s-ann") }!!
        assertFalse(ann.isAttending || ann.isMuted)

        // One member is removed by email and the other by session; either way, room 7 ends up
        // empty.
        io { dao.deleteMemberByEmail(7, "bob@x.com") }
        io { dao.deleteMemberBySession(7, "s-ann") }
        assertTrue(io { dao.getAttendingMembersSortedByAliasAndEmail(7).first() }.isEmpty())
    }

    @Test
    fun aGroupCallParticipantWithoutAPictureTakesItsNewAlias() {
        val dao = db("gcp@x.com").groupCallPartiDao()
        io {
            dao.insertOrUpdateMember(GroupCallParticipant(email = "cy@x.com", alias = "Cy", profileUrl = null, roomSid = 8, roomId = "r8"))
            // The second insert for the same room and email must update the existing row, not add
            // one. Even with no profile URL given, the single row returned carries the new alias.
            dao.insertOrUpdateMember(GroupCallParticipant(email = "cy@x.com", alias = "Cyril", profileUrl = null, roomSid = 8, roomId = "r8"))
        }
        assertEquals("Cyril", io { dao.getMemberByEmail(8, "cy@x.com") }!!.alias)
    }

    @Test
    fun aVersionOneDatabaseMigratesToVersionFiveKeepingItsRows() {
        // Creates the file, and its directory, under the name DatabaseManager uses for this email,
        // before Room ever opens it.
        val file = context.getDatabasePath("xphone_db_old@x.com").apply { parentFile!!.mkdirs() }
        // Version 1: the tables as they stood before the four migrations added their columns and tables.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `target_email` TEXT, `group_id` INTEGER, `country_code` TEXT, `phone_number` TEXT, `profile_url` TEXT, `status_message` TEXT, `role` TEXT NOT NULL, `alias` TEXT NOT NULL, `memo` TEXT, `bookmark` INTEGER, `blocked` INTEGER, `main_email_flag` INTEGER, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE `callHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `caller_email` TEXT NOT NULL, `callee_email` TEXT NOT NULL, `caller_omni_user_id` TEXT, `callee_omni_user_id` TEXT, `caller_profile_url` TEXT, `callee_profile_url` TEXT, `caller_alias` TEXT, `callee_alias` TEXT, `caller_role` TEXT NOT NULL, `callee_role` TEXT NOT NULL, `call_type` TEXT NOT NULL, `call_status` TEXT NOT NULL, `response_code` INTEGER, `received` INTEGER NOT NULL, `created_at` INTEGER, `connected_at` INTEGER, `ended_at` INTEGER, `modified_at` INTEGER, `caller_is_unknown` INTEGER, `callee_is_unknown` INTEGER, `org_name` TEXT)")
            old.execSQL("CREATE TABLE `orgmember` (`server_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `org_id` INTEGER NOT NULL, `target_email` TEXT NOT NULL, `profile_url` TEXT, `alias` TEXT NOT NULL, `memo` TEXT, `country_code` TEXT, `phone_number` TEXT, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `bookmark` INTEGER, `blocked` INTEGER, `group_id` INTEGER, `main_email_flag` INTEGER, PRIMARY KEY(`server_id`))")
            old.execSQL("CREATE TABLE `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT NOT NULL, `data` TEXT NOT NULL, `created_at` TEXT NOT NULL)")
            // Each table gets one row with only its NOT NULL columns set, so after migration the
            // columns added later must read back as null.
            old.execSQL("INSERT INTO contact (server_id, role, alias, created_at, modified_at) VALUES (?, ?, ?, ?, ?)", arrayOf(11, "USER", "Ann", 1, 1))
            old.execSQL("INSERT INTO callHistory (server_id, caller_email, callee_email, caller_role, callee_role, call_type, call_status, received) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(21, "me@x.com", "ann@x.com", "USER", "USER", "AUDIO", "ENDED", 0))
            old.execSQL("INSERT INTO orgmember (server_id, member_id, org_id, target_email, alias, created_at, modified_at) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf(31, 1, 9, "bob@x.com", "Bob", 1, 5))
            old.execSQL("INSERT INTO notification (action, data, created_at) VALUES (?, ?, ?)", arrayOf("INVITATION", "{}", "t1"))
            // Room reads SQLite's user_version to choose which migrations to run, so this marks
            // the file as version 1.
            old.version = 1
        }
        // Opening through DatabaseManager runs the migrations. use has already closed the raw
        // handle, so only Room holds the file.
        val database = db("old@x.com")
        assertNull(io { database.contactDao().findContactBySid(11) }!!.refContactId)
        assertNull(io { database.callHistoryDao().findBySid(21) }!!.groupOfferOrgId)
        val bob = io { database.orgMemberDao().getOrgMemberById(31) }!!
        // The elvis lets one assertion require both memberDeletedAt and teamId to be null.
        assertNull(bob.memberDeletedAt ?: bob.teamId)
        assertEquals("INVITATION", io { database.notificationDao().notificationListUpdate().first() }.single().action)
        // The tables that version 4 added take rows, and version 5's image_url column reads back.
        io {
            // The room with sid 1 goes in before the message that names it, since messages are
            // tied to rooms by a foreign key.
            database.chatRoomDao().upsertChatRoom(ChatRoom(0, 1, 1, 1, false, null, true, 1, "me@x.com", 0, emptyList()))
            database.messageDao().upsertMessage(Message(0, 1, 1, "IMAGE", "SEND", null, "http://img", "me@x.com", 1, false))
            database.groupCallPartiDao().insertMember(GroupCallParticipant(email = "ann@x.com", roomSid = 2, roomId = "r2"))
        }
        assertEquals("http://img", io { database.messageDao().getAllMessagesByChatRoomId(1).first() }.single().imageUrl)
        // The single participant, stored with only email, room sid and room id, reads back through
        // the room query. This shows the added table accepts rows that leave their other fields at
        // defaults.
        assertEquals(1, io { database.groupCallPartiDao().getAttendingMembersSortedByAliasAndEmail(2).first() }.size)
    }
}
