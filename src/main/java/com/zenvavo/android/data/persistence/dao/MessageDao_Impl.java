/*
 * Implements MessageDao over Room for the message table. Writes go through an insertion adapter,
 * an update adapter keyed by id and two reusable room-scoped statements. Each write runs inside an
 * explicit transaction through CoroutinesRoom.execute. Reads either suspend once and return one
 * Message or null, or return a Flow that reruns its query whenever Room reports that the message
 * table changed. Both read paths map a row to a Message column by column: a SQL NULL becomes a
 * null string, and is_read becomes a boolean. The upsert runs the interface's default body inside
 * one transaction.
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

import com.zenvavo.android.data.persistence.entity.Message;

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


@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every adapter, statement, query and transaction below is bound to this one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertMessages call.
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  // Runs the UPDATE for one Message and matches the row by its id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;

  // Shared statements lend out one compiled statement at a time: a caller acquires it, binds, runs
  // and releases it, so the release must happen even when the run fails.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllMessageIsReadByRoomId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByRoomId;

  // No SQL runs here; each object only supplies its query text and how to bind a Message.
  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `message` (`id`,`room_id`,`timestamp`,`type`,`action`,`text`,`image_url`,`sender`,`offset`,`is_read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Message) entity);
      }

      // Placeholders are 1-based and follow the column list, from id at 1 to is_read at 10.
      // Nullable strings bind NULL explicitly, because bindString rejects a null value.
      public void bind(final SupportSQLiteStatement statement, final Message entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRoomId());
        statement.bindLong(3, entity.getTimestamp());
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAction());
        }
        if (entity.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getText());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getSender() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSender());
        }
        statement.bindLong(9, entity.getOffset());
        // SQLite has no boolean type, so is_read is stored as 1 or 0, and the readers below treat
        // any non-zero value as true.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // The id appears in both SET and WHERE, so slot 1 rewrites the id with the same value it
        // matches on. A Message whose id is absent from the table changes no rows and raises
        // nothing.
        return "UPDATE OR ABORT `message` SET `id` = ?,`room_id` = ?,`timestamp` = ?,`type` = ?,`action` = ?,`text` = ?,`image_url` = ?,`sender` = ?,`offset` = ?,`is_read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Message) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final Message entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRoomId());
        statement.bindLong(3, entity.getTimestamp());
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAction());
        }
        if (entity.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getText());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getSender() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSender());
        }
        statement.bindLong(9, entity.getOffset());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // Slot 11 feeds the WHERE clause; if it were left unbound it would be NULL, and id = NULL
        // matches no row.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateAllMessageIsReadByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every message in one room as read in a single statement and leaves other rooms
        // untouched.
        final String _query = "UPDATE message SET is_read = 1 WHERE room_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a room's whole message history in one statement.
        final String _query = "DELETE FROM message WHERE room_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertMessages(final Message[] messages, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All messages go in within one transaction. If the second of three messages aborts on a
          // conflict, the exception skips setTransactionSuccessful and endTransaction rolls back
          // the first, so none are stored.
          __insertionAdapterOfMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllMessageIsReadByRoomId(final long roomId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens, and the outer finally returns it to
        // the shared slot for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMessageIsReadByRoomId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, so a room with no unread messages is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAllMessageIsReadByRoomId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllByRoomId(final long roomId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByRoomId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        try {
          __db.beginTransaction();
          try {
            // Deleting from an empty or unknown room changes nothing and does not fail.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllByRoomId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Message>> getAllMessagesByChatRoomId(final long roomId) {
    // The roomId is bound once here, outside the callable, so every rerun of the flow queries the
    // same room. The rows come out oldest first, and equal timestamps have no set order.
    final String _sql = "SELECT * FROM message WHERE room_id = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // false means the read runs outside a transaction. The table array tells Room which table's
    // changes should rerun call() and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Each rerun opens its own cursor, and the finally closes it even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run rather than once per row, and a
          // missing column fails the whole run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          // The list is sized from the row count, so it never grows. An empty room yields an empty
          // list, not null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Message _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpType;
            // Each nullable text column is checked with isNull first, so a SQL NULL is kept as
            // null in the Message.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Any non-zero value reads as true, which matches the 1 or 0 that the adapters write.
            _tmpIsRead = _tmp != 0;
            _item = new Message(_tmpId,_tmpRoomId,_tmpTimestamp,_tmpType,_tmpAction,_tmpText,_tmpImageUrl,_tmpSender,_tmpOffset,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() leaves _statement untouched after a run, so it stays usable if call() runs again.
      // It is released only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMessageByRoomIdAndOffset(final long roomId, final int offset,
      final Continuation<? super Message> $completion) {
    // offset is backquoted because OFFSET is an SQL keyword. LIMIT 1 returns at most one row even
    // if several messages share a room and offset.
    final String _sql = "SELECT * FROM message WHERE room_id = ? AND `offset` = ? LIMIT 1";
    // Two bind slots are reserved, filled in order: roomId at 1, offset at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Handed to Room so that cancelling the calling coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final Message _result;
          // moveToFirst returns false on an empty result, so an unknown room and offset pair
          // yields null instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _result = new Message(_tmpId,_tmpRoomId,_tmpTimestamp,_tmpType,_tmpAction,_tmpText,_tmpImageUrl,_tmpSender,_tmpOffset,_tmpIsRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single run, so it is released in the same finally that
          // closes the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessage(final Message message,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE keyed by message.id, and a normal return does not show that any
          // row changed.
          __updateAdapterOfMessage.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertMessage(final Message message, final Continuation<? super Unit> $completion) {
    // Room's withTransaction runs the invoker as its suspend block inside one transaction and
    // resumes the caller after it commits or rolls back.
    return RoomDatabaseKt.withTransaction(__db, new MultiDaoSuspendInvoker(3, this, message), $completion);
  }

  // A static bridge that runs the interface's default upsertMessage body, with the DAO passed in
  // explicitly as the receiver.
  static Object invokeUpsertMessage(MessageDao_Impl dao, Message message, Continuation<? super Unit> $completion) {
    return MessageDao.DefaultImpls.upsertMessage(dao, message, $completion);
  }

  @Override
  public Flow<Integer> getUnreadMessagesCount() {
    // Counts unread messages across all rooms. The count is recomputed each time Room reports a
    // change to the message table.
    final String _sql = "SELECT COUNT(*) FROM message WHERE is_read = 0";
    // The query has no placeholders, so it is acquired with 0 bind slots and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always returns one row, so this yields 0 rather than null
          // when nothing is unread.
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the entity needs no type converters; is_read is converted to 1
  // or 0 by hand above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
