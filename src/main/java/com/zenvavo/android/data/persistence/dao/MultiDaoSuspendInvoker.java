/*
 * Defers one of four static DAO routines until invoke supplies a Continuation. caseId chooses both
 * the routine and the types that dao and entity are cast to.
 */
package com.zenvavo.android.data.persistence.dao;

import com.zenvavo.android.data.persistence.entity.CallHistory;
import com.zenvavo.android.data.persistence.entity.ChatRoom;
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant;
import com.zenvavo.android.data.persistence.entity.Message;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class MultiDaoSuspendInvoker implements Function1 {
    public final int caseId;
    /**
     * dao and entity are stored as Object, so the pair must match caseId; a mismatch is only
     * detected when invoke casts them.
     */
    public final Object dao;
    public final Object entity;

    public MultiDaoSuspendInvoker(int caseId, Object dao, Object entity) {
        this.caseId = caseId;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object arg) {
        Continuation continuation = (Continuation) arg;
        // For example, caseId 0 needs a CallHistoryDao_Impl with a CallHistory, 2 needs a
        // GroupCallParticipantDao_Impl with a GroupCallParticipant, and any value of 3 or more is
        // treated as a MessageDao_Impl with a Message.
        switch (caseId) {
            case 0:
                return CallHistoryDao_Impl.insertCallHistoryDelegate((CallHistoryDao_Impl) dao, (CallHistory) entity, continuation);
            case 1:
                return ChatRoomDao_Impl.callUpsertChatRoom((ChatRoomDao_Impl) dao, (ChatRoom) entity, continuation);
            case 2:
                return GroupCallParticipantDao_Impl.runInsertOrUpdateMember((GroupCallParticipantDao_Impl) dao, (GroupCallParticipant) entity, continuation);
            default:
                return MessageDao_Impl.invokeUpsertMessage((MessageDao_Impl) dao, (Message) entity, continuation);
        }
    }
}
