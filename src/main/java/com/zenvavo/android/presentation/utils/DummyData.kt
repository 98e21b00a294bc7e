/*
 * Top-level factory functions that return data-layer objects filled with fixed sample values, with
 * no shared state between them. Some build on others: makeChatRoomPartiWrapper wraps the Contact
 * from makeContactDummyData, and makeUserDummyData embeds the OrgId from makeOrgIdDummyData. Every
 * call builds new objects. Only makeOrgMemberDummyData varies between calls, because it reads the
 * clock.
 */
package com.zenvavo.android.presentation.utils

import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant
import com.zenvavo.android.data.model.organization.response.GroupCallListHostInfo
import com.zenvavo.android.data.model.organization.response.GroupCallListResponseOrgInfo
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.OwnerId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.data.persistence.entity.OrgMember

/**
 * Starts from ChatRoom's no-argument constructor and overrides fields with copy, so any field not
 * named keeps ChatRoom's default. The host email is also the first participant's targetEmail, and
 * the second participant uses the same email as makeContactDummyData.
 */
fun makeChatRoomData() = ChatRoom().copy(
  lastOffset = 0,
  createdAt = 0L,
  title = "Temp Title",
  hostEmail = "host@demo.example",
  participants = listOf(
        ChatRoomParticipant(
            targetEmail = "host@demo.example", targetOrgId = null, lastOffset = 0,
            alias = "Host", profileUrl = null
        ),
        ChatRoomParticipant(
            targetEmail = "alice@demo.example", targetOrgId = null, lastOffset = 0,
            alias = "Alice", profileUrl = null
        )
    )
)

/**
 * Returns a one-element list whose ContactWrapper holds a newly built contact with alias "Alice
 * Smith" and bookmark set.
 */
fun makeChatRoomPartiWrapper(): List<ChatRoomPartiWrapper> {
  return listOf(
    ChatRoomPartiWrapper.ContactWrapper(makeContactDummyData())
  )
}

fun makeContactDummyData() = Contact().copy(
  targetEmail = "alice@demo.example",
  alias = "Alice Smith",
  statusMessage = "status msg",
  memo = "memo",
  phoneNumber = "01012345678",
  bookmark = true,
  id = 1L
)

/**
 * createdAt and modifiedAt are ISO-8601 strings here, while ChatRoom and Message take Long
 * timestamps.
 */
fun makeGroupCallDummyData(): GroupCallResponse {
  return GroupCallResponse(
    id = 0L,
    createdAt = "2023-12-01T12:00:00Z",
    modifiedAt = "2023-12-01T12:00:00Z",
    roomId = "",
    title = "Metting",
    orgInfo = GroupCallListResponseOrgInfo(
      id = 0L,
      name = "Group"
    ),
    hostInfo = GroupCallListHostInfo(
      id = 0L,
      email = "host@demo.example",
      alias = "host"
    )
  )
}

fun makeGroupCallParticipantData() = GroupCallParticipant(
  id = 0L,
  email = "parti@demo.example",
  alias = "Parti",
  roomSid = 0L,
  profileUrl = "", roomId = ""
)
fun makeMessageData() = Message(
  id = 0L,
  roomId = 0L,
  timestamp = 0L,
  type = "MSG",
  action = "TEXT",
  text = "Hello World!",
  sender = "sender@demo.example",
  offset = 0,
  isRead = true
)
/**
 * The owner's id is 2 and the organization's id is 1, so code reading them cannot mix the two up
 * unnoticed.
 */
fun makeOrgIdDummyData(): OrgId {
  val ownerId = OwnerId(
    id = 2,
    email = "owner@demo.example"
  )
  return OrgId(
    id = 1,
    createdAt = "2023-12-01T12:00:00Z",
    modifiedAt = "2023-12-01T12:00:00Z",
    name = "Test Group",
    mainEmail = "group@demo.example",
    profileUrl = "",
    isCallAgent = true,
    ownerId = ownerId
  )
}

/**
 * createdAt and modifiedAt come from two separate System.currentTimeMillis() calls, so they can
 * differ by a millisecond and change on every call.
 */
fun makeOrgMemberDummyData() = OrgMember(
  id = 1,
  orgId = 1,
  memberId = 1,
  targetEmail = "member@demo.example",
  alias = "Team Member",
  memo = "Important member",
  countryCode = "+1",
  phoneNumber = "1234567890",
  createdAt = System.currentTimeMillis(),
  modifiedAt = System.currentTimeMillis(),
  blocked = false,
  teamId = OrgEditResponse(
    id = 0,
    alias = "Temp Team",
  )
)

/**
 * orgIds holds the single OrgId with id 1, which matches orgId in makeOrgMemberDummyData.
 */
fun makeUserDummyData(): User {
  val orgIdList = listOf(makeOrgIdDummyData())
  return User(
    id = 1,
    createdAt = "2023-12-01T12:00:00Z",
    modifiedAt = "2023-12-01T12:00:00Z",
    email = "email@demo.example",
    name = "John Doe",
    localeCode = "en-US",
    devicePlatform = "Android",
    profileUrl = "https://via.placeholder.com/150",
    qrcodeUrl = "",
    role = "Admin",
    socialType = "Google",
    countryCode = "+1",
    phoneNumber = "1234567890",
    statusMessage = "Hello World!",
    callPolicy = "EVERYONE",
    orgIds = orgIdList
  )
}
