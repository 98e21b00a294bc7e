/*
 * Renders ChatRoomListRoute inside the caller's padding and turns each of its navigation callbacks
 * into a NavController call. Its dependencies, including the optional active chat room, are
 * private vals set at construction, so every invocation reads the same values and showing a
 * different room takes a new instance.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.contacts.ui.ContactNavGraph
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.message.ui.ChatRoomListRoute
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel

/**
 * chatRoom may be null and is forwarded unchanged as activeChatRoom.
 */
class ChatRoomRouteContent(
    private val navController: NavController,
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val messageViewModel: MessageViewModel,
    private val openingViewModel: OpeningViewModel,
    private val chatRoom: ChatRoom?
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Every callback except onNavigateToIntro just pushes a fixed route onto the back stack,
        // so Back returns to this list. None of them puts an argument into its route, and the list
        // also receives navController itself.
        ChatRoomListRoute(
            navController = navController,
            paddingValues = paddingValues,
            snackBarHostState = snackBarHostState,
            homeViewModel = homeViewModel,
            messageViewModel = messageViewModel,
            openingViewModel = openingViewModel,
            navigateToChatRoom = { navController.navigate(MainNavGraph.ChatMessage.route) },
            navigateToCreateChatRoom = { navController.navigate(MainNavGraph.CreateNewMessage.route) },
            onNavigateToAddContact = { navController.navigate(ContactNavGraph.AddContactScreen.route) },
            onNavigateToActivities = { navController.navigate(MainNavGraph.Activities.route) },
            onNavigateToCreateOrg = { navController.navigate(MainNavGraph.CreateGroup.route) },
            onNavigateToIntro = {
                navController.navigate(SigningNavGraph.SigningMainScreen.route) {
                    // Removes every entry up to and including the one with route splash before
                    // pushing the signing screen, so Back from there cannot return to those
                    // screens.
                    popUpTo("splash") { inclusive = true }
                }
            },
            onNavigateToAccount = { navController.navigate(MainNavGraph.AccountSetting.route) },
            onUtilityClick = { navController.navigate(MainNavGraph.Utility.route) },
            onSystemSettingClick = { navController.navigate(MainNavGraph.SystemSetting.route) },
            onNavigateToMailringXInfo = { navController.navigate(MainNavGraph.MailringXInfo.route) },
            activeChatRoom = chatRoom,
        )
    }
}
