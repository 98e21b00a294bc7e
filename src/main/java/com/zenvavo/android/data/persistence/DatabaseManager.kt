/*
 * Keeps one Room database per account email for the whole process, builds it on first request and
 * can wipe its tables later. Both calls lock on the same object, so the map is never read while
 * another thread is adding to it.
 */
package com.zenvavo.android.data.persistence

import android.content.Context
import androidx.room.Room

object DatabaseManager {
    /**
     * Keyed by email; an entry stays here for the life of the process.
     */
    private val databaseInstances = mutableMapOf<String, XphoneDatabase>()

    fun getDatabase(
        context: Context,
        email: String,
    ): XphoneDatabase =
        synchronized(this) {
            // The builder runs only on the first call for an email, so later calls return the same
            // instance even with a different context.
            databaseInstances.getOrPut(email) {
                val builder =
                    Room.databaseBuilder(
                        context.applicationContext,
                        XphoneDatabase::class.java,
                        "xphone_db_$email",
                    )
                // The four steps chain from version 1 up to version 5.
                builder.addMigrations(MIGRATION_1_2)
                builder.addMigrations(MIGRATION_2_3)
                builder.addMigrations(MIGRATION_3_4)
                builder.addMigrations(MIGRATION_4_5)
                builder.addTypeConverter(TeamResponseTypeConverter())
                builder.addTypeConverter(ChatRoomTypeConverter())
                builder.build()
            }
        }

    fun clearDatabase(email: String) {
        synchronized(this) {
            // Does nothing for an email not yet opened here. Clearing empties the tables but keeps
            // the instance in the map.
            databaseInstances[email]?.clearAllTables()
        }
    }
}
