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
 * The owner email matches the first participant, so the owner also appears in the participant
 * list.
 */
fun makeChatRoomData() = ChatRoom(
  unreadCount = 0,
  timestamp = 0L,
  title = "Temp Title",
  ownerEmail = "host@demo.example",
  participants = listOf(
        ChatRoomParticipant(
            email = "host@demo.example",
            name = "Host"
        ),
        ChatRoomParticipant(
            email = "alice@demo.example",
            name = "Alice"
        )
    )
)

/**
 * Holds a single contact entry, built fresh on each call.
 */
fun makeChatRoomPartiWrapper(): List<ChatRoomPartiWrapper> {
  return listOf(
    ChatRoomPartiWrapper.ContactWrapper(makeContactDummyData())
  )
}

/**
 * Starts from the no-argument defaults and overrides only these fields, so any field not listed
 * keeps its default.
 */
fun makeContactDummyData() = Contact().copy(
  emailId = "alice@demo.example",
  displayName = "Alice Smith",
  contactMsg = "status msg",
  memo = "memo",
  phoneNumber = "01012345678",
  isFavorite = true,
  id = 1L
)

fun makeGroupCallDummyData(): GroupCallResponse {
  return GroupCallResponse(
    id = 0L,
    createdAt = "2023-12-01T12:00:00Z",
    modifiedAt = "2023-12-01T12:00:00Z",
    scheduledDate = "",
    title = "Metting",
    orgInfo = GroupCallListResponseOrgInfo(
      id = 0L,
      orgName = "Group"
    ),
    hostInfo = GroupCallListHostInfo(
      id = 0L,
      email = "host@demo.example",
      accountName = "host"
    )
  )
}

fun makeGroupCallParticipantData() = GroupCallParticipant(
  id = 0L,
  email = "parti@demo.example",
  accountName = "Parti",
  orgId = 0L,
  imgUrl = ""
)
fun makeMessageData() = Message(
  id = 0L,
  chatRoomId = 0L,
  msgId = 0L,
  type = "MSG",
  contentType = "TEXT",
  content = "Hello World!",
  receiverId = "sender@demo.example",
  unreadCount = 0,
  isMine = true
)
fun makeOrgIdDummyData(): OrgId {
  val ownerId = OwnerId(
    id = 2,
    email = "owner@demo.example"
  )
  // The owner id (2) differs from the organization id (1), so code that mixes the two ids shows up
  // as a mismatch.
  return OrgId(
    id = 1,
    createdAt = "2023-12-01T12:00:00Z",
    modifiedAt = "2023-12-01T12:00:00Z",
    orgName = "Test Group",
    email = "group@demo.example",
    imgUrl = "",
    initial = true,
    ownerId = ownerId
  )
}

/**
 * Both timestamps come from the clock at call time, so two calls never give equal members and the
 * two fields may differ by a millisecond; compare other fields in tests.
 */
fun makeOrgMemberDummyData() = OrgMember(
  id = 1,
  organizationId = 1,
  memberId = 1,
  emailId = "member@demo.example",
  displayName = "Team Member",
  contactMsg = "Important member",
  countryCodeMobile = "+1",
  mobileNumber = "1234567890",
  designatedAt = System.currentTimeMillis(),
  invitedAt = System.currentTimeMillis(),
  inOrganization = true,
  inBlock = false,
  initialManager = 1,
  inYPlusNetwork = true,
  organization = OrgEditResponse(
    id = 0,
    owner = "",
    email = "",
    name = "Temp Team",
    userLimit = 1
  )
)

fun makeUserDummyData(): User {
  // Builds a new organization instance on each call rather than sharing one.
  val orgIdList = listOf(makeOrgIdDummyData())
  return User(
    id = 1,
    createdAt = "2023-12-01T12:00:00Z",
    modifiedAt = "2023-12-01T12:00:00Z",
    email = "email@demo.example",
    name = "John Doe",
    language = "en-US",
    deviceType = "Android",
    imgUrl = "https://via.placeholder.com/150",
    themeMode = "default",
    role = "Admin",
    provider = "Google",
    countryCodeMobile = "+1",
    phoneNumber = "1234567890",
    contactMsg = "Hello World!",
    fcmToken = null,
    orgIdList = orgIdList
  )
}
