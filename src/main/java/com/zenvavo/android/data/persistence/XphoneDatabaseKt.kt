/*
 * Holds the migration steps that DatabaseManager adds to the builder. Each step carries the
 * on-disk schema forward by one version. Room runs them in order up to the declared version 5, so
 * a version 2 file runs 2→3, 3→4 and 4→5. Each step's SQL has to leave tables that Room's schema
 * check accepts.
 */
@file:JvmName("XphoneDatabaseKt")

package com.zenvavo.android.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The new column is nullable, so existing OrgMember rows get NULL and need no backfill.
 */
val MIGRATION_1_2 =
    object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE OrgMember ADD COLUMN member_deleted_at INTEGER DEFAULT NULL")
        }
    }

/**
 * team_id is added as nullable TEXT, so existing rows read back as NULL.
 */
val MIGRATION_2_3 =
    object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE OrgMember ADD COLUMN team_id TEXT DEFAULT NULL")
        }
    }

/**
 * The largest step adds two columns and creates three tables, followed by the unique index that
 * the message foreign key relies on.
 */
val MIGRATION_3_4 =
    object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE callHistory ADD COLUMN group_offer_org_id INTEGER",
            )
            // Columns, types and nullability must match GroupCallParticipant exactly. Room
            // checks the schema after migrating and rejects any mismatch.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS groupcallparti (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    email TEXT NOT NULL,
                    alias TEXT,
                    profile_url TEXT,
                    session TEXT,
                    is_muted INTEGER NOT NULL,
                    is_attending INTEGER NOT NULL,
                    room_sid INTEGER NOT NULL,
                    room_id TEXT NOT NULL
                )
                """.trimIndent(),
            )
            // ref_contact_id is nullable, so rows that existed before stay valid with NULL.
            db.execSQL(
                "ALTER TABLE contact ADD COLUMN ref_contact_id INTEGER",
            )
            // chat_room is referenced by message through server_id rather than through its own
            // primary key.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS chat_room (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    server_id INTEGER NOT NULL,
                    created_at INTEGER NOT NULL,
                    modified_at INTEGER NOT NULL,
                    is_group INTEGER NOT NULL,
                    host_id INTEGER NOT NULL,
                    host_email TEXT NOT NULL,
                    activation INTEGER NOT NULL,
                    title TEXT,
                    last_offset INTEGER NOT NULL,
                    participants TEXT NOT NULL
                )
                """.trimIndent(),
            )
            // Deleting a chat_room row cascades to the messages whose room_id equals that room's
            // server_id.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS message (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    room_id INTEGER NOT NULL,
                    timestamp INTEGER NOT NULL,
                    type TEXT NOT NULL,
                    action TEXT NOT NULL,
                    text TEXT,
                    sender TEXT NOT NULL,
                    offset INTEGER NOT NULL,
                    is_read INTEGER NOT NULL,
                    FOREIGN KEY(room_id) REFERENCES chat_room(server_id) ON DELETE CASCADE
                )
                """.trimIndent(),
            )
            // SQLite needs a foreign key's parent column to be unique or a primary key. This index
            // makes server_id unique and also rejects two rooms with the same server id.
            db.execSQL(
                "CREATE UNIQUE INDEX index_chat_room_server_id ON chat_room(server_id)",
            )
        }
    }

/**
 * Adds nullable image_url to message and creates the room_id index.
 */
val MIGRATION_4_5 =
    object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE message ADD COLUMN image_url TEXT")
            // MIGRATION_3_4 made the message table without the room_id index that the schema
            // check expects.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_message_room_id ON message(room_id)")
        }
    }
