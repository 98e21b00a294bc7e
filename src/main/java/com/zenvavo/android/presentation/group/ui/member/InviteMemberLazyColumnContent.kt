/*
 * Builds the invite-member form as five lazy list items in a fixed order: name, email, team, info,
 * phone. The class is itself a function of LazyListScope, so a caller can pass an instance
 * wherever a list-content lambda is expected. The caller owns every state holder and the team
 * item's bottom-sheet flag, and each one is handed through to the item that uses it.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Items of the invite-member list: name, email, team, info and phone number.
 */
class InviteMemberLazyColumnContent(
    private val inputNameDelegate: MutableState<String>,
    private val inputEmailDelegate: MutableState<String>,
    private val focusManager: FocusManager,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val inputTeamDelegate: MutableState<String>,
    private val isInfoAddClickedDelegate: MutableState<Boolean>,
    private val inputInfoDelegate: MutableState<String>,
    private val isPhoneNumberAddClickedDelegate: MutableState<Boolean>,
    private val inputPhoneNumberDelegate: MutableState<String>,
) : (LazyListScope) -> Unit {

    /**
     * Each lazyColumn.item call appends one unkeyed item, so the form's order follows the order of
     * these calls.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The field object is built inside the item lambda and then invoked with the item
            // scope, so each recomposition of the item creates it again.
            InviteMemberNameField(inputNameDelegate)(this)
        }
        lazyColumn.item {
            InviteMemberEmailField(inputEmailDelegate)(this)
        }
        lazyColumn.item {
            // with() makes the new item object the receiver, so Content() runs on it inside this
            // item's composable lambda.
            with(InviteTeamItem(
                focusManager,
                bottomSheetShowFlagOrigin,
                inputTeamDelegate,
            )) { Content() }
        }
        lazyColumn.item {
            with(InviteInfoItem(
                isInfoAddClickedDelegate,
                inputInfoDelegate,
            )) { Content() }
        }
        // The phone item works like the info item: it gets an add-clicked flag and its input text.
        lazyColumn.item {
            with(InvitePhoneItem(
                isPhoneNumberAddClickedDelegate,
                inputPhoneNumberDelegate,
            )) { Content() }
        }
    }
}
