/*
 * Stores and reads group-call participant rows in the `groupcallparti` table through Room, with
 * every write wrapped in a transaction and every read mapped column by column into a
 * GroupCallParticipant. The constructor compiles a single insert adapter, a single update adapter
 * and eight reusable SharedSQLiteStatement objects that all share the one RoomDatabase. Each
 * suspend write binds its arguments to one of those statements, runs it inside
 * begin/setSuccessful/end and then hands the statement back. The composite operations (join,
 * leave, mute, unmute, insert-or-update) run the interface's default logic inside
 * RoomDatabaseKt.withTransaction. Reads either return one row or null, or return a Flow that
 * re-runs its query whenever the table changes.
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

import com.zenvavo.android.data.persistence.entity.GroupCallParticipant;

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
import androidx.room.RoomDatabaseKt;


/**
 * Every suspend method returns Object because the Continuation is passed in explicitly; callers
 * get Unit, a GroupCallParticipant or null once the coroutine resumes.
 */
public final class GroupCallParticipantDao_Impl implements GroupCallParticipantDao {

    /**
     * The one database shared by every adapter, statement and query below; the transaction calls
     * and CoroutinesRoom dispatch all go through it.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insertMember. The conflict policy is set in its query text, not by the caller.
     */
    private final EntityInsertionAdapter<GroupCallParticipant> __insertionAdapterOfGroupCallParticipant;

    /**
     * Each SharedSQLiteStatement field holds one compiled statement that is reused across calls.
     * It must be acquired before binding and released in a finally block, or later callers cannot
     * reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMemberByEmail;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMemberBySession;

    /**
     * Bound only by room_sid, so it touches every participant of a room at once instead of a
     * single member.
     */
    private final SharedSQLiteStatement __preparedStmtOfInitAttendingByRoomSid;

    private final SharedSQLiteStatement __preparedStmtOfUpdateIsAttendingById;

    private final SharedSQLiteStatement __preparedStmtOfUpdateIsMuted;

    /**
     * Writes only alias and profile_url, while the SDK statement below writes session and the two
     * flags, so each of the two sources can refresh its own columns without overwriting the
     * other's.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateMemberForApi;

    private final SharedSQLiteStatement __preparedStmtOfUpdateMemberForSdk;

    /**
     * Used by updateMember. It rewrites all nine columns of the row whose id matches the entity.
     */
    private final EntityDeletionOrUpdateAdapter<GroupCallParticipant> __updateAdapterOfGroupCallParticipant;

