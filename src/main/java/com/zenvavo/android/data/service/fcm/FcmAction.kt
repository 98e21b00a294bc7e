package com.zenvavo.android.data.service.fcm

// 푸시 액션 메시지
enum class FcmAction {
    /**
     * Names and order matter: valueOf needs the exact constant name, and reordering shifts every
     * ordinal.
     */
    OFFER_CALL, // 그룹콜 offer 시그널 메시지 : 통화 수신
    FAKE_CALL,
    CANCEL_CALL, // 그룹콜 cancel 시그널 메시지
    ABANDON_CALL,
    REJECT_CALL, // 그룹콜 reject 시그널 메시지

    APP_SYNC, // 인앱 싱크
    LOGOUT, // 로그아웃 메시지
    LOGOUT_WITHDRAWAL, // 회원탈퇴 로그아웃 메시지
    ADDED_GROUPCALL_PARTI, // 그룹콜 통화인원 추가
    KICKED_OUT_GROUPCALL_PARTI, // 그룹콜 통화인원 추방
    CHAT_MESSAGE, // 채팅 메시지 수신
    INVITATION, // 초대받았다는 안내 메시지
    WITHDRAWAL_INVITATION, // 초대취소됐다는 안내 메시지

    KICKOUT_ORGANIZATION, // 멤버 추방 안내
    JOINED_ORGANIZATION, // 멤버 가입 안내
    WITHDRAWAL_ORGANIZATION_MEMBER, // 멤버 탈퇴 안내
    HANDOVER_ORGANIZATION, // owner 인계 안내
    DELETED_ORGANIZATION, // 단체 삭제 안내
    RESTRICTED_USER_BY_ADMIN, // 어드민이 제재한 유저에 대한 안내 푸시
    INVITATION_REJECT, // 멤버초대 거절 안내
}
