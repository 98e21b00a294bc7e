package com.zenvavo.android.data.persistence.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant;
import com.zenvavo.android.data.persistence.ChatRoomTypeConverter;
import com.zenvavo.android.data.persistence.entity.ChatRoom;
import com.zenvavo.android.data.persistence.entity.ChatRoomWithLastMessageAndUnreadCount;
import com.zenvavo.android.data.persistence.entity.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.collection.LongSparseArray;


import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;


/**
 * Reads and writes the chat_room table. Rooms are looked up by server_id, while id is the local
 * row key assigned on insert.
 */
@SuppressWarnings("unchecked")
public final class ChatRoomDao_Impl implements ChatRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoom> __insertionAdapterOfChatRoom;

  private final EntityDeletionOrUpdateAdapter<ChatRoom> __updateAdapterOfChatRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastOffsetByChatRoomId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoomByRoomId;

  private ChatRoomTypeConverter __chatRoomTypeConverter;

  public ChatRoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoom = new EntityInsertionAdapter<ChatRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that clashes with an existing key instead of replacing it, so
        // insertChatRoom then yields -1 rather than a row id. nullif turns an id of 0 into NULL so
        // SQLite picks the next rowid. An entity with id 0 is stored under a fresh id, while one
        // with id 7 keeps 7.
        return "INSERT OR IGNORE INTO `chat_room` (`id`,`server_id`,`created_at`,`modified_at`,`is_group`,`title`,`activation`,`host_id`,`host_email`,`last_offset`,`participants`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatRoom entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getCreatedAt());
        statement.bindLong(4, entity.getModifiedAt());
        // SQLite has no boolean type, so flags are stored as 1 or 0. Reading back treats any
        // nonzero value as true.
        final int _tmp = entity.isGroup() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        final int _tmp_1 = entity.getActivation() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getHostId());
        if (entity.getHostEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHostEmail());
        }
        statement.bindLong(10, entity.getLastOffset());
        // Participants are stored in the converter's string form. A null result is written as SQL
        // NULL.
        final String _tmp_2 = __chatRoomTypeConverter().fromParticipantList(entity.getParticipants());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfChatRoom = new EntityDeletionOrUpdateAdapter<ChatRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw. updateChatRoom then
        // ends its transaction without marking success, and nothing is kept.
        return "UPDATE OR ABORT `chat_room` SET `id` = ?,`server_id` = ?,`created_at` = ?,`modified_at` = ?,`is_group` = ?,`title` = ?,`activation` = ?,`host_id` = ?,`host_email` = ?,`last_offset` = ?,`participants` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatRoom entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getCreatedAt());
        statement.bindLong(4, entity.getModifiedAt());
        final int _tmp = entity.isGroup() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        final int _tmp_1 = entity.getActivation() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getHostId());
        if (entity.getHostEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHostEmail());
        }
        statement.bindLong(10, entity.getLastOffset());
        final String _tmp_2 = __chatRoomTypeConverter().fromParticipantList(entity.getParticipants());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // Parameter 12 is the WHERE key. The entity's id is bound both as the new value and as the
        // row to match, so this update never moves a row to another id.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateLastOffsetByChatRoomId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This matches on server_id, not on the local id column, so the roomId argument of
        // updateLastOffsetByChatRoomId is a server id. Zero matching rows is not an error.
        final String _query = "UPDATE chat_room SET last_offset = ? WHERE server_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatRoomByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Like the offset update, deletion matches server_id. Every row with that server id is
        // removed, and a missing one is a no-op.
        final String _query = "DELETE FROM chat_room where server_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertChatRoom(final ChatRoom chatRoom, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs in its own transaction. It is committed only if setTransactionSuccessful
        // is reached before endTransaction; an exception rolls it back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatRoom.insertAndReturnId(chatRoom);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChatRoom(final ChatRoom chatRoom, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatRoom.handle(chatRoom);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastOffsetByChatRoomId(final long roomId, final int lastOffset,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction and always released in the outer
        // finally, so it stays reusable even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastOffsetByChatRoomId.acquire();
        _stmt.bindLong(1, lastOffset);
        _stmt.bindLong(2, roomId);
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
          __preparedStmtOfUpdateLastOffsetByChatRoomId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChatRoomByRoomId(final long roomId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoomByRoomId.acquire();
        _stmt.bindLong(1, roomId);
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
          __preparedStmtOfDeleteChatRoomByRoomId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getChatRoomBySid(final long roomId,
      final Continuation<? super ChatRoom> $completion) {
    // LIMIT 1 together with moveToFirst means a lookup by server_id returns at most one room, or
    // null when none matches.
    final String _sql = "SELECT * FROM chat_room WHERE server_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, roomId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRoom>() {
      @Override
      @Nullable
      public ChatRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
          final int _cursorIndexOfHostEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "host_email");
          final int _cursorIndexOfLastOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_offset");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final ChatRoom _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final boolean _tmpIsGroup;
            final int _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpActivation;
            final int _tmp_1 = _cursor.getInt(_cursorIndexOfActivation);
            _tmpActivation = _tmp_1 != 0;
            final long _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final String _tmpHostEmail;
            if (_cursor.isNull(_cursorIndexOfHostEmail)) {
              _tmpHostEmail = null;
            } else {
              _tmpHostEmail = _cursor.getString(_cursorIndexOfHostEmail);
            }
            final int _tmpLastOffset;
            _tmpLastOffset = _cursor.getInt(_cursorIndexOfLastOffset);
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            // The stored participants text, which may be null, is turned back into a list by the
            // same converter that wrote it.
            final List<ChatRoomParticipant> _tmpParticipants1 = __chatRoomTypeConverter().toParticipantList(_tmpParticipants);
            _result = new ChatRoom(_tmpId,_tmpSid,_tmpCreatedAt,_tmpModifiedAt,_tmpIsGroup,_tmpTitle,_tmpActivation,_tmpHostId,_tmpHostEmail,_tmpLastOffset,_tmpParticipants1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query releases its statement right after the cursor closes, since it is
          // never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChatRoom>> getAllChatRooms() {
    final String _sql = "SELECT * FROM chat_room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "chat_room"}, new Callable<List<ChatRoom>>() {
      @Override
      @NonNull
      public List<ChatRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
          final int _cursorIndexOfHostEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "host_email");
          final int _cursorIndexOfLastOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_offset");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          // The list is sized from the row count so it does not regrow. An empty table gives an
          // empty list, never null.
          final List<ChatRoom> _result = new ArrayList<ChatRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatRoom _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final boolean _tmpIsGroup;
            final int _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpActivation;
            final int _tmp_1 = _cursor.getInt(_cursorIndexOfActivation);
            _tmpActivation = _tmp_1 != 0;
            final long _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final String _tmpHostEmail;
            if (_cursor.isNull(_cursorIndexOfHostEmail)) {
              _tmpHostEmail = null;
            } else {
              _tmpHostEmail = _cursor.getString(_cursorIndexOfHostEmail);
            }
            final int _tmpLastOffset;
            _tmpLastOffset = _cursor.getInt(_cursorIndexOfLastOffset);
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final List<ChatRoomParticipant> _tmpParticipants1 = __chatRoomTypeConverter().toParticipantList(_tmpParticipants);
            _item = new ChatRoom(_tmpId,_tmpSid,_tmpCreatedAt,_tmpModifiedAt,_tmpIsGroup,_tmpTitle,_tmpActivation,_tmpHostId,_tmpHostEmail,_tmpLastOffset,_tmpParticipants1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() leaves the statement in place because it may run again with the same bound query.
      // Release waits until this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChatRoomWithLastMessageAndUnreadCount>> getChatRoomsWithLastMessagesAndReadCount(
      ) {
    // LEFT JOIN keeps rooms that have no messages, and their message columns come back NULL. The
    // subquery counts a room's messages with is_read = 0. A room with 5 messages, 3 of them
    // unread, gets 3, and a room with none gets 0. If two messages share a room's latest
    // timestamp, that room yields two rows. Rows are sorted by the room's creation time, newest
    // first, not by last message time.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            cr.*, \n"
            + "            m.*, \n"
            + "            (SELECT COUNT(*)\n"
            + "             FROM message AS sub_m\n"
            + "             WHERE sub_m.room_id = cr.server_id AND sub_m.is_read = 0\n"
            + "            ) AS unreadCount\n"
            + "        FROM chat_room AS cr\n"
            + "        LEFT JOIN message AS m\n"
            + "        ON cr.server_id = m.room_id AND m.timestamp = (\n"
            + "            SELECT MAX(timestamp)\n"
            + "            FROM message\n"
            + "            WHERE room_id = cr.server_id\n"
            + "        ) ORDER BY created_at DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables the query reads are listed, since a change in message alters the last message
    // and unread count as much as a change in chat_room does.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message",
        "chat_room"}, new Callable<List<ChatRoomWithLastMessageAndUnreadCount>>() {
      @Override
      @NonNull
      public List<ChatRoomWithLastMessageAndUnreadCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
          final int _cursorIndexOfHostEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "host_email");
          final int _cursorIndexOfLastOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_offset");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final LongSparseArray<Message> _collectionMessage = new LongSparseArray<Message>();
          // The first pass over the cursor only collects each room's server_id as a key. Repeated
          // server ids share one entry.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfSid);
            _collectionMessage.put(_tmpKey, null);
          }
          // Rewinding to -1 puts the cursor before the first row, so the next moveToNext starts
          // the second pass at row one. Without it the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // The last message comes from this separate fetch keyed by server_id, not from the m.*
          // columns of the join.
          __fetchRelationshipmessageAscomEmailphoneAndroidDataPersistenceEntityMessage(_collectionMessage);
          final List<ChatRoomWithLastMessageAndUnreadCount> _result = new ArrayList<ChatRoomWithLastMessageAndUnreadCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSid);
            // A room with no messages gets a null last message here.
            final Message _tmpLastMessage = _collectionMessage.get(_tmpKey_1);
            final ChatRoom _tmpChatRoom_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final boolean _tmpIsGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpActivation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActivation);
            _tmpActivation = _tmp_1 != 0;
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final String _tmpHostEmail;
            if (_cursor.isNull(_cursorIndexOfHostEmail)) {
              _tmpHostEmail = null;
            } else {
              _tmpHostEmail = _cursor.getString(_cursorIndexOfHostEmail);
            }
            final int _tmpLastOffset;
            _tmpLastOffset = _cursor.getInt(_cursorIndexOfLastOffset);
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final List<ChatRoomParticipant> _tmpParticipants_1 = __chatRoomTypeConverter().toParticipantList(_tmpParticipants);
            _tmpChatRoom_1 = new ChatRoom(_tmpId,_tmpSid,_tmpCreatedAt,_tmpModifiedAt,_tmpIsGroup,_tmpTitle,_tmpActivation,_tmpHostId,_tmpHostEmail,_tmpLastOffset,_tmpParticipants_1);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final ChatRoomWithLastMessageAndUnreadCount _item_1 = new ChatRoomWithLastMessageAndUnreadCount(_tmpChatRoom_1,_tmpLastMessage,_tmpUnreadCount);
            _result.add(_item_1);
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

  @Override
  public Flow<ChatRoom> getChatRoomBySidAsFlow(final long roomId) {
    final String _sql = "SELECT * FROM chat_room WHERE server_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, roomId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "chat_room"}, new Callable<ChatRoom>() {
      @Override
      @Nullable
      public ChatRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
          final int _cursorIndexOfHostEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "host_email");
          final int _cursorIndexOfLastOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_offset");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final ChatRoom _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final boolean _tmpIsGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpActivation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActivation);
            _tmpActivation = _tmp_1 != 0;
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final String _tmpHostEmail;
            if (_cursor.isNull(_cursorIndexOfHostEmail)) {
              _tmpHostEmail = null;
            } else {
              _tmpHostEmail = _cursor.getString(_cursorIndexOfHostEmail);
            }
            final int _tmpLastOffset;
            _tmpLastOffset = _cursor.getInt(_cursorIndexOfLastOffset);
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final List<ChatRoomParticipant> _tmpParticipants_1 = __chatRoomTypeConverter().toParticipantList(_tmpParticipants);
            _result = new ChatRoom(_tmpId,_tmpSid,_tmpCreatedAt,_tmpModifiedAt,_tmpIsGroup,_tmpTitle,_tmpActivation,_tmpHostId,_tmpHostEmail,_tmpLastOffset,_tmpParticipants_1);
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

  @Override
  public Object upsertChatRoom(final ChatRoom room,
      final Continuation<? super Unit> $completion) {
    // Upsert delegates to the interface's default upsertChatRoom, passing this instance as the DAO
    // it works on.
    return RoomDatabaseKt.withTransaction(__db, new MultiDaoSuspendInvoker(1, this, room), $completion);
  }

  static Object callUpsertChatRoom(ChatRoomDao_Impl dao, ChatRoom room, Continuation<? super Unit> $completion) {
    return ChatRoomDao.DefaultImpls.upsertChatRoom(dao, room, $completion);
  }

  @Override
  public ChatRoomWithLastMessageAndUnreadCount getChatRoomByRoomIdWithLastMessagesAndReadCount(
      final long roomId) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            cr.*, \n"
            + "            m.*, \n"
            + "            (SELECT COUNT(*)\n"
            + "             FROM message AS sub_m\n"
            + "             WHERE sub_m.room_id = cr.server_id AND sub_m.is_read = 0\n"
            + "            ) AS unreadCount\n"
            + "        FROM chat_room AS cr\n"
            + "        LEFT JOIN message AS m\n"
            + "        ON cr.server_id = m.room_id AND m.timestamp = (\n"
            + "            SELECT MAX(timestamp)\n"
            + "            FROM message\n"
            + "            WHERE room_id = cr.server_id\n"
            + "        )\n"
            + "        WHERE cr.server_id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, roomId);
    // This method runs and blocks on the caller's thread. It must not be called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
      final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
      final int _cursorIndexOfHostEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "host_email");
      final int _cursorIndexOfLastOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "last_offset");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final LongSparseArray<Message> _collectionMessage = new LongSparseArray<Message>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfSid);
        _collectionMessage.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipmessageAscomEmailphoneAndroidDataPersistenceEntityMessage(_collectionMessage);
      final ChatRoomWithLastMessageAndUnreadCount _result;
      // Only the first row is used, and an unknown server id gives null.
      if (_cursor.moveToFirst()) {
        final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSid);
        final Message _tmpLastMessage = _collectionMessage.get(_tmpKey_1);
        final ChatRoom _tmpChatRoom;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpActivation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActivation);
        _tmpActivation = _tmp_1 != 0;
        final long _tmpHostId;
        _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
        final String _tmpHostEmail;
        if (_cursor.isNull(_cursorIndexOfHostEmail)) {
          _tmpHostEmail = null;
        } else {
          _tmpHostEmail = _cursor.getString(_cursorIndexOfHostEmail);
        }
        final int _tmpLastOffset;
        _tmpLastOffset = _cursor.getInt(_cursorIndexOfLastOffset);
        final String _tmpParticipants;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmpParticipants = null;
        } else {
          _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
        }
        final List<ChatRoomParticipant> _tmpParticipants_1 = __chatRoomTypeConverter().toParticipantList(_tmpParticipants);
        _tmpChatRoom = new ChatRoom(_tmpId,_tmpSid,_tmpCreatedAt,_tmpModifiedAt,_tmpIsGroup,_tmpTitle,_tmpActivation,_tmpHostId,_tmpHostEmail,_tmpLastOffset,_tmpParticipants_1);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result = new ChatRoomWithLastMessageAndUnreadCount(_tmpChatRoom,_tmpLastMessage,_tmpUnreadCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshipmessageAscomEmailphoneAndroidDataPersistenceEntityMessage(
      @NonNull final LongSparseArray<Message> _map) {
    // An empty key set returns at once, so no query with an empty IN list is ever issued.
    if (_map.size() == 0) {
      return;
    }
    // Large key sets are fetched in batches of 999 and the results merged back into the map
    if (_map.size() > 999) {
      // SQLite by default accepts at most 999 bound parameters per statement, so each batch holds
      // at most 999 keys. For example, 2,500 rooms run as batches of 999, 999 and 502.
      final LongSparseArray<Message> _tmpInnerMap = new LongSparseArray<Message>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmessageAscomEmailphoneAndroidDataPersistenceEntityMessage(_tmpInnerMap);
          final int _innerSize = _tmpInnerMap.size();
          for (int _innerIndex = 0; _innerIndex < _innerSize; _innerIndex++) {
            // Copying each batch's results back fills the caller's map with the messages found for
            // its keys.
            _map.put(_tmpInnerMap.keyAt(_innerIndex), _tmpInnerMap.valueAt(_innerIndex));
          }
          // The inner map is emptied so the next batch does not resend keys already fetched.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // This sends the remainder batch. With exactly 1,998 keys it is skipped, because the loop
      // has already sent two full batches.
      if (_tmpIndex > 0) {
        __fetchRelationshipmessageAscomEmailphoneAndroidDataPersistenceEntityMessage(_tmpInnerMap);
        final int _innerSize = _tmpInnerMap.size();
        for (int _innerIndex = 0; _innerIndex < _innerSize; _innerIndex++) {
          _map.put(_tmpInnerMap.keyAt(_innerIndex), _tmpInnerMap.valueAt(_innerIndex));
        }
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`room_id`,`timestamp`,`type`,`action`,`text`,`image_url`,`sender`,`offset`,`is_read` FROM `message` WHERE `room_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key, so the argument count equals the number of keys in the
    // map.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _item_1 = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "room_id");
      // When the cursor has no room_id column, the method returns with every key still holding no
      // message.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT built above. Reordering that
      // column list means renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoomId = 1;
      final int _cursorIndexOfTimestamp = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfAction = 4;
      final int _cursorIndexOfContent = 5;
      final int _cursorIndexOfImageUrl = 6;
      final int _cursorIndexOfSender = 7;
      final int _cursorIndexOfOffset = 8;
      final int _cursorIndexOfIsRead = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final Message _item_2;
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
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
          _item_2 = new Message(_tmpId,_tmpRoomId,_tmpTimestamp,_tmpType,_tmpAction,_tmpContent,_tmpImageUrl,_tmpSender,_tmpOffset,_tmpIsRead);
          _map.put(_tmpKey,_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The converter is fetched from the database once and cached. The method is synchronized so that
   * concurrent first calls do not each fetch it.
   */
  private synchronized ChatRoomTypeConverter __chatRoomTypeConverter() {
    if (__chatRoomTypeConverter == null) {
      __chatRoomTypeConverter = __db.getTypeConverter(ChatRoomTypeConverter.class);
    }
    return __chatRoomTypeConverter;
  }

  /**
   * This lists the converter classes this DAO looks up, so the database must be built with a
   * ChatRoomTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(ChatRoomTypeConverter.class);
  }
}
