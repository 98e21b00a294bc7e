package io.bridenex.sdk.itypes

/**
 * WS_TRICKLE shares its name with the request entry, so the command name alone does not show the
 * direction.
 */
enum class RES_CMD {
    WS_SESSION_RSP,     // Session with Server
    WS_SESSION_LIST_RSP,// Response for session list
    WS_CREATE_ROOM_RSP, // Response for Room creation
    WS_DESTROY_ROOM_RSP, // Response for Room Destruction
    WS_ROOM_LIST_RSP,   // Response for Room list 현재 방들의 리스트를 가져온다.
    WS_ROOM_INFO_RSP,   // Response for Room info, 특정방을 가져온다.
    WS_JOIN_ROOM_RSP,   // Response for Joining room
    WS_PARTI_LIST_RSP,  // Response for participating users in a room 특정방 접속자 정보를 가져온다.
    WS_PUBLISH_LIST_RSP,     // Response for publishing list in a room //특정방 publisher list를 가져온다.
    WS_SCREEN_LIST_RSP, // Response for screen list in a room
    WS_PUBLISH_RSP,     // Publish Response with my local stream
    WS_SUBSCRIBE_RSP,   // Subscribe Response to specified publisher
    WS_UNSUBSCRIBE_RSP, // Response for deleting publisher resource(, hangout for call state)
    WS_OFFER_CALL_RSP,  // Response for offering a call
    WS_ANSWER_CALL_RSP, // Response for answering a call
    WS_MAKE_SIPNUM_RSP, // Response for a room SIP number
    WS_MUTE_RSP, // Response for mute the participant //음소거
    WS_UNMUTE_RSP, // Response for unmute the participant //음소거해지
    WS_TRICKLE, //Response for ICE candidate exchange.
    WS_MESSAGE_RSP, //Response of a text message.
    WS_LEAVE_RSP, //Response of leaving
    WS_KICKOUT_RSP, //Response kickout a participant from a room.
    WS_RECORDING_RSP, //Response Recording Start or Stop
    WS_HEARTBEAT_REQ,
}
