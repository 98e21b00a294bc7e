/*
 * Maps CallHistory objects to and from rows of the callHistory table through SQLite statements run
 * by Room. The constructor builds one insert adapter, one delete adapter, one update adapter and
 * two shared delete statements, all tied to the RoomDatabase held in __db. The write methods other
 * than insertCallHistory each wrap one of those in beginTransaction, setTransactionSuccessful and
 * endTransaction inside CoroutinesRoom.execute, so a thrown exception rolls the whole call back.
 * Each read method acquires a pooled RoomSQLiteQuery, binds its arguments on the calling thread,
 * then reads a cursor inside a Callable, rebuilding each CallHistory from the same 24 columns, in
 * the same order, that the binders write. The two Flow methods rerun their query whenever
 * callHistory changes, while the others run once and return.
 */
package com.zenvavo.android.data.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvavo.android.data.persistence.entity.CallHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;




/**
 * Implements CallHistoryDao on one RoomDatabase. The adapters and shared statements are created
 * once in the constructor and reused by every call on the instance, so concurrent callers share
 * them and Room's acquire and release calls hand out statements. Reads and writes never hold a
 * cursor or statement beyond the method call that opened it, except for the two Flow queries.
 */
public final class CallHistoryDao_Impl implements CallHistoryDao {
    /**
     * Database that every adapter, shared statement and pooled query in this class runs against;
     * it also supplies the beginTransaction, setTransactionSuccessful and endTransaction calls
     * used by the write methods, and it is the target of withTransaction in insertCallHistory.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter whose SQL uses OR ABORT, so a row that breaks a table constraint makes the
     * insert throw instead of replacing or skipping the existing row. Used by insertCallHistories
     * for arrays and by insertCallHistoryNormal when the new row id is wanted.
     */
    private final EntityInsertionAdapter<CallHistory> __insertionAdapterOfCallHistory;
    /**
     * Delete adapter that matches rows on id alone; used by delete and deleteCallHistories. Every
     * field of the passed entity other than id is ignored, so the entity only needs a correct id.
     */
    private final EntityDeletionOrUpdateAdapter<CallHistory> __deletionAdapterOfCallHistory;
    /**
     * Update adapter that rewrites all 24 columns of the row whose id equals the entity's id; used
     * by updateCallHistory and updateCallHistories. Nothing is merged with the stored row: null
     * fields on the entity become NULL columns.
     */
    private final EntityDeletionOrUpdateAdapter<CallHistory> __updateAdapterOfCallHistory;
    /**
     * Reusable single-argument DELETE statement for deleteById. Each call acquires it, binds the
     * id and releases it in a finally block, so later calls can acquire it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    /**
     * Argument-free DELETE statement for deleteAllCallHistories, acquired and released around each
     * call just like the by-id statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCallHistories;

    /**
     * Stores the database and creates the adapter and statement objects. Room prepares the SQL
     * from each createQuery when a statement is first acquired, so the constructor itself runs no
     * SQL.
     */
    public CallHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCallHistory = new EntityInsertionAdapter<CallHistory>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Column list and placeholders must stay in step with bind below: 24 columns, 24
                // placeholders, same order. The first placeholder is wrapped in nullif(?, 0), so
                // an entity whose id is 0 is inserted with a NULL id and the database supplies the
                // key, while an entity with id 42 is inserted with 42. OR ABORT turns a constraint
                // conflict into an exception from the insert call.
                return "INSERT OR ABORT INTO `callHistory` (`id`,`server_id`,`caller_email`,`callee_email`,`caller_omni_user_id`,`callee_omni_user_id`,`caller_profile_url`,`callee_profile_url`,`caller_alias`,`callee_alias`,`caller_role`,`callee_role`,`call_type`,`call_status`,`response_code`,`received`,`created_at`,`connected_at`,`ended_at`,`modified_at`,`caller_is_unknown`,`callee_is_unknown`,`org_name`,`group_offer_org_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 24 in the column order of createQuery. Nullable strings and
            // numbers get bindNull when absent, so a null field is stored as SQL NULL rather than
            // as an empty string or 0; the primitive id, sid and received values are bound without
            // any null check.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CallHistory callHistory) {
                Integer callerIsUnknownValue;
                Integer calleeIsUnknownValue;
                // Placeholder 1 feeds nullif in the SQL, so binding 0 here is what lets the
                // database choose the id; any nonzero id is stored exactly.
                statement.bindLong(1, callHistory.getId());
                // getSid() fills the server_id column; like id it is a primitive long, so it can
                // never be NULL in rows written by this adapter.
                statement.bindLong(2, callHistory.getSid());
                // Each string column follows the same pattern: null binds NULL, anything else,
                // including an empty string, binds as text. A stored empty string and a stored
                // NULL therefore read back differently.
                if (callHistory.getCallerEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, callHistory.getCallerEmail());
                }
                if (callHistory.getCalleeEmail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, callHistory.getCalleeEmail());
                }
                if (callHistory.getCallerOmniUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, callHistory.getCallerOmniUserId());
                }
                if (callHistory.getCalleeOmniUserId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, callHistory.getCalleeOmniUserId());
                }
                if (callHistory.getCallerProfileUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, callHistory.getCallerProfileUrl());
                }
                if (callHistory.getCalleeProfileUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, callHistory.getCalleeProfileUrl());
                }
                if (callHistory.getCallerAlias() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, callHistory.getCallerAlias());
                }
                if (callHistory.getCalleeAlias() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, callHistory.getCalleeAlias());
                }
                if (callHistory.getCallerRole() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, callHistory.getCallerRole());
                }
                if (callHistory.getCalleeRole() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, callHistory.getCalleeRole());
                }
                if (callHistory.getCallType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, callHistory.getCallType());
                }
                if (callHistory.getCallStatus() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, callHistory.getCallStatus());
                }
                // The response code is a nullable Integer widened to long for binding. A null code
                // stays NULL, which keeps that row out of the response_code IN (...) filter used
                // by getMissedCallFlow, because NULL IN a list is never true in SQL.
                if (callHistory.getResponseCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, callHistory.getResponseCode().intValue());
                }
                // received is a primitive boolean stored as 1 or 0. getMissedCallFlow compares
                // this column with the literal 1 and findByEmailAndAlias with a bound 1 or 0, so
                // rows written any other way would slip past those filters.
                statement.bindLong(16, callHistory.getReceived() ? 1L : 0L);
                // The four timestamps in placeholders 17 to 20 are nullable Longs; an unset one is
                // stored as NULL. A NULL created_at matters in getOldestCallHistory, where NULL
                // sorts ahead of every number.
                if (callHistory.getCreatedAt() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, callHistory.getCreatedAt().longValue());
                }
                if (callHistory.getConnectedAt() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, callHistory.getConnectedAt().longValue());
                }
                if (callHistory.getEndedAt() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, callHistory.getEndedAt().longValue());
                }
                if (callHistory.getModifiedAt() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, callHistory.getModifiedAt().longValue());
                }
                // The nullable Boolean passes through a nullable Integer: true becomes 1, false
                // becomes 0 and null stays NULL, so the column keeps three distinct states. The
                // readers reverse this, turning 0 into false and any other integer into true.
                Boolean callerIsUnknown = callHistory.getCallerIsUnknown();
                if (callerIsUnknown == null) {
                    callerIsUnknownValue = null;
                } else {
                    callerIsUnknownValue = Integer.valueOf(callerIsUnknown.booleanValue() ? 1 : 0);
                }
                if (callerIsUnknownValue == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, callerIsUnknownValue.intValue());
                }
                // Same three-state mapping for the callee flag, written to placeholder 22:
                // Boolean.TRUE gives 1, Boolean.FALSE gives 0, null gives NULL.
                Boolean calleeIsUnknown = callHistory.getCalleeIsUnknown();
                if (calleeIsUnknown == null) {
                    calleeIsUnknownValue = null;
                } else {
                    calleeIsUnknownValue = Integer.valueOf(calleeIsUnknown.booleanValue() ? 1 : 0);
                }
                if (calleeIsUnknownValue == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, calleeIsUnknownValue.intValue());
                }
                // Organisation name string, NULL when absent, in placeholder 23.
                if (callHistory.getOrgName() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, callHistory.getOrgName());
                }
                // Last placeholder. The early return only skips the non-null bind below, since
                // nothing else follows in this method.
                if (callHistory.getGroupOfferOrgId() == null) {
                    statement.bindNull(24);
                    return;
                }
                statement.bindLong(24, callHistory.getGroupOfferOrgId().longValue());
            }
        };
        // Delete adapter; handle and handleMultiple on it bind each entity through bind below and
        // run the statement once per entity.
        this.__deletionAdapterOfCallHistory = new EntityDeletionOrUpdateAdapter<CallHistory>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Matches on id only; a CallHistory whose id has no stored row deletes nothing and
                // raises no error.
                return "DELETE FROM `callHistory` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, CallHistory callHistory) {
                // Only the id is read, so a CallHistory carrying the right id with other fields
                // stale or empty still removes the whole stored row.
                statement.bindLong(1, callHistory.getId());
            }
        };
        // Update adapter; handle and handleMultiple on it bind each entity through bind below and
        // run one UPDATE per entity.
        this.__updateAdapterOfCallHistory = new EntityDeletionOrUpdateAdapter<CallHistory>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // 25 placeholders: 24 SET values in the insert's column order, then the id again
                // for WHERE. id is also set to the entity's own id, so the row keeps its key. OR
                // ABORT makes a constraint violation throw; an id with no stored row changes
                // nothing and raises no error.
                return "UPDATE OR ABORT `callHistory` SET `id` = ?,`server_id` = ?,`caller_email` = ?,`callee_email` = ?,`caller_omni_user_id` = ?,`callee_omni_user_id` = ?,`caller_profile_url` = ?,`callee_profile_url` = ?,`caller_alias` = ?,`callee_alias` = ?,`caller_role` = ?,`callee_role` = ?,`call_type` = ?,`call_status` = ?,`response_code` = ?,`received` = ?,`created_at` = ?,`connected_at` = ?,`ended_at` = ?,`modified_at` = ?,`caller_is_unknown` = ?,`callee_is_unknown` = ?,`org_name` = ?,`group_offer_org_id` = ? WHERE `id` = ?";
            }

            // Binds the same 24 values in the same order as the insert binder, then the id once
            // more; a column added to the table has to be added here, in the insert binder, in
            // both SQL strings and in every reader, or values land in the wrong columns.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, CallHistory callHistory) {
                Integer callerIsUnknownValue;
                Integer calleeIsUnknownValue;
                // Sets id to the entity's id; since the WHERE clause uses the same value, the
                // update never moves a row to a different key.
                statement.bindLong(1, callHistory.getId());
                // server_id is overwritten from getSid(), so an entity with a changed sid moves
                // that row to the new server id.
                statement.bindLong(2, callHistory.getSid());
                if (callHistory.getCallerEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, callHistory.getCallerEmail());
                }
                if (callHistory.getCalleeEmail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, callHistory.getCalleeEmail());
                }
                if (callHistory.getCallerOmniUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, callHistory.getCallerOmniUserId());
                }
                if (callHistory.getCalleeOmniUserId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, callHistory.getCalleeOmniUserId());
                }
                if (callHistory.getCallerProfileUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, callHistory.getCallerProfileUrl());
                }
                if (callHistory.getCalleeProfileUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, callHistory.getCalleeProfileUrl());
                }
                if (callHistory.getCallerAlias() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, callHistory.getCallerAlias());
                }
                if (callHistory.getCalleeAlias() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, callHistory.getCalleeAlias());
                }
                if (callHistory.getCallerRole() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, callHistory.getCallerRole());
                }
                if (callHistory.getCalleeRole() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, callHistory.getCalleeRole());
                }
                if (callHistory.getCallType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, callHistory.getCallType());
                }
                if (callHistory.getCallStatus() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, callHistory.getCallStatus());
                }
                // A null response code on the entity clears the stored code to NULL, removing the
                // row from getMissedCallFlow results after the update.
                if (callHistory.getResponseCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, callHistory.getResponseCode().intValue());
                }
                // Rewrites received as 1 or 0 from the entity, so an update can move a row into or
                // out of the received filters.
                statement.bindLong(16, callHistory.getReceived() ? 1L : 0L);
                if (callHistory.getCreatedAt() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, callHistory.getCreatedAt().longValue());
                }
                if (callHistory.getConnectedAt() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, callHistory.getConnectedAt().longValue());
                }
                if (callHistory.getEndedAt() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, callHistory.getEndedAt().longValue());
                }
                if (callHistory.getModifiedAt() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, callHistory.getModifiedAt().longValue());
                }
                // Tri-state flag mapped exactly as in the insert binder: true 1, false 0, null
                // NULL.
                Boolean callerIsUnknown = callHistory.getCallerIsUnknown();
                if (callerIsUnknown == null) {
                    callerIsUnknownValue = null;
                } else {
                    callerIsUnknownValue = Integer.valueOf(callerIsUnknown.booleanValue() ? 1 : 0);
                }
                if (callerIsUnknownValue == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, callerIsUnknownValue.intValue());
                }
                Boolean calleeIsUnknown = callHistory.getCalleeIsUnknown();
                if (calleeIsUnknown == null) {
                    calleeIsUnknownValue = null;
                } else {
                    calleeIsUnknownValue = Integer.valueOf(calleeIsUnknown.booleanValue() ? 1 : 0);
                }
                if (calleeIsUnknownValue == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, calleeIsUnknownValue.intValue());
                }
                if (callHistory.getOrgName() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, callHistory.getOrgName());
                }
                // Unlike the insert binder this uses if/else, with the same stored result: NULL
                // for a null group offer org id, the long value otherwise.
                if (callHistory.getGroupOfferOrgId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, callHistory.getGroupOfferOrgId().longValue());
                }
                // Key for the WHERE clause
                statement.bindLong(25, callHistory.getId());
            }
        };
        // Shared statement for deleteById; createQuery is read once by Room and the compiled
        // statement is reused across calls.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same effect as the delete adapter but takes a raw id, so callers need no
                // CallHistory object; deleteById(7) removes the row with id 7, if any.
                return "DELETE FROM callHistory WHERE id = ?";
            }
        };
        // Shared statement for deleteAllCallHistories.
        this.__preparedStmtOfDeleteAllCallHistories = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // SQLite compares table names without regard to case, so this lowercase name
                // addresses the callHistory table. There is no WHERE clause, so every row is
                // removed.
                return "DELETE FROM callhistory";
            }
        };
    }

    /**
     * Empty because every column here maps to a String, long, Integer, Long, boolean or Boolean
     * that the binders and readers convert by hand, so no converter classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Static bridge that runs the body CallHistoryDao supplies as its default insertCallHistory,
     * passing this DAO as the receiver so that body calls back into the methods of this class.
     */
    static Object insertCallHistoryDelegate(CallHistoryDao_Impl dao, CallHistory callHistory, Continuation<? super Unit> continuation) {
        return CallHistoryDao.DefaultImpls.insertCallHistory(dao, callHistory, continuation);
    }

    /**
     * Deletes one entity by id in its own transaction and suspends until done; the true argument
     * to CoroutinesRoom.execute marks the work as a transactional write.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object delete(final CallHistory callHistory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // beginTransaction comes before the delete and setTransactionSuccessful only after
                // it: if handle throws, success is never marked and endTransaction in finally
                // rolls the delete back.
                CallHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows removed, but the count is dropped here, so
                    // callers cannot tell whether a row with that id existed.
                    CallHistoryDao_Impl.this.__deletionAdapterOfCallHistory.handle(callHistory);
                    CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on exceptions alike; without it the transaction would
                    // stay open on the database.
                    CallHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empties the whole table in one transaction and suspends until done; an already empty table
     * deletes zero rows without error.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object deleteAllCallHistories(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back for reuse whether the delete succeeds or throws.
                SupportSQLiteStatement statement = CallHistoryDao_Impl.this.__preparedStmtOfDeleteAllCallHistories.acquire();
                try {
                    CallHistoryDao_Impl.this.__db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the removed row count, which is ignored
                        // here.
                        statement.executeUpdateDelete();
                        CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        CallHistoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // Release comes after endTransaction, so the statement is not handed to
                    // another caller while this transaction is still open.
                    CallHistoryDao_Impl.this.__preparedStmtOfDeleteAllCallHistories.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Removes the row whose id equals the given id, in one transaction; an id with no row
     * completes normally with nothing deleted.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Acquired outside the try blocks; the bind below also happens before them, and
                // the outer finally releases the statement after the transaction has ended.
                SupportSQLiteStatement statement = CallHistoryDao_Impl.this.__preparedStmtOfDeleteById.acquire();
                // Binds the single placeholder of the DELETE; the statement is shared, so the bind
                // must happen after acquire and before execution in this same call.
                statement.bindLong(1, id);
                try {
                    CallHistoryDao_Impl.this.__db.beginTransaction();
                    try {
                        // Returns the deleted row count, discarded; callers see Unit either way.
                        statement.executeUpdateDelete();
                        CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        CallHistoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    CallHistoryDao_Impl.this.__preparedStmtOfDeleteById.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Deletes every entity in the array by id inside one transaction. If any delete throws,
     * success is not marked and all deletes from this call roll back; an empty array runs no
     * statements and commits an empty transaction.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object deleteCallHistories(final CallHistory[] callHistories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                CallHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple binds and runs the delete once per array element in order;
                    // the summed row count it returns is discarded.
                    CallHistoryDao_Impl.this.__deletionAdapterOfCallHistory.handleMultiple(callHistories);
                    CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CallHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the first row whose callee_email equals email, or null when none matches. Without
     * ORDER BY, which row comes first among several matches is left to SQLite.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object findByCalleeEmail(String email, Continuation<? super CallHistory> continuation) {
        // Pooled query sized for one argument; it is bound here on the calling thread, before the
        // Callable runs, and returned to the pool in the Callable's finally block.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory WHERE callee_email = ?", 1);
        // A null email binds NULL, and callee_email = NULL is never true in SQL, so a null
        // argument yields null even when rows have no callee email stored.
        if (email == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, email);
        }
        // false means a plain read outside a transaction. The CancellationSignal is handed to
        // CoroutinesRoom.execute only; DBUtil.query below is called without one.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<CallHistory>() {
            @Override // java.util.concurrent.Callable
            public CallHistory call() {
                CallHistory callHistory;
                // The cursor is opened inside the Callable, so the query runs where
                // CoroutinesRoom.execute schedules it, not on the caller's thread.
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    // Column indexes are looked up by name once per query, so the position of
                    // columns in SELECT * does not matter; a missing column throws before any row
                    // is read.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // moveToFirst is false on an empty result, which leads to the null return;
                    // with several matches only the first row is mapped and the rest are ignored.
                    if (cursor.moveToFirst()) {
                        // id and server_id are read with getLong without a null check because
                        // CallHistory takes them as primitive longs.
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        // Text columns check isNull first, so a stored NULL becomes a Java null
                        // while an empty string stays an empty string.
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        // Nullable integer columns are boxed only when not NULL, keeping the
                        // difference between a stored 0 and no value.
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        // Any non-zero stored value counts as received, so 1 and 2 both read as
                        // true; the insert binder only ever writes 1 or 0.
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        // Reverses the binders' three-state mapping: NULL gives null, 0 gives
                        // false, any other integer gives true.
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        // Constructor arguments follow the table's column order; swapping two
                        // arguments of the same type here would still compile but would mix fields
                        // silently.
                        callHistory = new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId);
                    } else {
                        callHistory = null;
                    }
                    return callHistory;
                } finally {
                    // The cursor is closed before the query returns to the pool; after release the
                    // query object is never touched again by this method.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Same lookup as findByCalleeEmail but on caller_email: first matching row or null, and a null
     * email never matches anything.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object findByCallerEmail(String email, Continuation<? super CallHistory> continuation) {
        // One argument, bound below before the Callable is scheduled.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory WHERE caller_email = ?", 1);
        // NULL bound for a null email; the equality test in SQL then matches no row and the method
        // returns null.
        if (email == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, email);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<CallHistory>() {
            @Override // java.util.concurrent.Callable
            public CallHistory call() {
                CallHistory callHistory;
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // Empty result returns null; with duplicate caller emails the first row SQLite
                    // yields is the one returned.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        // received is read as an int and compared with 0, matching how the binders
                        // store it as 1 or 0.
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        // Same 24-argument order as every other reader in this class.
                        callHistory = new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId);
                    } else {
                        callHistory = null;
                    }
                    return callHistory;
                } finally {
                    cursor.close();
                    // Returned to the pool whether mapping finished or threw, because this line
                    // sits in finally.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row whose received column equals isReceived and whose call_status equals
     * status. For isReceived false and status "x" this runs received = 0 AND call_status = 'x'. No
     * matches gives an empty list, never null.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object findByEmailAndAlias(boolean isReceived, String status, Continuation<? super List<CallHistory>> continuation) {
        // Two arguments, bound in placeholder order below; the list is not sorted because the SQL
        // has no ORDER BY.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory WHERE received = ? AND call_status = ?", 2);
        // The boolean becomes 1 or 0 to match how the binders store received.
        query.bindLong(1, isReceived ? 1L : 0L);
        // A null status binds NULL, which matches no rows, so the result is empty rather than the
        // rows whose status is NULL.
        if (status == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, status);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<CallHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<CallHistory> call() {
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // Presized to the cursor's row count so the loop adds without growing the
                    // list; an empty cursor gives an empty list.
                    ArrayList<CallHistory> callHistories = new ArrayList<>(cursor.getCount());
                    // A new cursor starts before the first row, so moveToNext visits every row, in
                    // the order SQLite yields them.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistories.add(new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId));
                    }
                    // The list holds new CallHistory objects built from this query; changes to
                    // them do not reach the database until passed to an update method.
                    return callHistories;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up the row whose id equals callId and returns it, or null when no such row exists.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object findById(long callId, Continuation<? super CallHistory> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory WHERE id = ?", 1);
        // callId is a primitive long, so there is no null case to bind; an id of 0 matches only a
        // row actually stored with id 0.
        query.bindLong(1, callId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<CallHistory>() {
            @Override // java.util.concurrent.Callable
            public CallHistory call() {
                CallHistory callHistory;
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // id is the key the update and delete SQL match on, so at most one row is
                    // expected here; only the first is read.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistory = new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId);
                    } else {
                        callHistory = null;
                    }
                    // null here means no row matched, not a read failure; failures surface as
                    // exceptions from the cursor calls.
                    return callHistory;
                } finally {
                    cursor.close();
                    // Releases the pooled query after the cursor is closed, even if reading threw.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up by server_id, the column getSid() fills. Returns the first matching row or null;
     * with duplicate server ids, which row comes back is not fixed by the query.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object findBySid(long serverId, Continuation<? super CallHistory> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory WHERE server_id = ?", 1);
        // serverId is bound as a plain long; the column is always written from a primitive, so no
        // NULL case arises here.
        query.bindLong(1, serverId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<CallHistory>() {
            @Override // java.util.concurrent.Callable
            public CallHistory call() {
                CallHistory callHistory;
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // Empty result returns null; otherwise only the first matching row is mapped.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistory = new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId);
                    } else {
                        callHistory = null;
                    }
                    // Returns the single mapped entity or null; callers get no sign of how many
                    // rows matched.
                    return callHistory;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, whether or not a row was found.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads the whole table once into a list, in whatever order SQLite returns since there is no
     * ORDER BY. Unlike getAllAsFlow it does not re-emit when the table changes later.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object getAll(Continuation<? super List<CallHistory>> continuation) {
        // Zero arguments, so nothing is bound, but the query is still taken from the pool and must
        // be released in finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<CallHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<CallHistory> call() {
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // Presized to the row count; an empty table gives an empty list.
                    ArrayList<CallHistory> callHistories = new ArrayList<>(cursor.getCount());
                    // Each row becomes its own CallHistory; the cursor is not kept after the loop.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistories.add(new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId));
                    }
                    // A new list per call; callers may change it without affecting the table.
                    return callHistories;
                } finally {
                    cursor.close();
                    // Released after closing the cursor; this query runs only once, unlike the one
                    // in getAllAsFlow.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow that runs the query when collected and again each time Room reports a write
     * to the callHistory table, emitting a fresh list each time. Rows come highest server_id
     * first: stored server ids 3, 7 and 5 emit as 7, 5, 3.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Flow<List<CallHistory>> getAllAsFlow() {
        // Acquired once per getAllAsFlow call, not once per emission; every rerun of call() reads
        // through this same query object.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory ORDER BY server_id DESC", 0);
        // The table name array tells Room which table's writes trigger a rerun; writes to other
        // tables do not re-emit. false keeps each read outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"callHistory"}, new Callable<List<CallHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<CallHistory> call() {
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // Each emission builds a new list, so one emitted list does not change when a
                    // later emission arrives.
                    ArrayList<CallHistory> callHistories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistories.add(new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId));
                    }
                    // Returns the list for this run; an empty table emits an empty list, not null.
                    return callHistories;
                } finally {
                    // Closes only this run's cursor; the next change opens a new cursor from the
                    // same query.
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is only released once the callable is collected
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns the number of rows in callHistory. COUNT(*) yields one row even for an empty table,
     * so an empty table returns 0 rather than null.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object getCount(Continuation<? super Integer> continuation) {
        // No arguments to bind; the query is released in finally once the count has been read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM callHistory", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    // Reads column 0 by position because the result has a single unnamed column;
                    // the empty or NULL guard returns null, a case this COUNT query does not
                    // produce.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Flow of rows with received = 1 whose response_code is 487, 480 or 486, highest server_id
     * first, re-emitted after any write to callHistory. Rows with received = 0 or a NULL
     * response_code never appear.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Flow<List<CallHistory>> getMissedCallFlow() {
        // The three codes are written into the SQL text, so the query takes no arguments; changing
        // the set means editing this string.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory WHERE received = 1 AND response_code IN (487, 480, 486) ORDER BY server_id DESC", 0);
        // Invalidation is table-wide: a write to a row outside the filter still reruns the query,
        // and the recomputed list is emitted.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"callHistory"}, new Callable<List<CallHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<CallHistory> call() {
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // Presized to the count of matching rows; no matches emits an empty list.
                    ArrayList<CallHistory> callHistories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistories.add(new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId));
                    }
                    // Returns the list for this run; the next write to callHistory produces a new
                    // one.
                    return callHistories;
                } finally {
                    // Closes only the cursor for this run; the query stays open for reruns.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns the row with the smallest created_at, or null on an empty table. SQLite sorts NULL
     * before any number in ascending order, so a row with NULL created_at comes back ahead of
     * every timestamped row; ties go to whichever row SQLite yields first.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object getOldestCallHistory(Continuation<? super CallHistory> continuation) {
        // LIMIT 1 keeps the result to one row, so moveToFirst below maps just that row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM callHistory ORDER BY created_at ASC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<CallHistory>() {
            @Override // java.util.concurrent.Callable
            public CallHistory call() {
                CallHistory callHistory;
                Cursor cursor = DBUtil.query(CallHistoryDao_Impl.this.__db, query, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                    int indexOfCallerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "caller_email");
                    int indexOfCalleeEmail = CursorUtil.getColumnIndexOrThrow(cursor, "callee_email");
                    int indexOfCallerOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "caller_omni_user_id");
                    int indexOfCalleeOmniUserId = CursorUtil.getColumnIndexOrThrow(cursor, "callee_omni_user_id");
                    int indexOfCallerProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "caller_profile_url");
                    int indexOfCalleeProfileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "callee_profile_url");
                    int indexOfCallerAlias = CursorUtil.getColumnIndexOrThrow(cursor, "caller_alias");
                    int indexOfCalleeAlias = CursorUtil.getColumnIndexOrThrow(cursor, "callee_alias");
                    int indexOfCallerRole = CursorUtil.getColumnIndexOrThrow(cursor, "caller_role");
                    int indexOfCalleeRole = CursorUtil.getColumnIndexOrThrow(cursor, "callee_role");
                    int indexOfCallType = CursorUtil.getColumnIndexOrThrow(cursor, "call_type");
                    int indexOfCallStatus = CursorUtil.getColumnIndexOrThrow(cursor, "call_status");
                    int indexOfResponseCode = CursorUtil.getColumnIndexOrThrow(cursor, "response_code");
                    int indexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int indexOfConnectedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connected_at");
                    int indexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
                    int indexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    int indexOfCallerIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "caller_is_unknown");
                    int indexOfCalleeIsUnknown = CursorUtil.getColumnIndexOrThrow(cursor, "callee_is_unknown");
                    int indexOfOrgName = CursorUtil.getColumnIndexOrThrow(cursor, "org_name");
                    int indexOfGroupOfferOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "group_offer_org_id");
                    // An empty table makes moveToFirst false and the method returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(indexOfId);
                        long sid = cursor.getLong(indexOfSid);
                        String callerEmail = cursor.isNull(indexOfCallerEmail) ? null : cursor.getString(indexOfCallerEmail);
                        String calleeEmail = cursor.isNull(indexOfCalleeEmail) ? null : cursor.getString(indexOfCalleeEmail);
                        String callerOmniUserId = cursor.isNull(indexOfCallerOmniUserId) ? null : cursor.getString(indexOfCallerOmniUserId);
                        String calleeOmniUserId = cursor.isNull(indexOfCalleeOmniUserId) ? null : cursor.getString(indexOfCalleeOmniUserId);
                        String callerProfileUrl = cursor.isNull(indexOfCallerProfileUrl) ? null : cursor.getString(indexOfCallerProfileUrl);
                        String calleeProfileUrl = cursor.isNull(indexOfCalleeProfileUrl) ? null : cursor.getString(indexOfCalleeProfileUrl);
                        String callerAlias = cursor.isNull(indexOfCallerAlias) ? null : cursor.getString(indexOfCallerAlias);
                        String calleeAlias = cursor.isNull(indexOfCalleeAlias) ? null : cursor.getString(indexOfCalleeAlias);
                        String callerRole = cursor.isNull(indexOfCallerRole) ? null : cursor.getString(indexOfCallerRole);
                        String calleeRole = cursor.isNull(indexOfCalleeRole) ? null : cursor.getString(indexOfCalleeRole);
                        String callType = cursor.isNull(indexOfCallType) ? null : cursor.getString(indexOfCallType);
                        String callStatus = cursor.isNull(indexOfCallStatus) ? null : cursor.getString(indexOfCallStatus);
                        Integer responseCode = cursor.isNull(indexOfResponseCode) ? null : Integer.valueOf(cursor.getInt(indexOfResponseCode));
                        boolean received = cursor.getInt(indexOfReceived) != 0;
                        Long createdAt = cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt));
                        Long connectedAt = cursor.isNull(indexOfConnectedAt) ? null : Long.valueOf(cursor.getLong(indexOfConnectedAt));
                        Long endedAt = cursor.isNull(indexOfEndedAt) ? null : Long.valueOf(cursor.getLong(indexOfEndedAt));
                        Long modifiedAt = cursor.isNull(indexOfModifiedAt) ? null : Long.valueOf(cursor.getLong(indexOfModifiedAt));
                        Integer callerIsUnknownValue = cursor.isNull(indexOfCallerIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCallerIsUnknown));
                        Boolean callerIsUnknown = callerIsUnknownValue == null ? null : Boolean.valueOf(callerIsUnknownValue.intValue() != 0);
                        Integer calleeIsUnknownValue = cursor.isNull(indexOfCalleeIsUnknown) ? null : Integer.valueOf(cursor.getInt(indexOfCalleeIsUnknown));
                        Boolean calleeIsUnknown = calleeIsUnknownValue == null ? null : Boolean.valueOf(calleeIsUnknownValue.intValue() != 0);
                        String orgName = cursor.isNull(indexOfOrgName) ? null : cursor.getString(indexOfOrgName);
                        Long groupOfferOrgId = cursor.isNull(indexOfGroupOfferOrgId) ? null : Long.valueOf(cursor.getLong(indexOfGroupOfferOrgId));
                        callHistory = new CallHistory(id, sid, callerEmail, calleeEmail, callerOmniUserId, calleeOmniUserId, callerProfileUrl, calleeProfileUrl, callerAlias, calleeAlias, callerRole, calleeRole, callType, callStatus, responseCode, received, createdAt, connectedAt, endedAt, modifiedAt, callerIsUnknown, calleeIsUnknown, orgName, groupOfferOrgId);
                    } else {
                        callHistory = null;
                    }
                    return callHistory;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, whether a row was found or not.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts each entity in array order inside one transaction. Because the insert uses OR ABORT
     * and success is set only after the loop, one failing entity throws and rolls back every
     * insert from the same call. Each entity with id 0 gets a key from the database.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object insertCallHistories(final CallHistory[] callHistories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                CallHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // insert on an array discards the new row ids; insertCallHistoryNormal returns
                    // the id for a single entity.
                    CallHistoryDao_Impl.this.__insertionAdapterOfCallHistory.insert(callHistories);
                    CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CallHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a transaction
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object insertCallHistory(CallHistory callHistory, Continuation<? super Unit> continuation) {
        // withTransaction suspends until its block completes; Room DAO calls made inside that
        // block join the same transaction, so they commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.__db, new MultiDaoSuspendInvoker(0, this, callHistory), continuation);
    }

    /**
     * Inserts one entity in its own transaction and returns the row id from insertAndReturnId as a
     * Long. A constraint conflict throws instead of returning an id, because the insert statement
     * uses OR ABORT.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object insertCallHistoryNormal(final CallHistory callHistory, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                CallHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Goes through the same bind as the other inserts, so the nullif rule applies:
                    // an entity with id 0 comes back with the id the database assigned.
                    long insertedId = CallHistoryDao_Impl.this.__insertionAdapterOfCallHistory.insertAndReturnId(callHistory);
                    CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    // The id is boxed only after setTransactionSuccessful, so a value is returned
                    // only for an insert that will be committed.
                    return Long.valueOf(insertedId);
                } finally {
                    CallHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates every entity in the array by id in one transaction; one failing update rolls back
     * all updates from this call. Entities whose id has no row are skipped silently.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object updateCallHistories(final CallHistory[] callHistories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                CallHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs one UPDATE per element in order; the summed affected-row
                    // count it returns is discarded.
                    CallHistoryDao_Impl.this.__updateAdapterOfCallHistory.handleMultiple(callHistories);
                    CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CallHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Overwrites every column of the row with this entity's id, including setting columns to NULL
     * where the entity's nullable fields are null, so a partly filled entity clears the stored
     * values it leaves empty.
     */
    @Override // com.zenvavo.android.data.persistence.dao.CallHistoryDao
    public Object updateCallHistory(final CallHistory callHistory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                CallHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handle binds the entity through the update adapter and runs one UPDATE; its
                    // affected-row count is dropped, so an id with no row completes without error.
                    CallHistoryDao_Impl.this.__updateAdapterOfCallHistory.handle(callHistory);
                    CallHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CallHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
