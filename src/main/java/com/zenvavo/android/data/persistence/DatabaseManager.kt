package com.zenvavo.android.data.persistence

import android.content.Context
import com.bumptech.glide.c_2

object DatabaseManager {
    /**
     * One database per email, each in its own file named "xphone_db_" plus the email.
     */
    private val databaseInstances = mutableMapOf<String, XphoneDatabase>()

    fun getDatabase(
        context: Context,
        email: String,
    ): XphoneDatabase =
        synchronized(this) {
            // The lock makes concurrent callers for the same email share one instance rather than
            // opening the file twice.
            databaseInstances.getOrPut(email) {
                val builder =
                    c_2.m(
                        context.applicationContext,
                        XphoneDatabase::class.java,
                        "xphone_db_$email",
                    )
                // The four migrations chain version 1 to 5 and must match the version declared on
                // XphoneDatabase.
                builder.a(MIGRATION_1_2)
                builder.a(MIGRATION_2_3)
                builder.a(MIGRATION_3_4)
                builder.a(MIGRATION_4_5)
                builder.e.add(TeamResponseTypeConverter())
                builder.e.add(ChatRoomTypeConverter())
                builder.b() as XphoneDatabase
            }
        }

    /**
     * This only acts on a database already opened for this email; otherwise it does nothing. The
     * cached instance stays open afterwards.
     */
    fun clearDatabase(email: String) {
        synchronized(this) {
            databaseInstances[email]?.clearAllTables()
        }
    }
}
