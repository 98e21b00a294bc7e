package com.zenvavo.android.data.persistence.dao;

import T8.i_2;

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

import l7.A_2;

import p7.d_2;

import y2.f_2;

import y6.u0_2;

/**
 * Room DAO for the `notification` table. Every write runs inside its own transaction, and each
 * read maps rows to Notification objects.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;
    private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;
    private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

    /**
     * Each adapter and statement is built once here and reused on every call, so its SQL and bind
     * positions must stay in step.
     */
    public NotificationDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(database) {
            @Override
            public void bind(f_2 statement, Notification notification) {
                // Bind positions 1 to 4 follow the column list in the INSERT, in order: id,
                // action, data, created_at.
                statement.F(1, notification.getId());
                if (notification.getAction() == null) {
                    statement.K(2);
                } else {
                    statement.A(2, notification.getAction());
                }
                if (notification.getData() == null) {
                    statement.K(3);
                } else {
                    statement.A(3, notification.getData());
                }
                if (notification.getCreatedAt() == null) {
                    statement.K(4);
                } else {
                    statement.A(4, notification.getCreatedAt());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any
                // other id is stored as given, and a duplicate id makes the insert abort.
                return "INSERT OR ABORT INTO `notification` (`id`,`action`,`data`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(database) {
            @Override
            public void bind(f_2 statement, Notification notification) {
                // Only the id is bound, so the other fields of the passed object play no part in
                // the delete.
                statement.F(1, notification.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `notification` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(database) {
            @Override
            public void bind(f_2 statement, Notification notification) {
                statement.F(1, notification.getId());
                if (notification.getAction() == null) {
                    statement.K(2);
                } else {
                    statement.A(2, notification.getAction());
                }
                if (notification.getData() == null) {
                    statement.K(3);
                } else {
                    statement.A(3, notification.getData());
                }
                if (notification.getCreatedAt() == null) {
                    statement.K(4);
                } else {
                    statement.A(4, notification.getCreatedAt());
                }
                // The id is bound twice: position 1 is the SET value and position 5 is the WHERE
                // key. The row is therefore found and rewritten under the same id and cannot be
                // moved to a new one.
                statement.F(5, notification.getId());
            }

            @Override
            public String createQuery() {
                // If no row has this id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `notification` SET `id` = ?,`action` = ?,`data` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notification WHERE id = ?";
            }
        };
    }

    /**
     * Every column is a long or a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object deleteNotification(final Notification notification, d_2<? super A_2> continuation) {
        return P2.f_2.s(this.__db, new Callable<A_2>() {
            @Override // java.util.concurrent.Callable
            public A_2 call() {
                NotificationDao_Impl.this.__db.beginTransaction();
                try {
                    // If the exception comes before setTransactionSuccessful, endTransaction rolls
                    // the delete back.
                    NotificationDao_Impl.this.__deletionAdapterOfNotification.handle(notification);
                    NotificationDao_Impl.this.__db.setTransactionSuccessful();
                    return A_2.a;
                } finally {
                    NotificationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object deleteNotificationById(final long notificationId, d_2<? super A_2> continuation) {
        return P2.f_2.s(this.__db, new Callable<A_2>() {
            @Override // java.util.concurrent.Callable
            public A_2 call() {
                // The statement is acquired outside the transaction. The outer finally releases it
                // even when the transaction code throws.
                f_2 statement = NotificationDao_Impl.this.__preparedStmtOfDeleteNotificationById.acquire();
                statement.F(1, notificationId);
                try {
                    NotificationDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.i();
                        NotificationDao_Impl.this.__db.setTransactionSuccessful();
                        return A_2.a;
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
    public Object getInvitationListWhereAction(String action, d_2<? super List<Notification>> continuation) {
        // Because the SQL uses `=`, rows whose action is NULL never match, whatever is passed in.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.f(1, "SELECT * FROM notification WHERE `action` = ?");
        if (action == null) {
            statement.K(1);
        } else {
            statement.A(1, action);
        }
        return P2.f_2.r(this.__db, new CancellationSignal(), new Callable<List<Notification>>() {
            @Override // java.util.concurrent.Callable
            public List<Notification> call() {
                Cursor cursor = u0_2.B(NotificationDao_Impl.this.__db, statement, false);
                try {
                    // Indexes are looked up by column name, so the column order of `SELECT *` does
                    // not matter.
                    int idIndex = w0.d_2.p(cursor, "id");
                    int actionIndex = w0.d_2.p(cursor, "action");
                    int dataIndex = w0.d_2.p(cursor, "data");
                    int createdAtIndex = w0.d_2.p(cursor, "created_at");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is read without a null check. The other three columns may be NULL
                        // and come back as null.
                        long id = cursor.getLong(idIndex);
                        String notificationAction = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        arrayList.add(new Notification(id, notificationAction, data, createdAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.j();
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object insertNotification(final Notification[] notifications, d_2<? super A_2> continuation) {
        return P2.f_2.s(this.__db, new Callable<A_2>() {
            @Override // java.util.concurrent.Callable
            public A_2 call() {
                NotificationDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole array goes in under one transaction. If any row aborts, for
                    // example on a duplicate id, the exception skips setTransactionSuccessful and
                    // none of the batch is kept.
                    NotificationDao_Impl.this.__insertionAdapterOfNotification.insert(notifications);
                    NotificationDao_Impl.this.__db.setTransactionSuccessful();
                    return A_2.a;
                } finally {
                    NotificationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public i_2 notificationListUpdate() {
        // This query object is captured once and reused on every run of the callable below. Only
        // the cursor is closed per run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.f(0, "SELECT * FROM notification");
        // The table name listed here is the one this query reads.
        return P2.f_2.k(this.__db, new String[]{"notification"}, new Callable<List<Notification>>() {
            @Override // java.util.concurrent.Callable
            public List<Notification> call() {
                Cursor cursor = u0_2.B(NotificationDao_Impl.this.__db, statement, false);
                try {
                    int idIndex = w0.d_2.p(cursor, "id");
                    int actionIndex = w0.d_2.p(cursor, "action");
                    int dataIndex = w0.d_2.p(cursor, "data");
                    int createdAtIndex = w0.d_2.p(cursor, "created_at");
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
                    cursor.close();
                }
            }

            // The shared statement is only finished with when the callable itself is collected,
            // because the callable may run many times.
            public void finalize() {
                statement.j();
            }
        });
    }

    @Override // com.zenvavo.android.data.persistence.dao.NotificationDao
    public Object updateInvitation(final Notification notification, d_2<? super A_2> continuation) {
        return P2.f_2.s(this.__db, new Callable<A_2>() {
            @Override // java.util.concurrent.Callable
            public A_2 call() {
                NotificationDao_Impl.this.__db.beginTransaction();
                try {
                    // The update is matched by id. A missing row leaves the table unchanged.
                    NotificationDao_Impl.this.__updateAdapterOfNotification.handle(notification);
                    NotificationDao_Impl.this.__db.setTransactionSuccessful();
                    return A_2.a;
                } finally {
                    NotificationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
