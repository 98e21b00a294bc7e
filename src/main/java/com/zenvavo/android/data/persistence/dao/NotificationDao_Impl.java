/*
 * Maps the notification table through Room. Four prebuilt statements cover insert, delete by
 * entity, full-row update and delete by id. Each suspend method runs one of them inside a
 * transaction through CoroutinesRoom.execute, which takes the Continuation and returns Room's
 * suspend result. Both reads turn a RoomSQLiteQuery into Notification objects with the same
 * column-to-constructor mapping. The lookup by action releases its query after one run, while
 * notificationListUpdate returns a Flow that reruns its query whenever the notification table
 * changes. All of them share the RoomDatabase passed to the constructor.
 */
package com.zenvavo.android.data.persistence.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zenvavo.android.data.persistence.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


public final class NotificationDao_Impl implements NotificationDao {
    /**
     * Every adapter and statement here is built against this database, and every write begins and
     * ends its transaction on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;
    private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;
    private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;
    /**
     * acquire hands out a compiled statement and release must return it, which is why
     * deleteNotificationById pairs the two in try/finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

    public NotificationDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds the columns in createQuery's order: id in slot 1, then action, data and
        // created_at, with each String bound as SQL NULL when its getter returns null.
        this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Notification notification) {
                statement.bindLong(1, notification.getId());
                if (notification.getAction() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, notification.getAction());
                }
                if (notification.getData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, notification.getData());
                }
                if (notification.getCreatedAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, notification.getCreatedAt());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL instead of 0, while any other id, such as
                // 7, is inserted as given. OR ABORT makes a constraint clash fail the statement.
                return "INSERT OR ABORT INTO `notification` (`id`,`action`,`data`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Notification notification) {
                // Only the id is bound, so the row is matched by key alone and the other fields of
                // the passed Notification do not matter.
                statement.bindLong(1, notification.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `notification` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Notification notification) {
                // Slots 1 to 4 overwrite every column, including id, and slot 5 repeats the id for
                // the WHERE clause. A Notification whose id matches no row therefore changes
                // nothing and raises no error.
                statement.bindLong(1, notification.getId());
                if (notification.getAction() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, notification.getAction());
                }
                if (notification.getData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, notification.getData());
                }
                if (notification.getCreatedAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, notification.getCreatedAt());
                }
                statement.bindLong(5, notification.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `notification` SET `id` = ?,`action` = ?,`data` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes by a bare id, so the caller needs no Notification object.
                return "DELETE FROM notification WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column is read and bound as a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object deleteNotification(final Notification notification, Continuation<? super Unit> continuation) {
        // true asks Room to run the callable in a transaction context. The callable also opens its
        // own transaction, so a throw from handle skips setTransactionSuccessful and
        // endTransaction rolls the delete back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NotificationDao_Impl.this.__db.beginTransaction();
                try {
                    NotificationDao_Impl.this.__deletionAdapterOfNotification.handle(notification);
                    NotificationDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object deleteNotificationById(final long notificationId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The id is bound before the transaction starts. release sits in the outer
                // finally, so it runs whether the delete commits or throws.
                SupportSQLiteStatement statement = NotificationDao_Impl.this.__preparedStmtOfDeleteNotificationById.acquire();
                statement.bindLong(1, notificationId);
                try {
                    NotificationDao_Impl.this.__db.beginTransaction();
                    try {
                        // An id with no matching row deletes nothing and is not treated as an
                        // error.
                        statement.executeUpdateDelete();
                        NotificationDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        NotificationDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    NotificationDao_Impl.this.__preparedStmtOfDeleteNotificationById.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object getInvitationListWhereAction(String action, Continuation<? super List<Notification>> continuation) {
        // The query is acquired and bound on the calling thread, before the callable runs. A null
        // action binds SQL NULL, and because `action` = NULL is never true in SQL, a null argument
        // returns an empty list rather than the rows whose action is null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE `action` = ?", 1);
        if (action == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, action);
        }
        // false means no transaction is used. The CancellationSignal is handed to Room so the
        // query can be cancelled along with the coroutine.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<Notification>>() {
            @Override // java.util.concurrent.Callable
            public List<Notification> call() {
                Cursor cursor = DBUtil.query(NotificationDao_Impl.this.__db, statement, false);
                try {
                    // Column indices are resolved by name once, before the loop, and the lookup
                    // throws if a column is missing from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // Sized to the row count. When no rows match, the caller gets an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Each nullable text column is checked with isNull, so a NULL cell becomes
                        // a null field of the Notification.
                        String notificationAction = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        arrayList.add(new Notification(id, notificationAction, data, createdAt));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query released after this single run, so
                    // every call acquires and binds a fresh query.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object insertNotification(final Notification[] notifications, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NotificationDao_Impl.this.__db.beginTransaction();
                try {
                    // Every notification in the array is inserted in one transaction. If any
                    // insert aborts, for example on a duplicate id, the exception skips
                    // setTransactionSuccessful and none of the rows are kept. An empty array
                    // commits without writing anything.
                    NotificationDao_Impl.this.__insertionAdapterOfNotification.insert(notifications);
                    NotificationDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Flow<List<Notification>> notificationListUpdate() {
        // Newest first by created_at. Because that column holds Strings, the order is text order,
        // and SQLite sorts rows with a NULL created_at last under DESC.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY created_at DESC", 0);
        // The Flow watches the notification table and reruns call after each change to it, so this
        // query object must outlive any single run.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"notification"}, new Callable<List<Notification>>() {
            @Override // java.util.concurrent.Callable
            public List<Notification> call() {
                Cursor cursor = DBUtil.query(NotificationDao_Impl.this.__db, statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String notificationAction = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        arrayList.add(new Notification(id, notificationAction, data, createdAt));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because later emissions reuse the same
                    // query.
                    cursor.close();
                }
            }

            // The shared query is released when this callable is finalized, not after each run.
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Overwrites every column of the row that has the passed Notification's id, inside its own
     * transaction.
     */
    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object updateInvitation(final Notification notification, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NotificationDao_Impl.this.__db.beginTransaction();
                try {
                    NotificationDao_Impl.this.__updateAdapterOfNotification.handle(notification);
                    NotificationDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
