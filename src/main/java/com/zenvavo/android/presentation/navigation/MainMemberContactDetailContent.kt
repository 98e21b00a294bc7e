/*
 * Builds the member contact detail screen and maps each of its navigation actions to a callback
 * bound to the controller. Most actions are small wrapper objects. The message action is written
 * inline because it must pass the chosen chat room to the next screen through the current entry's
 * saved state before navigating.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.member.MemberContactDetailRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.google.gson.Gson

internal class MainMemberContactDetailContent(
    private val isManaged: Boolean?,
    private val navController: NavHostController,
    private val groupViewModel: GroupViewModel,
    private val homeViewModel: HomeViewModel,
    private val contactViewModel: ContactViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        MemberContactDetailRoute(
            paddingValues = paddingValues,
            groupViewModel = groupViewModel,
            homeViewModel = homeViewModel,
            contactViewModel = contactViewModel,
            isManaged = (isManaged == true),
            onNavigateManageEdit = EditMemberNavigation(navController),
            navigateToDialing = NavigateToMailringCall(navController),
            navigateToAddGroupContact = AddGroupContactNavigation(navController),
            navigateToEditGroupContact = NavigateToEditGroupContact(navController),
            navigateToMessage = { chatRoom: ChatRoom ->
                Log.d("echo", "navigateToMessage")

                val currentEntry: NavBackStackEntry? = navController.currentBackStackEntry
                currentEntry?.let { entry ->
                    val savedStateHandle = entry.savedStateHandle
                    Log.w("Route 디버깅", "set chatRoom, $chatRoom")
                    // The chat room is stored as a JSON string, so the reader must parse it back
                    // from the activeChatRoom key.
                    savedStateHandle["activeChatRoom"] = Gson().toJson(chatRoom)
                }

                navController.navigate(MainNavGraph.Message.route)
            },
            popBackStack = PopBackStackOnce(navController)
        )
    }
}
