/*
 * Fills a LazyListScope with two items in display order: the name field bound to inputName, then
 * the detail section, which receives the remaining states unchanged.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zenvavo.android.data.model.user.response.UserResponse

internal class AddContactListLambda(
    private val inputName: MutableState<String>,
    private val userProfile: UserResponse?,
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
    private val isMemoAddClicked: MutableState<Boolean>,
    private val inputMemo: MutableState<String>,
) : Function1<LazyListScope, Unit> {
  public override operator fun invoke(scope: LazyListScope) {
    val nameItem = NameField(inputName)
    scope.item(content = { nameItem(this) })

    // Both helpers are created anew on each invoke but hold only references to the same states, so
    // entered input carries over when the list content is rebuilt.
    val detailItem = AddContactDetailLambda(userProfile, isPhoneNumberAddClicked, inputPhoneNumber, isMemoAddClicked, inputMemo)
    scope.item(content = { detailItem(this) })
  }
}
