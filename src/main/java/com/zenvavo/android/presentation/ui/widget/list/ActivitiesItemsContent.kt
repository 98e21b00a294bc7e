/*
 * Defines a composable lambda that lays out three fixed activity rows one above another in a
 * Column, each built by XPhoneActivitiesItem from literal values with empty callbacks. Nothing
 * comes from state or parameters, so every recomposition draws the same rows in the same order.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// Sample activity items stacked in a column
internal val ActivitiesItemsContent: @Composable () -> Unit = {
    Column {
        // The three calls differ only in categoryTitle, and every other argument is identical.
        XPhoneActivitiesItem(
            categoryTitle = "Group Call",
            categoryTitleColor = "",
            chatRoomTitle = "Brainstorming Session",
            createdAt = "Tiffany",
            dateNum = "1",
            contents = "John Doe",
            time = "INVITED",
            showNum = { },
            listener = { },
            clickJoin = { }
        )

        // Second row is labelled "Invitation", and its callbacks are empty lambdas that have no
        // effect.
        XPhoneActivitiesItem(
            categoryTitle = "Invitation",
            categoryTitleColor = "",
            chatRoomTitle = "Brainstorming Session",
            createdAt = "Tiffany",
            dateNum = "1",
            contents = "John Doe",
            time = "INVITED",
            showNum = { },
            listener = { },
            clickJoin = { }
        )

        // Last row is labelled "Notice".
        XPhoneActivitiesItem(
            categoryTitle = "Notice",
            categoryTitleColor = "",
            chatRoomTitle = "Brainstorming Session",
            createdAt = "Tiffany",
            dateNum = "1",
            contents = "John Doe",
            time = "INVITED",
            showNum = { },
            listener = { },
            clickJoin = { }
        )
    }
}
