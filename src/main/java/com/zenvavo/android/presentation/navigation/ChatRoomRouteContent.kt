package com.zenvavo.android.presentation.navigation

import B.PaddingValues
import R.SnackbarHostState
import T.Composer
import T.ComposerImpl
import android.net.Uri
import androidx.navigation.NavController
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.message.ui.ChatRoomListRoute
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel

/**
 * Content lambda for the chat room list destination. Every dependency is fixed at construction and
 * forwarded unchanged.
 */
class ChatRoomRouteContent(
    private val navController: NavController,
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val messageViewModel: MessageViewModel,
    private val openingViewModel: OpeningViewModel,
    private val chatRoom: ChatRoom
) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        var i = changed
        // Compose change flags: skip when paddingValues is unchanged and the composer allows skipping
        if ((i and 14) == 0) {
            i = i or (if ((composer as ComposerImpl).f(paddingValues)) 4 else 2)
        }
        // 91 selects bits 0, 1, 3, 4 and 6, and skipping needs exactly bits 1 and 4 among them. So
        // changed = 18 or 22 qualifies, while 26 does not.
        if ((i and 91) == 18 && (composer as ComposerImpl).D()) {
            composer.Q()
        } else {
            // Shifting left by 3 moves the paddingValues flags from bits 1–3 to bits 4–6 (4
            // becomes 32), which is ChatRoomListRoute's second slot. A null room_name shows as "No
            // name". The screen recording route Uri-encodes roomName so a slash or space stays
            // inside one path segment.
            ChatRoomListRoute(
                navController = navController,
                paddingValues = paddingValues,
                snackBarHostState = snackBarHostState,
                homeViewModel = homeViewModel,
                messageViewModel = messageViewModel,
                openingViewModel = openingViewModel,
                onCreateGroupClick = { chatRooms ->
                    navController.navigate(MainNavGraph.CreateGroup.route)
                },
                onFriendClick = { chatRoom ->
                    val action = MainNavGraphDirections.openChat(
                        roomId = chatRoom.room_id,
                        userId = null,
                        roomImage = chatRoom.createImageUrl(),
                        roomName = chatRoom.room_name ?: "No name",
                        userJid = null
                    )
                    navController.navigate(action.route) {
                        // A repeated tap on the same chat does not stack a second copy of it.
                        launchSingleTop = true
                    }
                },
                onFriendAddClick = { navController.navigate(MainNavGraph.AddFriend.route) },
                onCallClick = { roomId, roomName ->
                    navController.navigate(MainNavGraph.CallScreen.createRoute(roomId, roomName))
                },
                onVideoCallClick = { roomId, roomName ->
                    navController.navigate(
                        MainNavGraph.VideoCallScreen.createRoute(
                            roomId,
                            roomName
                        )
                    )
                },
                onGroupCallScreenRecordingClick = { roomId, roomName ->
                    navController.navigate("ScreenRecording/$roomId/${Uri.encode(roomName)}")
                },
                { route: String -> navController.navigate(route) },
                { route: String -> navController.navigate(route) },
                { route: String -> navController.navigate(route) },
                { route: String -> navController.navigate(route) },
                chatRoom,
                composer,
                (i shl 3 and 0x70) or 0x49008,
                2097152,
                0
            )

            // Reads the "activeChatRoom" value saved on the back stack entry; the value is not used
            val navBackStackEntry = navController.previousBackStackEntry
            val activeChatRoom = navBackStackEntry?.savedStateHandle?.get<String>("activeChatRoom")
        }
    }
}
