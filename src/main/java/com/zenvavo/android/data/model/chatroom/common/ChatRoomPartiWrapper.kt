package com.zenvavo.android.data.model.chatroom.common

import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember

// Contact 또는 Org Member를 하나의 채팅방 참여자 자료형으로 감쌉니다.
sealed class ChatRoomPartiWrapper {
    /**
     * Sealed, so an exhaustive when over this type must cover both wrappers.
     */
    data class ContactWrapper(val contact: Contact) : ChatRoomPartiWrapper()
    data class OrgMemberWrapper(val orgMember: OrgMember) : ChatRoomPartiWrapper()
}
