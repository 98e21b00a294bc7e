/*
 * Shows the chat route and gives it navigation callbacks, each a small function object built over
 * one shared NavHostController. The chat screen can then navigate without holding the controller
 * itself. The snackbar state and view models are passed through unchanged.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.message.ui.ChatRoute
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel

/**
 * Constructor values are kept for the object's lifetime and reused on every invoke.
 */
class MainNavChatRoute(
    private val navController: NavHostController,
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val messageViewModel: MessageViewModel,
    private val contactViewModel: ContactViewModel,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // New callback objects are made on each recomposition. Each holds only the controller, so
        // fresh instances behave the same as earlier ones.
        ChatRoute(
            innerPadding = paddingValues,
            snackBarHostState = snackBarHostState,
            defaultHomeViewModel = homeViewModel,
            messageViewModel = messageViewModel,
            contactViewModel = contactViewModel,
            onOpenNewMessage = MainNavOpenCreateNewMessage(navController = navController),
            onBackAction = MainNavBackAction(navController = navController),
            onSendMailringDialingInfo = MainNavOpenMailringCall(navController = navController),
            onOpenMessage = MainNavOpenMessage(navController = navController),
        )
    }
}
