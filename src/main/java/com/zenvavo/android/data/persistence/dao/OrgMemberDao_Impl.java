/*
 * Maps OrgMember objects to and from rows of the orgmember SQLite table through Room, implementing
 * OrgMemberDao. The constructor builds one insert adapter, one update adapter and four reusable
 * delete statements, all tied to the shared RoomDatabase. The suspend methods hand a Callable to
 * CoroutinesRoom.execute, and each write runs between beginTransaction and endTransaction, so a
 * thrown exception rolls the change back. Reads rebuild each OrgMember column by column, turning
 * nullable integer columns into Boolean and the team_id text into an OrgEditResponse through a
 * TeamResponseTypeConverter fetched lazily and cached. Three queries return Flows that rerun
 * whenever Room reports a change to the orgmember table, while getOrgMemberByOrgIdAndEmail blocks
 * on the calling thread.
 */
package com.zenvavo.android.data.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvavo.android.data.model.organization.response.OrgEditResponse;
import com.zenvavo.android.data.persistence.TeamResponseTypeConverter;
import com.zenvavo.android.data.persistence.entity.OrgMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;

public final class OrgMemberDao_Impl implements OrgMemberDao {
  /**
   * Database that every adapter, statement and query in this class runs against; it also supplies
   * the transaction calls and the registered type converter.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole row with INSERT OR REPLACE, so when a new row collides with an existing one on
   * a unique or primary key, SQLite deletes the old row and keeps the new one instead of failing.
   */
  private final EntityInsertionAdapter<OrgMember> __insertionAdapterOfOrgMember;

  /**
   * Rewrites all seventeen columns of the row whose server_id equals the entity's id; OR ABORT
   * makes a constraint violation throw and undo the statement rather than skipping it.
   */
  private final EntityDeletionOrUpdateAdapter<OrgMember> __updateAdapterOfOrgMember;

  /**
   * Deletes the one row keyed by server_id; like the other three statement holders it hands out a
   * cached compiled statement through acquire, and each caller must give it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrgMemberById;

  /**
   * Deletes every row whose target_email equals the bound value, across all organizations.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrgMemberByEmail;

  /**
   * Empties the whole table, for every organization at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrgMembers;

  /**
   * Deletes every row of one organization, keyed by org_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrgMembersByOrgId;

  /**
   * Cache for the converter used on team_id; it stays null until __teamResponseTypeConverter()
   * first runs, and every read and write goes through that accessor rather than this field.
   */
  private TeamResponseTypeConverter __teamResponseTypeConverter;

