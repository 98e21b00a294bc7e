/*
 * Renders the SelectChatRoomParti route, reading an isForInvite flag left by the screen that
 * opened it and mapping the route's three exits (chat, group creation, back) onto the
 * NavHostController.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.message.ui.SelectChatRoomPartiRoute
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel

class SelectChatRoomPartiScreen(
    private val navController: NavHostController,
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val messageViewModel: MessageViewModel
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {

        // The flag is read from the previous entry's savedStateHandle, so the caller must store it
        // there before navigating, and it is reread on every recomposition; a missing entry,
        // missing key or stored null all give null, which == true turns into false.
        val isForInvite: Boolean? =
            navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isForInvite")
        Log.w("echo", "SelectChatRoomPartiRoute:isForInvite ${isForInvite}")
        SelectChatRoomPartiRoute(
            paddingValues = paddingValues,
            snackBarHostState = snackBarHostState,
            isForInvite = isForInvite == true,
            homeViewModel = homeViewModel,
            messageViewModel = messageViewModel,
            navigateToChat = {
                navController.navigate(MainNavGraph.ChatMessage.route){
                    // Inclusive popUpTo drops CreateNewMessage and this screen before ChatMessage
                    // is pushed, so Back from the chat bypasses selection; group creation below
                    // pushes without popping, so Back returns here.
                    popUpTo(MainNavGraph.CreateNewMessage.route) { inclusive = true }
                }
            },
            navigateToCreateGroupChatRoom = {
                navController.navigate(MainNavGraph.CreateNewGroupMessage.route)
            },
            popBackStack = {
                navController.popBackStack()
            }
        )

    }
}
