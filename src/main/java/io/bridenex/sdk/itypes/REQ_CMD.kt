package io.bridenex.sdk.itypes

/**
 * Requests pair with RES_CMD by name, not by position. WS_SUBSCRIBE_COMP has no response entry, so
 * the ordinals of the two enums differ from that point on.
 */
enum class REQ_CMD {
    WS_SESSION_REQ,     // Session with Server
    WS_SESSION_LIST_REQ,// Request for session list
    WS_CREATE_ROOM_REQ, // Request for Room creation
    WS_DESTROY_ROOM_REQ, // Request for Room Destruction
    WS_ROOM_LIST_REQ, // Request for Room list 현재 방들의 리스트를 가져온다.
    WS_ROOM_INFO_REQ, // Request for Room info, 특정방을 가져온다.
    WS_JOIN_ROOM_REQ,   // Request for Joining room
    WS_PARTI_LIST_REQ,  // Request for participating users in a room 특정방 접속자 정보를 가져온다.
    WS_PUBLISH_LIST_REQ,// Request for publishing list in a room //특정방 publisher list를 가져온다.
    WS_SCREEN_LIST_REQ,// Request for screen list in a room
    WS_PUBLISH_REQ,     // Publish Request with my local stream
    WS_SUBSCRIBE_REQ,   // Subscribe Request to specified publisher
    WS_SUBSCRIBE_COMP,  // Subscribe Completed to specified publisher
    WS_UNSUBSCRIBE_REQ, // Request for deleting publisher resource(, hangout for call state)
    WS_OFFER_CALL_REQ,  // Request for offering a call
    WS_ANSWER_CALL_REQ, // Response to an offered call
    WS_MAKE_SIPNUM_REQ, // Request for a room SIP number
    WS_MUTE_REQ, // Request for mute the participant //음소거
    WS_UNMUTE_REQ, // Request for unmute the participant //음소거해지
    WS_TRICKLE, //Request for ICE candidate exchange.
    WS_MESSAGE_REQ, //Request of a text message.
    WS_LEAVE_REQ, //Request of leaving
    WS_KICKOUT_REQ, //Request kickout a participant from a room.
    WS_RECORDING_REQ, //Request Recording Start or Stop
    /**
     * Heartbeat runs the other way: the server's WS_HEARTBEAT_REQ is listed in RES_CMD, and this
     * is the reply to it.
     */
    WS_HEARTBEAT_RSP,
}
