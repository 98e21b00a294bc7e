/*
 * Holds a DAO, a call id and a participant string so that one of three static
 * GroupCallParticipantDao_Impl routines can run later, when invoke receives the Continuation;
 * caseId picks which routine.
 */
package com.zenvavo.android.data.persistence.dao;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class GroupCallParticipantSuspendInvoker implements Function1 {
    public final int caseId;
    public final GroupCallParticipantDao_Impl dao;
    public final long callId;
    public final String participant;

    public GroupCallParticipantSuspendInvoker(GroupCallParticipantDao_Impl dao, long callId, String participant, int caseId) {
        this.caseId = caseId;
        this.dao = dao;
        this.callId = callId;
        this.participant = participant;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a Continuation, otherwise the cast throws ClassCastException before
        // any routine runs.
        Continuation continuation = (Continuation) arg;
        // caseId 0 runs runMuteEvent and 1 runs runLeaveEvent; any other value, such as 2 or -1,
        // falls through to runUnmuteEvent.
        switch (caseId) {
            case 0:
                return GroupCallParticipantDao_Impl.runMuteEvent(dao, callId, participant, continuation);
            case 1:
                return GroupCallParticipantDao_Impl.runLeaveEvent(dao, callId, participant, continuation);
            default:
                return GroupCallParticipantDao_Impl.runUnmuteEvent(dao, callId, participant, continuation);
        }
    }
}
