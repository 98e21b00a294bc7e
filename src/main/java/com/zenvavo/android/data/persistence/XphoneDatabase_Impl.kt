/*
 * Implements a Room database of seven tables at schema version 5 and hands out one DAO per table.
 * createOpenHelper wraps a RoomOpenHelper delegate in an SQLite open helper. That delegate creates
 * tables on first creation, drops them on a destructive migration, and checks the live schema
 * against an expected description. When the database opens, the delegate first stores the database
 * handle, then turns on foreign keys, then starts the invalidation tracker, and only then notifies
 * registered callbacks. The DAOs are built lazily on first request and reused. clearAllTables
 * empties every table inside one transaction and afterwards compacts the file.
 */
package com.zenvavo.android.data.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

import com.zenvavo.android.data.persistence.dao.CallHistoryDao
import com.zenvavo.android.data.persistence.dao.CallHistoryDao_Impl
import com.zenvavo.android.data.persistence.dao.ChatRoomDao
import com.zenvavo.android.data.persistence.dao.ChatRoomDao_Impl
import com.zenvavo.android.data.persistence.dao.ContactDao
import com.zenvavo.android.data.persistence.dao.ContactDao_Impl
import com.zenvavo.android.data.persistence.dao.GroupCallParticipantDao
import com.zenvavo.android.data.persistence.dao.GroupCallParticipantDao_Impl
import com.zenvavo.android.data.persistence.dao.MessageDao
import com.zenvavo.android.data.persistence.dao.MessageDao_Impl
import com.zenvavo.android.data.persistence.dao.NotificationDao
import com.zenvavo.android.data.persistence.dao.NotificationDao_Impl
import com.zenvavo.android.data.persistence.dao.OrgMemberDao
import com.zenvavo.android.data.persistence.dao.OrgMemberDao_Impl

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class XphoneDatabase_Impl : XphoneDatabase() {
  /**
   * Built on the first contactDao() call and reused after that. Kotlin's default lazy mode is
   * synchronized, so threads racing on that first call still share one instance. The DAO gets this
   * database so its queries run through the same open helper and invalidation tracker.
   */
  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  /**
   * Built on the first callHistoryDao() call and then cached, like the other DAO fields.
   */
  private val _callHistoryDao: Lazy<CallHistoryDao> = lazy {
    CallHistoryDao_Impl(this)
  }

  /**
   * Built on the first orgMemberDao() call and then cached.
   */
  private val _orgMemberDao: Lazy<OrgMemberDao> = lazy {
    OrgMemberDao_Impl(this)
  }

  /**
   * Built on the first groupCallPartiDao() call and then cached. The accessor's name differs from
   * this field's name.
   */
  private val _groupCallParticipantDao: Lazy<GroupCallParticipantDao> = lazy {
    GroupCallParticipantDao_Impl(this)
  }

  /**
   * Built on the first chatRoomDao() call and then cached.
   */
  private val _chatRoomDao: Lazy<ChatRoomDao> = lazy {
    ChatRoomDao_Impl(this)
  }

  /**
   * Built on the first messageDao() call and then cached.
   */
  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  /**
   * Built on the first notificationDao() call and then cached.
   */
  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  /**
   * Builds the helper that opens the database file. The delegate below holds every
   * schema-dependent step, and RoomOpenHelper decides when to call each one. The two strings after
   * the delegate are the hashes RoomOpenHelper compares with the one stored in room_master_table
   * when the database opens.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 5 passed to Delegate is the schema version. Opening a file stored at a lower version
    // sends RoomOpenHelper down the migration path.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      // Runs only when the file has just been created, or after dropAllTables on a destructive
      // migration. Every column marked NOT NULL here must be declared notNull true in
      // onValidateSchema, and every other column false. Otherwise a freshly created database fails
      // its own validation.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT on id means SQLite never reuses the id of a deleted row. Columns without
        // NOT NULL, such as ref_contact_id, accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `target_email` TEXT, `group_id` INTEGER, `country_code` TEXT, `phone_number` TEXT, `profile_url` TEXT, `status_message` TEXT, `role` TEXT NOT NULL, `alias` TEXT NOT NULL, `memo` TEXT, `bookmark` INTEGER, `blocked` INTEGER, `main_email_flag` INTEGER, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `ref_contact_id` INTEGER)")
        // Unlike in contact, created_at here is nullable, while the caller and callee emails and
        // roles are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `callHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `caller_email` TEXT NOT NULL, `callee_email` TEXT NOT NULL, `caller_omni_user_id` TEXT, `callee_omni_user_id` TEXT, `caller_profile_url` TEXT, `callee_profile_url` TEXT, `caller_alias` TEXT, `callee_alias` TEXT, `caller_role` TEXT NOT NULL, `callee_role` TEXT NOT NULL, `call_type` TEXT NOT NULL, `call_status` TEXT NOT NULL, `response_code` INTEGER, `received` INTEGER NOT NULL, `created_at` INTEGER, `connected_at` INTEGER, `ended_at` INTEGER, `modified_at` INTEGER, `caller_is_unknown` INTEGER, `callee_is_unknown` INTEGER, `org_name` TEXT, `group_offer_org_id` INTEGER)")
        // This table has no generated id. server_id is the primary key, so a plain insert of a
        // second row with the same server_id fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orgmember` (`server_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `org_id` INTEGER NOT NULL, `target_email` TEXT NOT NULL, `profile_url` TEXT, `alias` TEXT NOT NULL, `memo` TEXT, `country_code` TEXT, `phone_number` TEXT, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `bookmark` INTEGER, `blocked` INTEGER, `group_id` INTEGER, `main_email_flag` INTEGER, `member_deleted_at` INTEGER, `team_id` TEXT, PRIMARY KEY(`server_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupcallparti` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `alias` TEXT, `profile_url` TEXT, `session` TEXT, `is_muted` INTEGER NOT NULL, `is_attending` INTEGER NOT NULL, `room_sid` INTEGER NOT NULL, `room_id` TEXT NOT NULL)")
        // chat_room keeps its own generated id, but message rows refer to rooms by server_id
        // instead. That is why the unique index on the next line exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `title` TEXT, `activation` INTEGER NOT NULL, `host_id` INTEGER NOT NULL, `host_email` TEXT NOT NULL, `last_offset` INTEGER NOT NULL, `participants` TEXT NOT NULL)")
        // SQLite only accepts a foreign key whose parent column is a primary key or has a unique
        // index. Without this index, writes to message would fail with a foreign key mismatch. It
        // also rejects a second room with the same server_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_room_server_id` ON `chat_room` (`server_id`)")
        // room_id holds a room's server_id, not its local id. With ON DELETE CASCADE, deleting the
        // chat_room row whose server_id is 7 also deletes every message whose room_id is 7. This
        // only happens while foreign_keys is on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `action` TEXT NOT NULL, `text` TEXT, `image_url` TEXT, `sender` TEXT NOT NULL, `offset` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, FOREIGN KEY(`room_id`) REFERENCES `chat_room`(`server_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Speeds up queries that filter messages by room, as well as the child lookup SQLite does
        // on each cascading delete.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_room_id` ON `message` (`room_id`)")
        // created_at is TEXT in this table, whereas other tables store it as INTEGER. Validation
        // expects TEXT to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT NOT NULL, `data` TEXT NOT NULL, `created_at` TEXT NOT NULL)")
        // A single-row bookkeeping table that RoomOpenHelper reads on open to confirm the file's
        // schema hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This must stay equal to the first hash string passed to RoomOpenHelper below, and both
        // must change whenever a table, column or index here changes. The fixed id keeps a single
        // row: reopening replaces it instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78e5dfd5b7fb3838989ace474e8c883a')")
      }

      // Called for a destructive migration. It drops only the seven data tables and leaves
      // room_master_table in place. RoomOpenHelper follows this with createAllTables, whose INSERT
      // OR REPLACE overwrites the stored hash.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `contact`")
        db.execSQL("DROP TABLE IF EXISTS `callHistory`")
        db.execSQL("DROP TABLE IF EXISTS `orgmember`")
        db.execSQL("DROP TABLE IF EXISTS `groupcallparti`")
        db.execSQL("DROP TABLE IF EXISTS `chat_room`")
        db.execSQL("DROP TABLE IF EXISTS `message`")
        db.execSQL("DROP TABLE IF EXISTS `notification`")
        // mCallbacks is null when no callbacks were registered with the builder, so each notifying
        // method checks for null before looping.
        val _callbacks: List<RoomDatabase.Callback>? = this@XphoneDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          // Each registered callback is told of the destructive migration.
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new database. It only forwards the event to registered
      // callbacks, in their list order.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@XphoneDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Order matters in this method. mDatabase is set first, so the tracker setup and the
      // callbacks after it can use this database through the instance.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        this@XphoneDatabase_Impl.mDatabase = db
        // SQLite turns foreign key enforcement off by default, and the setting lasts only for the
        // current connection. Without this line, message.room_id would not be checked and deleting
        // a chat room would leave its messages behind.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker, so observers can be told when those tables are written.
        this@XphoneDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@XphoneDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Callbacks run last, so they see a database whose foreign keys are already on and
            // whose tracker is already set up.
            _callback.onOpen(db)
          }
        }
      }

      // Runs before migrations are applied. It removes any full-text-search sync triggers so they
      // cannot fire while a migration rewrites tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Runs after migrations. It is empty because no schema here has triggers or other objects to
      // rebuild.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks each table in a fixed order and returns at the first mismatch, so a report names
      // only one table. Each table's expected description is compared with TableInfo.read, which
      // reads the live columns, keys and indices from the file. The Column arguments are name,
      // type, notNull, primary key position, default value and the source of the column's
      // definition. A null default means no DEFAULT clause is expected.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map size matches the column count, which is 17 for contact. The map is keyed by
        // column name, so column order in the file does not matter. Names, types, nullability and
        // key positions do matter.
        val _columnsContact: MutableMap<String, TableInfo.Column> = HashMap(17)
        // A fourth argument of 1 marks the column declared PRIMARY KEY in the CREATE statement and
        // 0 marks every other column. For orgmember that column is server_id, not id.
        _columnsContact.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsContact.put("server_id", TableInfo.Column("server_id", "INTEGER", true, 0, null, 1))
        _columnsContact.put("target_email", TableInfo.Column("target_email", "TEXT", false, 0, null, 1))
        _columnsContact.put("group_id", TableInfo.Column("group_id", "INTEGER", false, 0, null, 1))
        _columnsContact.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, 1))
        _columnsContact.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, 1))
        _columnsContact.put("profile_url", TableInfo.Column("profile_url", "TEXT", false, 0, null, 1))
        _columnsContact.put("status_message", TableInfo.Column("status_message", "TEXT", false, 0, null, 1))
        _columnsContact.put("role", TableInfo.Column("role", "TEXT", true, 0, null, 1))
        _columnsContact.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, 1))
        _columnsContact.put("memo", TableInfo.Column("memo", "TEXT", false, 0, null, 1))
        _columnsContact.put("bookmark", TableInfo.Column("bookmark", "INTEGER", false, 0, null, 1))
        _columnsContact.put("blocked", TableInfo.Column("blocked", "INTEGER", false, 0, null, 1))
        _columnsContact.put("main_email_flag", TableInfo.Column("main_email_flag", "INTEGER", false, 0, null, 1))
        _columnsContact.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsContact.put("modified_at", TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1))
        _columnsContact.put("ref_contact_id", TableInfo.Column("ref_contact_id", "INTEGER", false, 0, null, 1))
        // Empty sets mean the live contact table must have no foreign keys and no indices either.
        // A migration that added an index to it would fail validation.
        val _foreignKeysContact: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesContact: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoContact: TableInfo = TableInfo("contact", _columnsContact, _foreignKeysContact,
            _indicesContact)
        val _existingContact: TableInfo = TableInfo.read(db, "contact")
        // A migration that changed any one column fails validation here. For example, making memo
        // NOT NULL flips notNull from false to true.
        if (!_infoContact.equals(_existingContact)) {
          // A false result carries the table name, the entity class, and both the expected and the
          // found descriptions, so the failure text shows the exact difference.
          return RoomOpenHelper.ValidationResult(false,
              "contact(com.zenvavo.android.data.persistence.entity.Contact).\n Expected:\n" +
              _infoContact + "\n Found:\n" + _existingContact)
        }
        // 24 columns. In this table, response_code and every timestamp column are expected to be
        // nullable.
        val _columnsCallHistory: MutableMap<String, TableInfo.Column> = HashMap(24)
        _columnsCallHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCallHistory.put("server_id", TableInfo.Column("server_id", "INTEGER", true, 0, null, 1))
        _columnsCallHistory.put("caller_email", TableInfo.Column("caller_email", "TEXT", true, 0, null, 1))
        _columnsCallHistory.put("callee_email", TableInfo.Column("callee_email", "TEXT", true, 0, null, 1))
        _columnsCallHistory.put("caller_omni_user_id", TableInfo.Column("caller_omni_user_id", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("callee_omni_user_id", TableInfo.Column("callee_omni_user_id", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("caller_profile_url", TableInfo.Column("caller_profile_url", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("callee_profile_url", TableInfo.Column("callee_profile_url", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("caller_alias", TableInfo.Column("caller_alias", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("callee_alias", TableInfo.Column("callee_alias", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("caller_role", TableInfo.Column("caller_role", "TEXT", true, 0, null, 1))
        _columnsCallHistory.put("callee_role", TableInfo.Column("callee_role", "TEXT", true, 0, null, 1))
        _columnsCallHistory.put("call_type", TableInfo.Column("call_type", "TEXT", true, 0, null, 1))
        _columnsCallHistory.put("call_status", TableInfo.Column("call_status", "TEXT", true, 0, null, 1))
        _columnsCallHistory.put("response_code", TableInfo.Column("response_code", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("received", TableInfo.Column("received", "INTEGER", true, 0, null, 1))
        _columnsCallHistory.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("connected_at", TableInfo.Column("connected_at", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("ended_at", TableInfo.Column("ended_at", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("modified_at", TableInfo.Column("modified_at", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("caller_is_unknown", TableInfo.Column("caller_is_unknown", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("callee_is_unknown", TableInfo.Column("callee_is_unknown", "INTEGER", false, 0, null, 1))
        _columnsCallHistory.put("org_name", TableInfo.Column("org_name", "TEXT", false, 0, null, 1))
        _columnsCallHistory.put("group_offer_org_id", TableInfo.Column("group_offer_org_id", "INTEGER", false, 0, null, 1))
        val _foreignKeysCallHistory: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCallHistory: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoCallHistory: TableInfo = TableInfo("callHistory", _columnsCallHistory,
            _foreignKeysCallHistory, _indicesCallHistory)
        val _existingCallHistory: TableInfo = TableInfo.read(db, "callHistory")
        if (!_infoCallHistory.equals(_existingCallHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "callHistory(com.zenvavo.android.data.persistence.entity.CallHistory).\n Expected:\n" +
              _infoCallHistory + "\n Found:\n" + _existingCallHistory)
        }
        // Here the primary key position is 1 on server_id and 0 on every other column, matching
        // the PRIMARY KEY(`server_id`) clause in createAllTables.
        val _columnsOrgMember: MutableMap<String, TableInfo.Column> = HashMap(17)
        _columnsOrgMember.put("server_id", TableInfo.Column("server_id", "INTEGER", true, 1, null, 1))
        _columnsOrgMember.put("member_id", TableInfo.Column("member_id", "INTEGER", true, 0, null, 1))
        _columnsOrgMember.put("org_id", TableInfo.Column("org_id", "INTEGER", true, 0, null, 1))
        _columnsOrgMember.put("target_email", TableInfo.Column("target_email", "TEXT", true, 0, null, 1))
        _columnsOrgMember.put("profile_url", TableInfo.Column("profile_url", "TEXT", false, 0, null, 1))
        _columnsOrgMember.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, 1))
        _columnsOrgMember.put("memo", TableInfo.Column("memo", "TEXT", false, 0, null, 1))
        _columnsOrgMember.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, 1))
        _columnsOrgMember.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, 1))
        _columnsOrgMember.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsOrgMember.put("modified_at", TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1))
        _columnsOrgMember.put("bookmark", TableInfo.Column("bookmark", "INTEGER", false, 0, null, 1))
        _columnsOrgMember.put("blocked", TableInfo.Column("blocked", "INTEGER", false, 0, null, 1))
        _columnsOrgMember.put("group_id", TableInfo.Column("group_id", "INTEGER", false, 0, null, 1))
        _columnsOrgMember.put("main_email_flag", TableInfo.Column("main_email_flag", "INTEGER", false, 0, null, 1))
        _columnsOrgMember.put("member_deleted_at", TableInfo.Column("member_deleted_at", "INTEGER", false, 0, null, 1))
        _columnsOrgMember.put("team_id", TableInfo.Column("team_id", "TEXT", false, 0, null, 1))
        val _foreignKeysOrgMember: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOrgMember: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoOrgMember: TableInfo = TableInfo("orgmember", _columnsOrgMember, _foreignKeysOrgMember,
            _indicesOrgMember)
        val _existingOrgMember: TableInfo = TableInfo.read(db, "orgmember")
        if (!_infoOrgMember.equals(_existingOrgMember)) {
          return RoomOpenHelper.ValidationResult(false,
              "orgmember(com.zenvavo.android.data.persistence.entity.OrgMember).\n Expected:\n" +
              _infoOrgMember + "\n Found:\n" + _existingOrgMember)
        }
        // The table name checked is groupcallparti, and room_id is TEXT here, whereas
        // message.room_id is INTEGER.
        val _columnsGroupCallParticipant: MutableMap<String, TableInfo.Column> = HashMap(9)
        _columnsGroupCallParticipant.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGroupCallParticipant.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsGroupCallParticipant.put("alias", TableInfo.Column("alias", "TEXT", false, 0, null, 1))
        _columnsGroupCallParticipant.put("profile_url", TableInfo.Column("profile_url", "TEXT", false, 0, null, 1))
        _columnsGroupCallParticipant.put("session", TableInfo.Column("session", "TEXT", false, 0, null, 1))
        _columnsGroupCallParticipant.put("is_muted", TableInfo.Column("is_muted", "INTEGER", true, 0, null, 1))
        _columnsGroupCallParticipant.put("is_attending", TableInfo.Column("is_attending", "INTEGER", true, 0, null, 1))
        _columnsGroupCallParticipant.put("room_sid", TableInfo.Column("room_sid", "INTEGER", true, 0, null, 1))
        _columnsGroupCallParticipant.put("room_id", TableInfo.Column("room_id", "TEXT", true, 0, null, 1))
        val _foreignKeysGroupCallParticipant: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesGroupCallParticipant: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoGroupCallParticipant: TableInfo = TableInfo("groupcallparti",
            _columnsGroupCallParticipant, _foreignKeysGroupCallParticipant,
            _indicesGroupCallParticipant)
        val _existingGroupCallParticipant: TableInfo = TableInfo.read(db, "groupcallparti")
        if (!_infoGroupCallParticipant.equals(_existingGroupCallParticipant)) {
          return RoomOpenHelper.ValidationResult(false,
              "groupcallparti(com.zenvavo.android.data.persistence.entity.GroupCallParticipant).\n Expected:\n" +
              _infoGroupCallParticipant + "\n Found:\n" + _existingGroupCallParticipant)
        }
        val _columnsChatRoom: MutableMap<String, TableInfo.Column> = HashMap(11)
        _columnsChatRoom.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChatRoom.put("server_id", TableInfo.Column("server_id", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("modified_at", TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("is_group", TableInfo.Column("is_group", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsChatRoom.put("activation", TableInfo.Column("activation", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("host_id", TableInfo.Column("host_id", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("host_email", TableInfo.Column("host_email", "TEXT", true, 0, null, 1))
        _columnsChatRoom.put("last_offset", TableInfo.Column("last_offset", "INTEGER", true, 0, null, 1))
        _columnsChatRoom.put("participants", TableInfo.Column("participants", "TEXT", true, 0, null, 1))
        val _foreignKeysChatRoom: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        // Exactly one index is expected on chat_room.
        val _indicesChatRoom: MutableSet<TableInfo.Index> = HashSet(1)
        // true marks the index as unique. Each of the two lists has one entry: the indexed column
        // and its ASC sort order. A non-unique index with the same name would fail validation.
        _indicesChatRoom.add(TableInfo.Index("index_chat_room_server_id", true, listOf("server_id"),
            listOf("ASC")))
        val _infoChatRoom: TableInfo = TableInfo("chat_room", _columnsChatRoom, _foreignKeysChatRoom,
            _indicesChatRoom)
        val _existingChatRoom: TableInfo = TableInfo.read(db, "chat_room")
        if (!_infoChatRoom.equals(_existingChatRoom)) {
          return RoomOpenHelper.ValidationResult(false,
              "chat_room(com.zenvavo.android.data.persistence.entity.ChatRoom).\n Expected:\n" +
              _infoChatRoom + "\n Found:\n" + _existingChatRoom)
        }
        val _columnsMessage: MutableMap<String, TableInfo.Column> = HashMap(10)
        _columnsMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMessage.put("room_id", TableInfo.Column("room_id", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsMessage.put("action", TableInfo.Column("action", "TEXT", true, 0, null, 1))
        _columnsMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsMessage.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsMessage.put("sender", TableInfo.Column("sender", "TEXT", true, 0, null, 1))
        _columnsMessage.put("offset", TableInfo.Column("offset", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("is_read", TableInfo.Column("is_read", "INTEGER", true, 0, null, 1))
        // Exactly one foreign key is expected on message.
        val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        // The arguments are the parent table, the on-delete action, the on-update action, the
        // child columns and the parent columns. This matches the REFERENCES clause in
        // createAllTables: room_id to server_id, CASCADE on delete and NO ACTION on update.
        _foreignKeysMessage.add(TableInfo.ForeignKey("chat_room", "CASCADE", "NO ACTION", listOf("room_id"),
            listOf("server_id")))
        val _indicesMessage: MutableSet<TableInfo.Index> = HashSet(1)
        // false marks the room_id index as non-unique, since one room can have many messages.
        _indicesMessage.add(TableInfo.Index("index_message_room_id", false, listOf("room_id"),
            listOf("ASC")))
        val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage,
            _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(db, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false,
              "message(com.zenvavo.android.data.persistence.entity.Message).\n Expected:\n" +
              _infoMessage + "\n Found:\n" + _existingMessage)
        }
        // Four columns, all NOT NULL. created_at is checked as TEXT.
        val _columnsNotification: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsNotification.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsNotification.put("action", TableInfo.Column("action", "TEXT", true, 0, null, 1))
        _columnsNotification.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        _columnsNotification.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, 1))
        val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesNotification: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoNotification: TableInfo = TableInfo("notification", _columnsNotification,
            _foreignKeysNotification, _indicesNotification)
        val _existingNotification: TableInfo = TableInfo.read(db, "notification")
        if (!_infoNotification.equals(_existingNotification)) {
          return RoomOpenHelper.ValidationResult(false,
              "notification(com.zenvavo.android.data.persistence.entity.Notification).\n Expected:\n" +
              _infoNotification + "\n Found:\n" + _existingNotification)
        }
        // Reached only after all seven tables matched their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "78e5dfd5b7fb3838989ace474e8c883a", "e8f0973d341dff07e5e6907dcf8511d2")
    // The arguments are the context, the file name from the builder, the callback built above, and
    // two false flags for useNoBackupDirectory and allowDataLossOnRecovery. A null name gives an
    // in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory comes from the builder's configuration, so the SQLite implementation behind the
    // returned helper is chosen there, not here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the seven tables whose writes are reported to observers. Both maps are empty because no
   * full-text-search shadow tables or views are declared.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact", "callHistory",
        "orgmember", "groupcallparti", "chat_room", "message", "notification")
  }

  /**
   * Deletes every row but keeps the tables and their schema. assertNotMainThread throws when this
   * is called on the main thread, unless the builder allowed main-thread queries.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // Every delete shares one transaction. If any statement throws, setTransactionSuccessful is
    // never reached, and endTransaction in the finally block rolls back all the deletes.
    try {
      super.beginTransaction()
      // Foreign key checks are deferred until commit, so deleting tables in this order cannot fail
      // partway through. Deleting chat_room still cascades to message immediately, which leaves
      // the later DELETE FROM message with little or nothing to remove.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `contact`")
      _db.execSQL("DELETE FROM `callHistory`")
      _db.execSQL("DELETE FROM `orgmember`")
      _db.execSQL("DELETE FROM `groupcallparti`")
      _db.execSQL("DELETE FROM `chat_room`")
      _db.execSQL("DELETE FROM `message`")
      _db.execSQL("DELETE FROM `notification`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint copies the write-ahead log back into the main file, so VACUUM can
      // reclaim the freed pages. The result cursor is closed at once because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction closed only the nested one, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation declares. Room can
   * use this map to check the converters that were supplied to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(ContactDao::class.java, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CallHistoryDao::class.java, CallHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrgMemberDao::class.java, OrgMemberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupCallParticipantDao::class.java,
        GroupCallParticipantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatRoomDao::class.java, ChatRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class.java, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class.java, NotificationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so this set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are declared. Opening a file at a version below 5 needs a migration
   * registered with the builder, or else a destructive fallback, which runs dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Each accessor returns the instance cached in its lazy field, so repeated calls return the same
   * DAO object.
   */
  public override fun contactDao(): ContactDao = _contactDao.value

  public override fun callHistoryDao(): CallHistoryDao = _callHistoryDao.value

  public override fun orgMemberDao(): OrgMemberDao = _orgMemberDao.value

  /**
   * This accessor's name is shorter than its field's name, but it returns the same cached instance
   * as the other accessors do.
   */
  public override fun groupCallPartiDao(): GroupCallParticipantDao = _groupCallParticipantDao.value

  public override fun chatRoomDao(): ChatRoomDao = _chatRoomDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  /**
   * Like every other accessor, this builds the DAO on its first call.
   */
  public override fun notificationDao(): NotificationDao = _notificationDao.value
}