    /**
     * Only sets up objects; no SQL runs here. The statements are compiled lazily by Room the first
     * time each one is acquired.
     */
    public GroupCallParticipantDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfGroupCallParticipant = new EntityInsertionAdapter<GroupCallParticipant>(roomDatabase) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a participant built with id 0 is
                // inserted without an explicit id and the database fills the key in. With OR
                // IGNORE, a row that breaks a constraint is skipped silently and the existing row
                // is left untouched.
                return "INSERT OR IGNORE INTO `groupcallparti` (`id`,`email`,`alias`,`profile_url`,`session`,`is_muted`,`is_attending`,`room_sid`,`room_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GroupCallParticipant groupCallParticipant) {
                // Bind indexes follow the column list in the INSERT text, 1 through 9. Reordering
                // either one without the other puts values in the wrong columns.
                statement.bindLong(1, groupCallParticipant.getId());
                // Each nullable String is bound as SQL NULL explicitly, because bindString cannot
                // take a null value.
                if (groupCallParticipant.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, groupCallParticipant.getEmail());
                }
                if (groupCallParticipant.getAlias() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, groupCallParticipant.getAlias());
                }
                if (groupCallParticipant.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, groupCallParticipant.getProfileUrl());
                }
                if (groupCallParticipant.getSession() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupCallParticipant.getSession());
                }
                // Booleans are stored as 1 or 0. The readers below treat any nonzero value as
                // true.
                statement.bindLong(6, groupCallParticipant.isMuted() ? 1 : 0);
                statement.bindLong(7, groupCallParticipant.isAttending() ? 1 : 0);
                // room_sid is a primitive long and is always bound directly. room_id is a nullable
                // String and gets the null check instead.
                statement.bindLong(8, groupCallParticipant.getRoomSid());
                if (groupCallParticipant.getRoomId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, groupCallParticipant.getRoomId());
                }
            }
        };
        this.__updateAdapterOfGroupCallParticipant = new EntityDeletionOrUpdateAdapter<GroupCallParticipant>(roomDatabase) {

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation aborts this statement. Since the adapter
                // runs inside updateMember's transaction, that transaction then ends without being
                // marked successful.
                return "UPDATE OR ABORT `groupcallparti` SET `id` = ?,`email` = ?,`alias` = ?,`profile_url` = ?,`session` = ?,`is_muted` = ?,`is_attending` = ?,`room_sid` = ?,`room_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GroupCallParticipant groupCallParticipant) {
                statement.bindLong(1, groupCallParticipant.getId());
                if (groupCallParticipant.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, groupCallParticipant.getEmail());
                }
                if (groupCallParticipant.getAlias() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, groupCallParticipant.getAlias());
                }
                if (groupCallParticipant.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, groupCallParticipant.getProfileUrl());
                }
                if (groupCallParticipant.getSession() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupCallParticipant.getSession());
                }
                statement.bindLong(6, groupCallParticipant.isMuted() ? 1 : 0);
                statement.bindLong(7, groupCallParticipant.isAttending() ? 1 : 0);
                statement.bindLong(8, groupCallParticipant.getRoomSid());
                if (groupCallParticipant.getRoomId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, groupCallParticipant.getRoomId());
                }
                // Parameter 10 feeds the WHERE clause with the same id bound to parameter 1. For
                // id 7 the SQL becomes SET `id` = 7 … WHERE `id` = 7, so the key never changes,
                // and an entity whose id matches no row updates nothing.
                statement.bindLong(10, groupCallParticipant.getId());
            }
        };
        // This statement has no parameters. deleteAll only acquires it, executes it and releases
        // it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM groupcallparti";
            }
        };
        // Both delete statements key on room_sid plus a second column. The same email or session
        // in another room is therefore not affected.
        this.__preparedStmtOfDeleteMemberByEmail = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM groupcallparti WHERE room_sid = ? AND email = ?";
            }
        };
        this.__preparedStmtOfDeleteMemberBySession = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM groupcallparti WHERE room_sid = ? AND session = ?";
            }
        };
        // Sets is_attending to 0 for the whole room and leaves the mute flag, the session and the
        // identity columns as they are.
        this.__preparedStmtOfInitAttendingByRoomSid = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "UPDATE groupcallparti SET is_attending = 0 WHERE room_sid = ?";
            }
        };
        this.__preparedStmtOfUpdateIsMuted = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                // If email is bound as NULL, `email = NULL` is never true in SQL, so the update
                // matches no rows. The same holds for every email or session filter in this class.
                return "UPDATE groupcallparti SET is_muted = ? WHERE room_sid = ? AND email = ?";
            }
        };
        this.__preparedStmtOfUpdateIsAttendingById = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "UPDATE groupcallparti SET is_attending = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateMemberForSdk = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                // Parameter order here is session, is_muted, is_attending, room_sid, email.
                // updateMemberForSdk takes isAttending before isMuted in its signature, but binds
                // them to match this order.
                return "UPDATE groupcallparti SET session = ?, is_muted = ?, is_attending = ? WHERE room_sid = ? AND email = ?";
            }
        };
        this.__preparedStmtOfUpdateMemberForApi = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "UPDATE groupcallparti SET alias = ?, profile_url = ? WHERE room_sid = ? AND email = ?";
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to a String, long or boolean, so
     * the DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertMember(final GroupCallParticipant member, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that this block is a transaction. It is dispatched
        // off the caller's thread and suspends until call() returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // setTransactionSuccessful runs only after the insert returns. If the insert
                // throws, the finally block ends the transaction without that mark and the write
                // is rolled back.
                GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                try {
                    // Under INSERT OR IGNORE, a conflicting participant is not an error here, so
                    // the method still completes with Unit.
                    GroupCallParticipantDao_Impl.this.__insertionAdapterOfGroupCallParticipant.insert(member);
                    GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on both the success and the exception path, so a failed
                    // write never leaves the transaction open.
                    GroupCallParticipantDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMemberForSdk(final long roomSid, final String email, final String session, final boolean isAttending, final boolean isMuted, Continuation<? super Unit> continuation) {
        // Matches at most the rows of one room with one email. When no row matches, the update
        // changes nothing and still completes with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Arguments are bound before the transaction opens. The outer finally releases the
                // statement even if binding or execution throws.
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateMemberForSdk.acquire();
                if (session == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, session);
                }
                // isMuted goes to parameter 2 and isAttending to parameter 3, the reverse of their
                // order in the signature. Swapping these lines would write each flag into the
                // other's column.
                acquire.bindLong(2, isMuted ? 1 : 0);
                acquire.bindLong(3, isAttending ? 1 : 0);
                acquire.bindLong(4, roomSid);
                // A null email binds NULL and, as the WHERE clause compares with =, the update
                // then affects no rows.
                if (email == null) {
                    acquire.bindNull(5);
                } else {
                    acquire.bindString(5, email);
                }
                // The two try blocks have separate jobs: the inner one closes the transaction, the
                // outer one returns the shared statement to its pool. The transaction ends before
                // the statement is released.
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // Releasing clears the statement so the next caller can bind fresh values.
                    // Without it the shared statement would stay held.
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateMemberForSdk.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMemberForApi(final long roomSid, final String email, final String alias, final String profileUrl, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Follows the same acquire, bind, transaction, release pattern as
                // updateMemberForSdk, with alias and profile_url as the two SET values. A null
                // alias or URL stores SQL NULL and does not skip the column.
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateMemberForApi.acquire();
                if (alias == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, alias);
                }
                if (profileUrl == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, profileUrl);
                }
                acquire.bindLong(3, roomSid);
                if (email == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, email);
                }
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateMemberForApi.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMember(final GroupCallParticipant member, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                try {
                    // handle binds the entity through the update adapter and runs the UPDATE for
                    // that one entity.
                    GroupCallParticipantDao_Impl.this.__updateAdapterOfGroupCallParticipant.handle(member);
                    GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GroupCallParticipantDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override
    public Object insertOrUpdateMember(GroupCallParticipant participant, Continuation<? super Unit> continuation) {
        // The invoker object becomes the transaction body. Nested DAO calls made by the default
        // logic join this transaction, so together they commit or roll back as one unit.
        return RoomDatabaseKt.withTransaction(this.__db, new MultiDaoSuspendInvoker(2, this, participant), continuation);
    }

    /**
     * Static bridge that calls the interface default with this DAO as the receiver, so the
     * default's own calls to insertMember or updateMember go back through the Room-backed methods
     * above.
     */
    static Object runInsertOrUpdateMember(GroupCallParticipantDao_Impl dao, GroupCallParticipant participant, Continuation<? super Unit> continuation) {
        return GroupCallParticipantDao.DefaultImpls.insertOrUpdateMember(dao, participant, continuation);
    }

    @Override
    public Object deleteMemberByEmail(final long roomSid, final String email, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Deletes only the matching row or rows within room roomSid. A null email matches
                // nothing, for the same reason as in the UPDATE statements.
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfDeleteMemberByEmail.acquire();
                acquire.bindLong(1, roomSid);
                if (email == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, email);
                }
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfDeleteMemberByEmail.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteMemberBySession(final long roomSid, final String session, Continuation<? super Unit> continuation) {
        // The session filter is an alternative to the email filter. A participant whose session is
        // NULL cannot be deleted this way, since `session = ?` never matches NULL.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfDeleteMemberBySession.acquire();
                acquire.bindLong(1, roomSid);
                if (session == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, session);
                }
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfDeleteMemberBySession.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Removes every participant of every room, not just one room's rows.
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override
    public Object muteEvent(long roomSid, String session, Continuation<? super Unit> continuation) {
        // The int passed to the invoker (0 here, 2 for unmute, 1 for leave) is its only difference
        // from the other two transaction wrappers below that use the same invoker class.
        return RoomDatabaseKt.withTransaction(this.__db, new GroupCallParticipantSuspendInvoker(this, roomSid, session, 0), continuation);
    }

    /**
     * Forwards to the interface default with this DAO as the receiver, so that default's reads and
     * writes use this class's queries and statements.
     */
    static Object runMuteEvent(GroupCallParticipantDao_Impl dao, long roomSid, String session, Continuation<? super Unit> continuation) {
        return GroupCallParticipantDao.DefaultImpls.muteEvent(dao, roomSid, session, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override
    public Object unmuteEvent(long roomSid, String session, Continuation<? super Unit> continuation) {
        // Uses the same transaction wrapping as muteEvent, so the default's lookup by session and
        // its follow-up update run inside one transaction.
        return RoomDatabaseKt.withTransaction(this.__db, new GroupCallParticipantSuspendInvoker(this, roomSid, session, 2), continuation);
    }

    /**
     * Bridge to the default unmuteEvent, which has the same receiver and argument shape as
     * runMuteEvent.
     */
    static Object runUnmuteEvent(GroupCallParticipantDao_Impl dao, long roomSid, String session, Continuation<? super Unit> continuation) {
        return GroupCallParticipantDao.DefaultImpls.unmuteEvent(dao, roomSid, session, continuation);
    }

    /**
     * Identifies the member by room and email, not by session. Rows whose email is NULL are never
     * changed.
     */
    @Override
    public Object updateIsMuted(final long roomSid, final String email, final boolean isMuted, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateIsMuted.acquire();
                acquire.bindLong(1, isMuted ? 1 : 0);
                acquire.bindLong(2, roomSid);
                if (email == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, email);
                }
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateIsMuted.release(acquire);
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override
    public Object leaveEvent(long roomSid, String session, Continuation<? super Unit> continuation) {
        // Runs as one transaction, like the mute and unmute wrappers, so a change to attendance
        // and any related row changes commit together.
        return RoomDatabaseKt.withTransaction(this.__db, new GroupCallParticipantSuspendInvoker(this, roomSid, session, 1), continuation);
    }

    /**
     * Bridge to the default leaveEvent, passing this DAO so that its calls stay within the
     * transaction opened by leaveEvent.
     */
    static Object runLeaveEvent(GroupCallParticipantDao_Impl dao, long roomSid, String session, Continuation<? super Unit> continuation) {
        return GroupCallParticipantDao.DefaultImpls.leaveEvent(dao, roomSid, session, continuation);
    }

    @Override
    public Object updateIsAttendingById(final long id, final boolean isAttending, Continuation<? super Unit> continuation) {
        // The only single-row write keyed by id instead of room plus email or session. An id that
        // matches no row changes nothing.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Two parameters are bound: the flag as 1 or 0, then the id.
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateIsAttendingById.acquire();
                acquire.bindLong(1, isAttending ? 1 : 0);
                acquire.bindLong(2, id);
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfUpdateIsAttendingById.release(acquire);
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override
    public Object joinEvent(long roomSid, String email, String session, Continuation<? super Unit> continuation) {
        // Unlike the other wrappers, this one passes a lambda. withTransaction calls it with its
        // own continuation, which the lambda casts and forwards to the default joinEvent.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> GroupCallParticipantDao.DefaultImpls.joinEvent(this, roomSid, email, session, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object initAttendingByRoomSid(final long roomSid, Continuation<? super Unit> continuation) {
        // Usually called to reset a room before attendance is rebuilt. A room with no rows makes
        // it a no-op.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Binds only room_sid. The statement itself hard-codes the 0 for is_attending.
                SupportSQLiteStatement acquire = GroupCallParticipantDao_Impl.this.__preparedStmtOfInitAttendingByRoomSid.acquire();
                acquire.bindLong(1, roomSid);
                try {
                    GroupCallParticipantDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        GroupCallParticipantDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GroupCallParticipantDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GroupCallParticipantDao_Impl.this.__preparedStmtOfInitAttendingByRoomSid.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getMemberByEmail(long roomSid, String email, Continuation<? super GroupCallParticipant> continuation) {
        // The query is acquired and bound on the calling thread before dispatch. LIMIT 1 means
        // that if several rows share the room and email, only the first one SQLite returns is
        // read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM groupcallparti WHERE room_sid = ? AND email = ? LIMIT 1", 2);
        acquire.bindLong(1, roomSid);
        // A null email binds NULL, so `email = ?` matches nothing and the method resolves to null.
        if (email == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, email);
        }
        // The false flag runs the read outside a transaction. The CancellationSignal lets the
        // query be stopped if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<GroupCallParticipant>() {

            @Override // java.util.concurrent.Callable
            public GroupCallParticipant call() {
                GroupCallParticipant groupCallParticipant;
                // The false argument to DBUtil.query skips copying the cursor into memory, so the
                // cursor stays open until the finally block.
                Cursor query = DBUtil.query(GroupCallParticipantDao_Impl.this.__db, acquire, false);
                try {
                    // Columns are located by name, not position, so a reordered table still maps
                    // correctly. A missing column throws instead of reading the wrong data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int aliasIndex = CursorUtil.getColumnIndexOrThrow(query, "alias");
                    int profileUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "profile_url");
                    int sessionIndex = CursorUtil.getColumnIndexOrThrow(query, "session");
                    int isMutedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_muted");
                    int isAttendingIndex = CursorUtil.getColumnIndexOrThrow(query, "is_attending");
                    int roomSidIndex = CursorUtil.getColumnIndexOrThrow(query, "room_sid");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(query, "room_id");
                    // moveToFirst returns false on an empty result, and that case resolves the
                    // call to null instead of throwing.
                    if (query.moveToFirst()) {
                        long id = query.getLong(idIndex);
                        String roomId = null;
                        String memberEmail = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                        String alias = query.isNull(aliasIndex) ? null : query.getString(aliasIndex);
                        String profileUrl = query.isNull(profileUrlIndex) ? null : query.getString(profileUrlIndex);
                        String memberSession = query.isNull(sessionIndex) ? null : query.getString(sessionIndex);
                        // Any nonzero integer reads as true, matching the 1 or 0 written by the
                        // insert and update bindings.
                        boolean isMuted = query.getInt(isMutedIndex) != 0;
                        boolean isAttending = query.getInt(isAttendingIndex) != 0;
                        long memberRoomSid = query.getLong(roomSidIndex);
                        // room_id is checked for NULL before reading, the same as the other
                        // nullable Strings; roomId keeps its initial null otherwise.
                        if (!query.isNull(roomIdIndex)) {
                            roomId = query.getString(roomIdIndex);
                        }
                        groupCallParticipant = new GroupCallParticipant(id, memberEmail, alias, profileUrl, memberSession, isMuted, isAttending, memberRoomSid, roomId);
                    } else {
                        // A null result means no participant with that email in that room. Callers
                        // must handle it.
                        groupCallParticipant = null;
                    }
                    return groupCallParticipant;
                } finally {
                    // The cursor is closed first and the query released second, on both the
                    // success and the exception path, so the pooled RoomSQLiteQuery can be reused.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMemberBySession(long roomSid, String session, Continuation<? super GroupCallParticipant> continuation) {
        // Same shape as getMemberByEmail but filtered by session. A null session therefore also
        // yields null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM groupcallparti WHERE room_sid = ? AND session = ? LIMIT 1", 2);
        acquire.bindLong(1, roomSid);
        // The room id goes to parameter 1 and the session to parameter 2, in the order of the
        // placeholders in the SELECT text.
        if (session == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, session);
        }
        // Like the email lookup, this read runs outside a transaction and can be cancelled through
        // the signal.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<GroupCallParticipant>() {

            @Override // java.util.concurrent.Callable
            public GroupCallParticipant call() {
                GroupCallParticipant groupCallParticipant;
                Cursor query = DBUtil.query(GroupCallParticipantDao_Impl.this.__db, acquire, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int aliasIndex = CursorUtil.getColumnIndexOrThrow(query, "alias");
                    int profileUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "profile_url");
                    int sessionIndex = CursorUtil.getColumnIndexOrThrow(query, "session");
                    int isMutedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_muted");
                    int isAttendingIndex = CursorUtil.getColumnIndexOrThrow(query, "is_attending");
                    int roomSidIndex = CursorUtil.getColumnIndexOrThrow(query, "room_sid");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(query, "room_id");
                    // At most one row is mapped because of LIMIT 1. The field-by-field mapping
                    // matches getMemberByEmail exactly.
                    if (query.moveToFirst()) {
                        long id = query.getLong(idIndex);
                        String roomId = null;
                        String memberEmail = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                        String alias = query.isNull(aliasIndex) ? null : query.getString(aliasIndex);
                        String profileUrl = query.isNull(profileUrlIndex) ? null : query.getString(profileUrlIndex);
                        String memberSession = query.isNull(sessionIndex) ? null : query.getString(sessionIndex);
                        boolean isMuted = query.getInt(isMutedIndex) != 0;
                        boolean isAttending = query.getInt(isAttendingIndex) != 0;
                        long memberRoomSid = query.getLong(roomSidIndex);
                        if (!query.isNull(roomIdIndex)) {
                            roomId = query.getString(roomIdIndex);
                        }
                        groupCallParticipant = new GroupCallParticipant(id, memberEmail, alias, profileUrl, memberSession, isMuted, isAttending, memberRoomSid, roomId);
                    } else {
                        groupCallParticipant = null;
                    }
                    // Returns either the mapped participant or null when the room has no member
                    // with that session.
                    return groupCallParticipant;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<GroupCallParticipant>> getAttendingMembersSortedByAliasAndEmail(long roomSid) {
        // Returns every participant in the room, not only attending ones. ORDER BY is_attending
        // DESC puts attending rows first, then sorts by alias and by email. For (attending 0,
        // alias "A"), (1, "C") and (1, "B") the order is (1, "B"), (1, "C"), (0, "A"). In SQLite a
        // NULL alias sorts before any text.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM groupcallparti WHERE room_sid = ? ORDER BY is_attending DESC, alias ASC, email ASC", 1);
        acquire.bindLong(1, roomSid);
        // createFlow watches the `groupcallparti` table and re-runs call() after each committed
        // change, emitting a freshly built list each time.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"groupcallparti"}, new Callable<List<GroupCallParticipant>>() {

            // The query is released here and not in call(), because call() runs again for every
            // emission and needs its bindings to stay in place.
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<GroupCallParticipant> call() {
                Cursor query = DBUtil.query(GroupCallParticipantDao_Impl.this.__db, acquire, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int aliasIndex = CursorUtil.getColumnIndexOrThrow(query, "alias");
                    int profileUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "profile_url");
                    int sessionIndex = CursorUtil.getColumnIndexOrThrow(query, "session");
                    int isMutedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_muted");
                    int isAttendingIndex = CursorUtil.getColumnIndexOrThrow(query, "is_attending");
                    int roomSidIndex = CursorUtil.getColumnIndexOrThrow(query, "room_sid");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(query, "room_id");
                    // getCount sizes the list up front. An empty room yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext starts before the first row, so every row in the cursor is
                    // visited in the order from the ORDER BY.
                    while (query.moveToNext()) {
                        long id = query.getLong(idIndex);
                        String roomId = null;
                        String memberEmail = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                        String alias = query.isNull(aliasIndex) ? null : query.getString(aliasIndex);
                        String profileUrl = query.isNull(profileUrlIndex) ? null : query.getString(profileUrlIndex);
                        String memberSession = query.isNull(sessionIndex) ? null : query.getString(sessionIndex);
                        boolean isMuted = query.getInt(isMutedIndex) != 0;
                        boolean isAttending = query.getInt(isAttendingIndex) != 0;
                        long memberRoomSid = query.getLong(roomSidIndex);
                        if (!query.isNull(roomIdIndex)) {
                            roomId = query.getString(roomIdIndex);
                        }
                        arrayList.add(new GroupCallParticipant(id, memberEmail, alias, profileUrl, memberSession, isMuted, isAttending, memberRoomSid, roomId));
                    }
                    // Each emission is a new list of new participant objects built from the
                    // current table contents.
                    return arrayList;
                } finally {
                    // Only the cursor is closed on each run. The query stays bound for the next
                    // invalidation and is released in finalize.
                    query.close();
                }
            }
        });
    }
}
