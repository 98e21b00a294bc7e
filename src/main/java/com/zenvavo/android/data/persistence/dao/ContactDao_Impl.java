/*
 * Maps rows of the contact table to Contact objects and back for a Room database, offering
 * suspending writes, suspending single-row and list reads, and Flow reads that emit again when the
 * table changes. Writes go through six helpers built once in the constructor: two insert adapters
 * that differ only in conflict handling, a delete-by-id adapter, an update adapter, and two
 * reusable delete statements. Each write runs inside a transaction that is begun and ended in the
 * same callable. Reads bind their arguments to a pooled query, run through CoroutinesRoom, and
 * look up every column by name, turning stored integers into nullable Booleans. The Flow readers
 * keep their pooled query until the flow's callable is finalized, instead of releasing it after
 * each run.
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

import com.zenvavo.android.data.persistence.entity.Contact;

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
import androidx.room.util.StringUtil;


/**
 * Implements ContactDao against the one RoomDatabase given to the constructor. All fields are
 * final and set only in the constructor, and every method reads them without reassigning them, so
 * concurrent callers share the same adapters and statements.
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * The database that every adapter, shared statement and query here runs against. It is also the
   * object whose beginTransaction and endTransaction bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with INSERT OR REPLACE, used only by insertContacts. A batch insert that
   * collides with an existing key therefore deletes the old row and writes the new one in its
   * place, rather than failing.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Insert adapter with INSERT OR ABORT, used only by insertContact. A single insert that collides
   * with an existing key therefore fails with a constraint error and leaves the stored row
   * untouched.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact_1;

  /**
   * Deletes by primary key only. Just the id of the passed Contact is bound, so its other fields
   * are ignored and may hold any values.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  /**
   * Rewrites all seventeen columns of the row whose id equals the Contact's id. Used by both
   * updateContact and updateContacts, so its binding order serves single and batch updates alike.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  /**
   * Reusable statement that empties the table. It is acquired and released around each use in
   * deleteAllContacts.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  /**
   * Reusable statement that deletes by server_id, with a single parameter bound on each call in
   * deleteContactBySid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactBySid;

  /**
   * Builds every adapter and shared statement against the given database, each with its SQL text
   * and, for entity adapters, a bind method. The column lists in the SQL and the numeric indices
   * in the bind methods must stay in step, or values land in the wrong columns.
   */
  public ContactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL whenever the bound id is 0, so a new Contact with id 0 is
        // written without an explicit key. Assuming id is an integer primary key, SQLite then
        // assigns the next rowid. The seventeen columns here are bound by position 1 to 17 in the
        // bind method below.
        return "INSERT OR REPLACE INTO `contact` (`id`,`server_id`,`target_email`,`group_id`,`country_code`,`phone_number`,`profile_url`,`status_message`,`role`,`alias`,`memo`,`bookmark`,`blocked`,`main_email_flag`,`created_at`,`modified_at`,`ref_contact_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // Position 1 pairs with the nullif placeholder. Example: id 0 becomes NULL and a fresh key
        // is chosen, while id 42 is stored as 42 and, under REPLACE, overwrites any existing row
        // with id 42.
        statement.bindLong(1, entity.getId());
        // Sid is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(2, entity.getSid());
        // Each nullable String column is bound with bindNull when empty, so the column holds SQL
        // NULL, which the read paths turn back into a Java null.
        if (entity.getTargetEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTargetEmail());
        }
        // groupId is a nullable Long, so it has its own null check before the numeric bind.
        if (entity.getGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGroupId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryCode());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getProfileUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProfileUrl());
        }
        if (entity.getStatusMessage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatusMessage());
        }
        if (entity.getRole() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRole());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAlias());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMemo());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and a null Boolean
        // becomes SQL NULL. The intermediate Integer keeps the three states apart, so a null
        // bookmark is not stored as 0.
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
        // Same three-state conversion for blocked. The read queries filter on blocked = 0 and
        // blocked = 1, so a NULL here matches neither filter.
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
        // Same three-state conversion for the main email flag at position 14.
        final Integer _tmp_2;
        if (entity.getMainEmailFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMainEmailFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        // createdAt and modifiedAt are primitive longs and are always bound as values. Nothing
        // here derives them, so the caller must set them before inserting.
        statement.bindLong(15, entity.getCreatedAt());
        statement.bindLong(16, entity.getModifiedAt());
        // refContactId is nullable. A row stored with NULL here is never matched by the
        // ref_contact_id lookups or by the IN-list delete, since NULL compares equal to nothing.
        if (entity.getRefContactId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRefContactId());
        }
      }
    };
    // Second insert adapter, identical to the one above except for its conflict clause. Any change
    // to the Contact columns has to be repeated in both adapters and in the update adapter.
    this.__insertionAdapterOfContact_1 = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key or unique collision raise a constraint exception for this
        // statement. In insertContact that exception escapes before the transaction is marked
        // successful, so nothing is committed.
        return "INSERT OR ABORT INTO `contact` (`id`,`server_id`,`target_email`,`group_id`,`country_code`,`phone_number`,`profile_url`,`status_message`,`role`,`alias`,`memo`,`bookmark`,`blocked`,`main_email_flag`,`created_at`,`modified_at`,`ref_contact_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // Binding positions match the REPLACE adapter exactly, and id 0 again turns into NULL
        // through nullif.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        if (entity.getTargetEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTargetEmail());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGroupId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryCode());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getProfileUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProfileUrl());
        }
        if (entity.getStatusMessage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatusMessage());
        }
        if (entity.getRole() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRole());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAlias());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMemo());
        }
        // Nullable Boolean to 0, 1 or NULL, as in the other adapters, so a row written by either
        // insert path reads back the same.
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
        final Integer _tmp_2;
        if (entity.getMainEmailFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMainEmailFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        statement.bindLong(15, entity.getCreatedAt());
        statement.bindLong(16, entity.getModifiedAt());
        if (entity.getRefContactId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRefContactId());
        }
      }
    };
    // Delete adapter whose only parameter is the primary key.
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A Contact whose id is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // Binds only position 1, so sid, email and every other field of the passed Contact play no
        // part in which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter that writes every column from the entity, including those the caller did not
    // change.
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: 1 to 17 fill the SET list and 18 fills the WHERE. Example: for a
        // Contact with id 7, the statement becomes SET id = 7, ... WHERE id = 7, so the key stays
        // the same. If no row has id 7, nothing is changed and no error is raised. OR ABORT fails
        // the statement if a new value breaks a unique constraint.
        return "UPDATE OR ABORT `contact` SET `id` = ?,`server_id` = ?,`target_email` = ?,`group_id` = ?,`country_code` = ?,`phone_number` = ?,`profile_url` = ?,`status_message` = ?,`role` = ?,`alias` = ?,`memo` = ?,`bookmark` = ?,`blocked` = ?,`main_email_flag` = ?,`created_at` = ?,`modified_at` = ?,`ref_contact_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // Position 1 sets id to the entity's own id. Together with position 18, this keeps the
        // primary key unchanged on every update.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        if (entity.getTargetEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTargetEmail());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGroupId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryCode());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getProfileUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProfileUrl());
        }
        if (entity.getStatusMessage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatusMessage());
        }
        if (entity.getRole() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRole());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAlias());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMemo());
        }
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
        final Integer _tmp_2;
        if (entity.getMainEmailFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getMainEmailFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        // Timestamps are written exactly as held by the entity. Nothing here refreshes modifiedAt,
        // so the caller must update it before calling.
        statement.bindLong(15, entity.getCreatedAt());
        statement.bindLong(16, entity.getModifiedAt());
        if (entity.getRefContactId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRefContactId());
        }
        // The extra eighteenth binding feeds the WHERE clause. It must be the same id as position
        // 1, or the update would move a row to a different key.
        statement.bindLong(18, entity.getId());
      }
    };
    // Shared statement for clearing the table. Reusing it avoids compiling the same SQL on every
    // call.
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every contact row is removed, blocked and bookmarked ones included.
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    // Shared statement for removing rows by server id. Its single parameter is rebound on each
    // acquire.
    this.__preparedStmtOfDeleteContactBySid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose server_id equals the bound value, zero, one or many. The SQL
        // itself does not require server_id to be unique.
        final String _query = "DELETE FROM contact WHERE server_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one contact using the ABORT adapter. On a key collision the call fails instead of
   * replacing the existing row.
   */
  @Override
  public Object insertContact(final Contact contact, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom this work writes and belongs in a transaction, so it runs
    // on Room's transaction executor, not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic together with the success marking
        // below.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact_1.insert(contact);
          // Marked successful only after the insert returns. If insert throws, this line is
          // skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally, so the transaction is always closed: committed if marked successful,
          // rolled back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts an array of contacts with the REPLACE adapter, all within one transaction.
   */
  @Override
  public Object insertContacts(final Contact[] contacts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is inserted in order within the single transaction, and an empty array
          // inserts nothing. Example: two elements both with id 5 leave one row holding the second
          // element, while two elements with id 0 each get a new key through nullif.
          __insertionAdapterOfContact.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes one contact by its id, inside a transaction.
   */
  @Override
  public Object delete(final Contact contact, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, 0 or 1 here, but the count is discarded and
          // the suspend function completes with Unit.
          __deletionAdapterOfContact.handle(contact);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates one contact, matched by id, writing every column from the entity.
   */
  @Override
  public Object updateContact(final Contact contact, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row updates nothing. The affected-row count from handle
          // is not returned to the caller.
          __updateAdapterOfContact.handle(contact);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates many contacts in one transaction.
   */
  @Override
  public Object updateContacts(final Contact[] contacts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element. If any element fails under OR ABORT,
          // the exception skips setTransactionSuccessful and the whole batch is rolled back,
          // including earlier elements.
          __updateAdapterOfContact.handleMultiple(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row with the given server id, using the shared statement.
   */
  @Override
  public Object deleteContactBySid(final long sid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It must be given back through release,
        // which the outer finally guarantees even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactBySid.acquire();
        // The sid is bound before the transaction starts. Binding only touches the acquired
        // statement, not the database.
        _stmt.bindLong(1, sid);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is discarded. A sid
            // with no rows completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after endTransaction, in the outer finally, so the shared statement is
          // returned however the inner block exits.
          __preparedStmtOfDeleteContactBySid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the contact table through the shared statement, in one transaction.
   */
  @Override
  public Object deleteAllContacts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, as in
        // deleteContactBySid, but with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
        try {
          __db.beginTransaction();
          try {
            // Any Flow created by the methods below re-runs its query once this change commits,
            // since each watches the contact table.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllContacts.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes rows whose ref_contact_id is in the given list. The SQL is built per call because the
   * number of placeholders depends on the list size.
   */
  @Override
  public Object deleteRefContactByOrgMemberContactIds(final List<Long> orgMemberContactIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: for a list of three ids, the finished SQL is DELETE FROM contact WHERE
        // ref_contact_id IN (?,?,?), with the ids bound to positions 1 to 3.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM contact WHERE ref_contact_id IN (");
        final int _inputSize = orgMemberContactIds.size();
        // Appends one "?" per element, separated by commas. An empty list gives IN (), which
        // SQLite accepts and matches no rows, so nothing is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on every call instead of a shared one, since the SQL text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding positions start at 1 and follow the list's iteration order, one per element,
        // matching the placeholders appended above.
        for (Long _item : orgMemberContactIds) {
          // A null element is bound as NULL. Under IN it matches no row, including rows whose
          // ref_contact_id is NULL.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the execution is inside the transaction. Building and binding happen first and
        // touch no rows.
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

  /**
   * Looks up one contact by email. The suspend result is the first matching Contact, or null when
   * none matches.
   */
  @Override
  public Object findContactByEmail(final String email,
      final Continuation<? super Contact> $completion) {
    // Every read selects all columns and maps them by name below, so the column order of the table
    // does not matter.
    final String _sql = "SELECT * FROM contact WHERE target_email = ?";
    // Takes a pooled query object sized for one argument. It must be given back with release, done
    // in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email is bound as NULL. Because target_email = NULL is never true in SQL, that call
    // always returns null, even for rows whose email is NULL.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks a read, so the query runs without the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        // Runs the bound query. The cursor is owned here and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each index is resolved by column name. If a column is missing, CursorUtil throws
          // instead of returning -1, so a schema mismatch fails loudly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          final Contact _result;
          // Only the first row the cursor yields is mapped. With no ORDER BY, which of several
          // rows sharing an email is returned is left to SQLite.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id and sid are primitive in Contact, so they are read directly with getLong and no
            // null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null.
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            // Booleans come back in two steps: NULL stays null, then any non-zero integer is true.
            // Example: a stored 2 reads as true and a stored 0 as false.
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
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            // The arguments follow Contact's constructor order, not the cursor column order.
            // Reordering the fields of Contact means updating every such call here.
            _result = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
          } else {
            // An empty result yields null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query, whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the contact whose ref_contact_id equals the given id, or null.
   */
  @Override
  public Object findContactByGroupContactId(final long groupContactId,
      final Continuation<? super Contact> $completion) {
    // The parameter groupContactId is compared with the ref_contact_id column. Rows whose
    // ref_contact_id is NULL never match.
    final String _sql = "SELECT * FROM contact WHERE ref_contact_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive long, so there is no null branch, unlike the email lookups.
    _statement.bindLong(_argIndex, groupContactId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          final Contact _result;
          // If several rows share the same ref_contact_id, only the first one returned by SQLite
          // is used.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _result = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
          } else {
            _result = null;
          }
          // Null here means no row had that ref_contact_id.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the contact matching both an email and a ref_contact_id, or null.
   */
  @Override
  public Object findContactByEmailAndRefContactId(final String email, final long refContactId,
      final Continuation<? super Contact> $completion) {
    final String _sql = "SELECT * FROM contact WHERE target_email = ? AND ref_contact_id = ?";
    // Sized for two arguments: position 1 is the email and position 2 is the ref id, in the order
    // they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null email makes the first condition never true, so the lookup returns null whatever
    // refContactId is.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The index is set explicitly to 2 for the second placeholder.
    _argIndex = 2;
    _statement.bindLong(_argIndex, refContactId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          final Contact _result;
          // Both conditions must hold for a row to appear. Among several rows matching both, the
          // first one the cursor yields is used.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _result = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the contact with the given server id, or null.
   */
  @Override
  public Object findContactBySid(final long sid, final Continuation<? super Contact> $completion) {
    // Matches on server_id. The SQL does not require uniqueness, so duplicates yield only the
    // first row.
    final String _sql = "SELECT * FROM contact WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          final Contact _result;
          // A sid with no row yields null, which callers must handle.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _result = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the contact with the given local id, or null.
   */
  @Override
  public Object findContactById(final long id, final Continuation<? super Contact> $completion) {
    // Looks up by the id column that the insert adapters fill through nullif. A caller passing 0
    // gets null, assuming id is an integer primary key, because a 0 id is never stored that way.
    final String _sql = "SELECT * FROM contact WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          final Contact _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _result = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the contact with the given email only if it is stored as blocked, otherwise null.
   */
  @Override
  public Object findBlockedContactByEmail(final String email,
      final Continuation<? super Contact> $completion) {
    // Matches blocked = 1 exactly. A row stored with blocked 2 would read back as true through the
    // Boolean conversion but is not returned here, and a row with NULL blocked is not returned
    // either.
    final String _sql = "SELECT * FROM contact WHERE target_email = ? AND blocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findContactByEmail, a null email means no row can match.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          final Contact _result;
          // Only the first blocked row with that email is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _result = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every contact, blocked ones included, in no guaranteed order.
   */
  @Override
  public Object getAll(final Continuation<? super List<Contact>> $completion) {
    final String _sql = "SELECT * FROM contact";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          // The list is presized to the cursor's row count, so adding rows never grows it. An
          // empty table gives an empty list, never null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and stops
          // when the cursor is exhausted.
          while (_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final String _tmpTargetEmail;
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            // The ternary performs the same NULL-to-null and non-zero-to-true conversion as the
            // if/else blocks in the single-row readers.
            _tmpBookmark = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            _tmpMainEmailFlag = _tmp_2 == null ? null : _tmp_2 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _item = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
            _result.add(_item);
          }
          // Row order follows the cursor, with no sorting in SQL or Java.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow of unblocked contacts ordered by alias. It emits a new list after each
   * committed change to the contact table.
   */
  @Override
  public Flow<List<Contact>> getAllAsFlow() {
    // blocked = 0 excludes rows stored as 1 and also rows where blocked is NULL, since NULL = 0 is
    // not true. NOCASE sorts ASCII letters ignoring case, and NULL aliases sort first under ASC.
    final String _sql = "SELECT * FROM contact WHERE blocked = 0 ORDER BY alias COLLATE NOCASE ASC";
    // Acquired once for the lifetime of the Flow, not per run, because createFlow calls the
    // callable again each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room to re-run the query when contact is invalidated, for example by
    // any insert, update or delete in this class.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact"}, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          // A new list is built on each run, so each emission is a separate list.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpTargetEmail;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            _tmpBookmark = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            _tmpMainEmailFlag = _tmp_2 == null ? null : _tmp_2 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _item = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The pooled query stays bound so it can be executed
          // again on the next invalidation.
          _cursor.close();
        }
      }

      // Called when the callable is finalized, which is the only point where this Flow's pooled
      // query is returned.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of contacts that are bookmarked and not blocked, ordered by alias without
   * regard to case.
   */
  @Override
  public Flow<List<Contact>> getAllBookmarkedAsFlow() {
    // Both flags must equal their exact values. Rows whose bookmark or blocked is NULL never
    // appear, nor does a bookmark stored as 2.
    final String _sql = "SELECT * FROM contact WHERE bookmark = 1 AND blocked = 0  ORDER BY alias COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to the contact table, even when the changed row is not bookmarked.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact"}, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          // An empty list is emitted when no row qualifies.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpTargetEmail;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            _tmpBookmark = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            _tmpMainEmailFlag = _tmp_2 == null ? null : _tmp_2 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _item = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getAllAsFlow, the query object outlives each run and is released only in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of whether any row has the given email, re-evaluated whenever the contact table
   * changes.
   */
  @Override
  public Flow<Boolean> isContactExistsByEmailFlow(final String email) {
    // COUNT(*) > 0 always yields exactly one row holding 0 or 1, so the Flow emits false or true.
    // Example: a null email counts no rows, so it emits false.
    final String _sql = "SELECT COUNT(*) > 0 FROM contact WHERE target_email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The email is bound once, when the Flow is created. Every later run reuses that binding.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // The null branches are kept for safety, but with this SQL the first row always exists
          // and is never NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value maps to true. Here only 1 can occur.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed each run, while the bound query is kept for the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns unblocked contacts ordered by alias as a one-shot suspend read, not a Flow.
   */
  @Override
  public Object getAllSortedByName(final Continuation<? super List<Contact>> $completion) {
    // Unlike the Flow readers, this has no COLLATE clause, so the alias column's own collation
    // applies. That is BINARY unless the table declares another, and under BINARY "Zed" sorts
    // before "adam". The trailing semicolon is accepted by SQLite.
    final String _sql = "SELECT * FROM contact WHERE blocked = 0 ORDER BY alias ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTargetEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "target_email");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_url");
          final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfMainEmailFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_email_flag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRefContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_contact_id");
          // Presized to the matching row count. If no unblocked contact exists, an empty list is
          // returned.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpTargetEmail;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            if (_cursor.isNull(_cursorIndexOfTargetEmail)) {
              _tmpTargetEmail = null;
            } else {
              _tmpTargetEmail = _cursor.getString(_cursorIndexOfTargetEmail);
            }
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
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
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final String _tmpStatusMessage;
            if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
              _tmpStatusMessage = null;
            } else {
              _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final Boolean _tmpBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookmark);
            }
            _tmpBookmark = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpBlocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMainEmailFlag;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMainEmailFlag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMainEmailFlag);
            }
            _tmpMainEmailFlag = _tmp_2 == null ? null : _tmp_2 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final Long _tmpRefContactId;
            if (_cursor.isNull(_cursorIndexOfRefContactId)) {
              _tmpRefContactId = null;
            } else {
              _tmpRefContactId = _cursor.getLong(_cursorIndexOfRefContactId);
            }
            _item = new Contact(_tmpId,_tmpSid,_tmpTargetEmail,_tmpGroupId,_tmpCountryCode,_tmpPhoneNumber,_tmpProfileUrl,_tmpStatusMessage,_tmpRole,_tmpAlias,_tmpMemo,_tmpBookmark,_tmpBlocked,_tmpMainEmailFlag,_tmpCreatedAt,_tmpModifiedAt,_tmpRefContactId);
            _result.add(_item);
          }
          // Order matches the SQL ordering, so the list needs no sorting in Java.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the total number of contact rows, blocked ones included.
   */
  @Override
  public Object getContactCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row even for an empty table, so the result is 0 there, not null.
    final String _sql = "SELECT COUNT(*) FROM contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The null branches below cannot fire with this SQL, but they keep the result type a
          // nullable Integer.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Flow form of getContactCount, emitting the current row count after each change to the contact
   * table.
   */
  @Override
  public Flow<Integer> getContactCountFlow() {
    final String _sql = "SELECT COUNT(*) FROM contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the contact table, so changes to other tables do not trigger a recount.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes per emission, and the pooled query is released later in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a built-in SQLite type, with Booleans
   * converted by hand to 0, 1 or NULL in the code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
