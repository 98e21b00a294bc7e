/*
 * Renders the group chat room creation route, passing it the shared view models and snackbar host
 * and mapping its two exits, opening the chat or going back, onto the NavHostController.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.message.ui.CreateGroupChatRoomRoute
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel

class CreateGroupChatRoomScreen(
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val messageViewModel: MessageViewModel,
    private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues        ) {
        CreateGroupChatRoomRoute(
            paddingValues = paddingValues,
            snackBarHostState = snackBarHostState,
            homeViewModel = homeViewModel,
            messageViewModel = messageViewModel,
            navigateToChat = {
                navController.navigate(MainNavGraph.ChatMessage.route){
                    // Inclusive popUpTo removes the CreateNewMessage entry and everything above
                    // it, this screen included, before ChatMessage is pushed, so Back from the
                    // chat skips the whole creation flow.
                    popUpTo(MainNavGraph.CreateNewMessage.route) { inclusive = true }
                }
            },
            popBackStack = {
                navController.popBackStack()
            },
        )
    }
}