  /**
   * Only builds the holders; no SQL runs here, so creating the DAO costs no database work and the
   * converter is not fetched yet.
   */
  public OrgMemberDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrgMember = new EntityInsertionAdapter<OrgMember>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders are filled by position in bind() below, so the column order
        // here and the bind indexes must change together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `orgmember` (`server_id`,`member_id`,`org_id`,`target_email`,`profile_url`,`alias`,`memo`,`country_code`,`phone_number`,`created_at`,`modified_at`,`bookmark`,`blocked`,`group_id`,`main_email_flag`,`member_deleted_at`,`team_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OrgMember entity) {
        // The three identifiers and the two timestamps are bound as plain longs, so these columns
        // can never receive NULL from this adapter.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMemberId());
        statement.bindLong(3, entity.getOrgId());
        // Nullable strings bind SQL NULL rather than an empty string, so a later read can still
        // tell a missing value from an empty one.
        if (entity.getTargetEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTargetEmail());
        }
        if (entity.getProfileUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProfileUrl());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAlias());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountryCode());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhoneNumber());
        }
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getModifiedAt());
        // Boolean columns are stored as integers: true becomes 1, false becomes 0 and a null
        // Boolean stays NULL, which keeps three distinct states in one column.
        final Integer _tmp;
        if (entity.getBookmark() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBookmark() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        // Same three-state mapping for blocked, bound at index 13.
        final Integer _tmp_1;
        if (entity.getBlocked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getBlocked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        // A null groupId binds NULL; the reading side turns NULL back into a null Long, not 0.
        if (entity.getGroupId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getGroupId());
        }
        // Same three-state mapping for the main email flag at index 15.
        final Integer _tmp_2;
        if (entity.getMainEmailFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMainEmailFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        // member_deleted_at stays NULL unless the entity carries a value; getAllOrgMembersExceptMe
        // keeps only rows where it is NULL.
        if (entity.getMemberDeletedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getMemberDeletedAt());
        }
        // team_id holds the text the converter makes from the OrgEditResponse; going through the
        // accessor fetches the converter on the first insert, and a null result from teamResToJson
        // binds NULL.
        final String _tmp_3 = __teamResponseTypeConverter().teamResToJson(entity.getTeamId());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfOrgMember = new EntityDeletionOrUpdateAdapter<OrgMember>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key is bound from the same id as the first SET value, so server_id is
        // rewritten with its own value; when no row has that server_id, nothing changes and
        // nothing is inserted.
        return "UPDATE OR ABORT `orgmember` SET `server_id` = ?,`member_id` = ?,`org_id` = ?,`target_email` = ?,`profile_url` = ?,`alias` = ?,`memo` = ?,`country_code` = ?,`phone_number` = ?,`created_at` = ?,`modified_at` = ?,`bookmark` = ?,`blocked` = ?,`group_id` = ?,`main_email_flag` = ?,`member_deleted_at` = ?,`team_id` = ? WHERE `server_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OrgMember entity) {
        // Parameters 1 to 17 follow the same order and null handling as the insertion adapter, so
        // the two binds must be kept in step.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMemberId());
        statement.bindLong(3, entity.getOrgId());
        if (entity.getTargetEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTargetEmail());
        }
        if (entity.getProfileUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProfileUrl());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAlias());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountryCode());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhoneNumber());
        }
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getModifiedAt());
        final Integer _tmp;
        if (entity.getBookmark() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBookmark() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getBlocked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getBlocked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        // group_id binds NULL for a null Long, matching the insert path.
        if (entity.getGroupId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getGroupId());
        }
        final Integer _tmp_2;
        if (entity.getMainEmailFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMainEmailFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        if (entity.getMemberDeletedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getMemberDeletedAt());
        }
        // The JSON for team_id is rebuilt on every update, so an unchanged OrgEditResponse is
        // still rewritten.
        final String _tmp_3 = __teamResponseTypeConverter().teamResToJson(entity.getTeamId());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        // Binds the WHERE key; if it came from a different value than parameter 1, the update
        // would move the row to a new server_id.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOrgMemberById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound to the serverId argument by deleteOrgMemberById.
        final String _query = "DELETE FROM orgmember WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrgMemberByEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching with = means a bound NULL never equals anything, so a null email deletes no
        // row.
        final String _query = "DELETE FROM orgmember WHERE target_email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOrgMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so all rows of all organizations go.
        final String _query = "DELETE FROM orgmember";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOrgMembersByOrgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound by deleteAllOrgMembersByOrgId; rows of other organizations stay.
        final String _query = "DELETE FROM orgmember WHERE org_id = ?";
        return _query;
      }
    };
  }

  /**
   * Passing true asks CoroutinesRoom to run the callable on Room's transaction path; the method
   * suspends until the insert commits or throws.
   */
  @Override
  public Object insertOrgMember(final OrgMember orgMember,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id SQLite reports for the new row; with OR REPLACE a
          // replaced row also yields the id of the row just written.
          final Long _result = __insertionAdapterOfOrgMember.insertAndReturnId(orgMember);
          // Without this mark, endTransaction in the finally block rolls back, so an exception
          // from the insert leaves the table as it was.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllOrgMembers(final OrgMember[] orgMembers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array goes in one transaction: if any element's insert throws, none of the
          // array is kept; an empty array commits no change.
          __insertionAdapterOfOrgMember.insert(orgMembers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOrgMember(final OrgMember orgMember,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows it updated, but the count is dropped here, so updating a
          // member whose server_id is absent passes silently.
          __updateAdapterOfOrgMember.handle(orgMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOrgMembers(final OrgMember[] orgMembers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element gets its own UPDATE, all inside one transaction, so a failure on one
          // element undoes the updates already made for the others.
          __updateAdapterOfOrgMember.handleMultiple(orgMembers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrgMemberById(final long serverId,
      final Continuation<? super Unit> $completion) {
    // Same transaction pattern as the writes above, but with a statement borrowed from the shared
    // holder instead of an adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction opens and returned in the outer
        // finally, so it goes back to the holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrgMemberById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored; an id with no row is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOrgMemberById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrgMemberByEmail(final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed from the email holder and returned in the outer finally, like the id delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrgMemberByEmail.acquire();
        int _argIndex = 1;
        // A null email binds NULL, and since target_email = NULL is never true in SQL, no row is
        // deleted.
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOrgMemberByEmail.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the IN list needs one placeholder per id: three ids
        // give DELETE FROM orgmember WHERE server_id IN (?,?,?). An empty list yields IN (), which
        // SQLite accepts and which matches no row.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM orgmember WHERE server_id IN (");
        final int _inputSize = ids.size();
        // appends one "?" placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh from the built string instead of coming from a shared holder, since its
        // text changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Indexes start at 1 and advance once per element, so the nth id fills the nth
        // placeholder; a null element binds NULL, which matches no row.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is fully bound before the transaction opens, so only the delete itself
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllOrgMembers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind; the borrowed statement is returned in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrgMembers.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; Flows watching orgmember then rerun and each emits an empty list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllOrgMembers.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllOrgMembersByOrgId(final long orgId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed, bound with orgId, run in a transaction and returned, the same order as the id
        // delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrgMembersByOrgId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orgId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllOrgMembersByOrgId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Unlike the other reads, this one is not a suspend call: it blocks the calling thread and
   * returns the member directly, or null when none matches.
   */
  @Override
  public OrgMember getOrgMemberByOrgIdAndEmail(final long orgId, final String targetEmail) {
    final String _sql = "SELECT * FROM orgmember WHERE org_id = ? AND target_email = ?";
    // The pooled query is sized for two arguments, the org id at index 1 and the email at index 2,
    // and is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    _argIndex = 2;
    // A null email binds NULL, so target_email = NULL matches nothing and the method returns null.
    if (targetEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetEmail);
    }
    // Throws when called from a thread inside a suspending Room transaction, where this blocking
    // query could wait on that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws when a column is missing, so a renamed column fails here rather than reading wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
      final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
      final int _cursorIndexOfMemberDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_deleted_at");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final OrgMember _result;
      // Only the first row is read: if several rows share the org id and email, the others are
      // ignored, and no row gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // The two ids, org id and timestamps are read straight with getLong, since the write side
        // always binds them from plain longs.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMemberId;
        _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final String _tmpTargetEmail;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than a string.
        if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
          _tmpTargetEmail = null;
        } else {
          _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
        }
        final String _tmpProfileUrl;
        if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
          _tmpProfileUrl = null;
        } else {
          _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final Boolean _tmpBookmark;
        final Integer _tmp;
        // Reverses the bind mapping: NULL gives null, 0 gives false and any other integer gives
        // true, so a stored 2 also reads as true.
        if (_cursor.isNull(_cursorIndexOfBookmark)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBookmark);
        }
        if (_tmp == null) {
          _tmpBookmark = null;
        } else {
          _tmpBookmark = _tmp != 0;
        }
        final Boolean _tmpBlocked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp_1 == null) {
          _tmpBlocked = null;
        } else {
          _tmpBlocked = _tmp_1 != 0;
        }
        final Long _tmpGroupId;
        // group_id keeps NULL as a null Long instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        final Boolean _tmpMainEmailFlag;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
        }
        if (_tmp_2 == null) {
          _tmpMainEmailFlag = null;
        } else {
          _tmpMainEmailFlag = _tmp_2 != 0;
        }
        final Long _tmpMemberDeletedAt;
        if (_cursor.isNull(_cursorIndexOfMemberDeletedAt)) {
          _tmpMemberDeletedAt = null;
        } else {
          _tmpMemberDeletedAt = _cursor.getLong(_cursorIndexOfMemberDeletedAt);
        }
        final OrgEditResponse _tmpTeamId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTeamId);
        }
        // The converter is called even when the column is NULL, so jsonToTeamRes receives null and
        // decides what the member's OrgEditResponse becomes.
        _tmpTeamId = __teamResponseTypeConverter().jsonToTeamRes(_tmp_3);
        // The constructor arguments follow the column order of the table; reordering the OrgMember
        // constructor means changing this call too.
        _result = new OrgMember(_tmpId,_tmpMemberId,_tmpOrgId,_tmpTargetEmail,_tmpProfileUrl,_tmpAlias,_tmpMemo,_tmpCountryCode,_tmpPhoneNumber,_tmpCreatedAt,_tmpModifiedAt,_tmpBookmark,_tmpBlocked,_tmpGroupId,_tmpMainEmailFlag,_tmpMemberDeletedAt,_tmpTeamId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned whether a member was found, none was,
      // or the read threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getLatestModifiedAtForOrgId(final long orgId,
      final Continuation<? super Long> $completion) {
    // MAX over an organization with no rows still returns one row whose value is NULL, so the
    // method gives null rather than 0; rows with modified_at 100 and 250 give 250.
    final String _sql = "SELECT MAX(modified_at) FROM orgmember WHERE org_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    // The signal lets CoroutinesRoom stop the running query when the calling coroutine is
    // cancelled; false means no transaction is opened for a read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          // An aggregate without GROUP BY yields one row, so the else branch is only a guard.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // The single value is read by position 0, because the query names no column.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after this single run, so the suspend call cannot be repeated
          // with the same statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<OrgMember>> getAllOrgMembers(final String selfEmail, final long orgId) {
    // Rows whose target_email equals selfEmail get sort key 0 and come first, the rest get 1 and
    // follow by alias ignoring case: with aliases Zed (own email), bob and Alice, the order is
    // Zed, Alice, bob. A null selfEmail gives every row key 1.
    final String _sql = "SELECT * FROM orgmember WHERE org_id = ? ORDER BY CASE WHEN target_email = ? THEN 0 ELSE 1 END, alias COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    _argIndex = 2;
    if (selfEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selfEmail);
    }
    // The Flow watches the orgmember table and reruns call() after each change to it, always with
    // the same bound query, which is why the query is bound once out here and not released after a
    // run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"orgmember"}, new Callable<List<OrgMember>>() {
      @Override
      public List<OrgMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up again on every rerun, since each run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfMemberDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_deleted_at");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
          // The list is sized from the row count up front; no rows gives an empty list, never
          // null.
          final List<OrgMember> _result = new ArrayList<OrgMember>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the ORDER BY
          // order.
          while (_cursor.moveToNext()) {
            final OrgMember _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Boolean _tmpBookmark;
            final Integer _tmp;
            // Same NULL, 0 and nonzero mapping as the single-row read: bookmark stays three-state.
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp != 0;
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            if (_tmp_1 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_1 != 0;
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            if (_tmp_2 == null) {
              _tmpMainEmailFlag = null;
            } else {
              _tmpMainEmailFlag = _tmp_2 != 0;
            }
            final Long _tmpMemberDeletedAt;
            if (_cursor.isNull(_cursorIndexOfMemberDeletedAt)) {
              _tmpMemberDeletedAt = null;
            } else {
              _tmpMemberDeletedAt = _cursor.getLong(_cursorIndexOfMemberDeletedAt);
            }
            final OrgEditResponse _tmpTeamId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamId);
            }
            // The converter runs once per row, so a long list means one JSON parse per member.
            _tmpTeamId = __teamResponseTypeConverter().jsonToTeamRes(_tmp_3);
            _item = new OrgMember(_tmpId,_tmpMemberId,_tmpOrgId,_tmpTargetEmail,_tmpProfileUrl,_tmpAlias,_tmpMemo,_tmpCountryCode,_tmpPhoneNumber,_tmpCreatedAt,_tmpModifiedAt,_tmpBookmark,_tmpBlocked,_tmpGroupId,_tmpMainEmailFlag,_tmpMemberDeletedAt,_tmpTeamId);
            // Rows are added in cursor order, so the sort from the SQL reaches the caller
            // unchanged.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays bound for the next rerun of
          // the Flow.
          _cursor.close();
        }
      }

      // The query is released only when the callable is finalized, the point after which the Flow
      // can no longer rerun it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OrgMember>> getAllOrgMembersExceptMe(final long orgId) {
    // Keeps only rows of the organization whose member_deleted_at is NULL, sorted by alias
    // ignoring case; there is no condition on email, so every undeleted member of the org is
    // returned.
    final String _sql = "SELECT * FROM orgmember WHERE org_id = ? AND member_deleted_at IS NULL ORDER BY alias COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    // Watches orgmember, so setting member_deleted_at on a row through updateOrgMember drops it
    // from the next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"orgmember"}, new Callable<List<OrgMember>>() {
      @Override
      public List<OrgMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfMemberDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_deleted_at");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
          // No undeleted member gives an empty list, not null.
          final List<OrgMember> _result = new ArrayList<OrgMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrgMember _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp != 0;
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            if (_tmp_1 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_1 != 0;
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            if (_tmp_2 == null) {
              _tmpMainEmailFlag = null;
            } else {
              _tmpMainEmailFlag = _tmp_2 != 0;
            }
            final Long _tmpMemberDeletedAt;
            // member_deleted_at is always NULL for rows of this query, so every member built here
            // carries a null deletion time.
            if (_cursor.isNull(_cursorIndexOfMemberDeletedAt)) {
              _tmpMemberDeletedAt = null;
            } else {
              _tmpMemberDeletedAt = _cursor.getLong(_cursorIndexOfMemberDeletedAt);
            }
            final OrgEditResponse _tmpTeamId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamId);
            }
            _tmpTeamId = __teamResponseTypeConverter().jsonToTeamRes(_tmp_3);
            _item = new OrgMember(_tmpId,_tmpMemberId,_tmpOrgId,_tmpTargetEmail,_tmpProfileUrl,_tmpAlias,_tmpMemo,_tmpCountryCode,_tmpPhoneNumber,_tmpCreatedAt,_tmpModifiedAt,_tmpBookmark,_tmpBlocked,_tmpGroupId,_tmpMainEmailFlag,_tmpMemberDeletedAt,_tmpTeamId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the query is kept for reruns and released in
          // finalize.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is finalized and cannot run again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OrgMember>> getAllOrgMembersExceptMeWithDeletedMember(final long orgId) {
    // The same sort as the query above but without the member_deleted_at filter, so deleted
    // members are listed among the others by alias.
    final String _sql = "SELECT * FROM orgmember WHERE org_id = ? ORDER BY alias COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    // Reruns whenever orgmember changes, as with the other two Flows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"orgmember"}, new Callable<List<OrgMember>>() {
      @Override
      public List<OrgMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfMemberDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_deleted_at");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
          // No rows for the org give an empty list.
          final List<OrgMember> _result = new ArrayList<OrgMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrgMember _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp != 0;
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            if (_tmp_1 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_1 != 0;
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            if (_tmp_2 == null) {
              _tmpMainEmailFlag = null;
            } else {
              _tmpMainEmailFlag = _tmp_2 != 0;
            }
            final Long _tmpMemberDeletedAt;
            if (_cursor.isNull(_cursorIndexOfMemberDeletedAt)) {
              _tmpMemberDeletedAt = null;
            } else {
              // Deleted members keep their stored deletion time here, so callers can tell them
              // apart by a non-null value.
              _tmpMemberDeletedAt = _cursor.getLong(_cursorIndexOfMemberDeletedAt);
            }
            final OrgEditResponse _tmpTeamId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamId);
            }
            _tmpTeamId = __teamResponseTypeConverter().jsonToTeamRes(_tmp_3);
            _item = new OrgMember(_tmpId,_tmpMemberId,_tmpOrgId,_tmpTargetEmail,_tmpProfileUrl,_tmpAlias,_tmpMemo,_tmpCountryCode,_tmpPhoneNumber,_tmpCreatedAt,_tmpModifiedAt,_tmpBookmark,_tmpBlocked,_tmpGroupId,_tmpMainEmailFlag,_tmpMemberDeletedAt,_tmpTeamId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the query lives until finalize below.
          _cursor.close();
        }
      }

      // Releases the query when the Flow's callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getOrgMemberById(final long serverId,
      final Continuation<? super OrgMember> $completion) {
    // Looks up one member by server_id, the same key the update adapter and deleteOrgMemberById
    // use.
    final String _sql = "SELECT * FROM orgmember WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    // The signal lets a cancelled coroutine stop the running query; the read opens no transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrgMember>() {
      @Override
      public OrgMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "org_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfMemberDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_deleted_at");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
          final OrgMember _result;
          // No matching row gives null; when server_id matches several rows, only the first is
          // returned.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            if (_tmp == null) {
              _tmpBookmark = null;
            } else {
              _tmpBookmark = _tmp != 0;
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            if (_tmp_1 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_1 != 0;
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            if (_tmp_2 == null) {
              _tmpMainEmailFlag = null;
            } else {
              _tmpMainEmailFlag = _tmp_2 != 0;
            }
            final Long _tmpMemberDeletedAt;
            if (_cursor.isNull(_cursorIndexOfMemberDeletedAt)) {
              _tmpMemberDeletedAt = null;
            } else {
              _tmpMemberDeletedAt = _cursor.getLong(_cursorIndexOfMemberDeletedAt);
            }
            final OrgEditResponse _tmpTeamId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeamId);
            }
            // As in the other reads, a NULL team_id still goes through jsonToTeamRes, which
            // decides the result.
            _tmpTeamId = __teamResponseTypeConverter().jsonToTeamRes(_tmp_3);
            _result = new OrgMember(_tmpId,_tmpMemberId,_tmpOrgId,_tmpTargetEmail,_tmpProfileUrl,_tmpAlias,_tmpMemo,_tmpCountryCode,_tmpPhoneNumber,_tmpCreatedAt,_tmpModifiedAt,_tmpBookmark,_tmpBlocked,_tmpGroupId,_tmpMainEmailFlag,_tmpMemberDeletedAt,_tmpTeamId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is used once and released together with the cursor, whether a member was
          // found or not.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Synchronized so that callers on several worker threads at once fetch the converter only once;
   * getTypeConverter returns the instance registered with this database, and the cached value is
   * reused from then on.
   */
  private synchronized TeamResponseTypeConverter __teamResponseTypeConverter() {
    if (__teamResponseTypeConverter == null) {
      __teamResponseTypeConverter = __db.getTypeConverter(TeamResponseTypeConverter.class);
    }
    return __teamResponseTypeConverter;
  }

  /**
   * Names the one converter class this DAO looks up through getTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TeamResponseTypeConverter.class);
  }
}
