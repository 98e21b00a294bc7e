package com.zenvavo.android.presentation.ui.widget.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is stored once in this object, so every use shares the same instance instead of
 * building a new one.
 */
object ComposableSingletonsXPhoneContactDetailKt {

    // Sample contact detail and profile image widgets stacked in a column
    internal val contactDetailsPreview: @Composable () -> Unit = {
        Column {
            XPhoneContactDetail(
                Modifier, "", false, false, {}, "Alice",
                "sample.contact@mail.example", true
            )
            XPhoneContactDetail(
                Modifier, "", false, false, {}, "Alice",
                "sample.contact@mail.example", true
            )
            // Same call as above with an empty alias in place of "Alice".
            XPhoneContactDetail(
                Modifier, "", false, false, {}, "",
                "sample.contact@mail.example", true
            )
            XPhoneProfileImage(Modifier, "", "Mailring X")
            // Adds a fourth argument that the previous call leaves to its default.
            XPhoneProfileImage(
                Modifier, "", "Mailring X",
                "sample.contact@mail.example"
            )
        }
    }

    // Sample block list entries, with and without a name
    internal val blockListInfosPreview: @Composable () -> Unit = {
        Column {
            XPhoneBlockListInfo(
                Modifier, "John Doe",
                "sample.contact@mail.example", "", true
            )
            // Passes null for the name and omits the last two arguments, so their defaults apply.
            XPhoneBlockListInfo(
                Modifier, null,
                "sample.contact@mail.example"
            )
        }
    }

    // Sample contact image and group profiles laid out in a row
    internal val profileImagesPreview: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
            // The second argument is a long string with no spaces, shown beside the other entries.
            ContactImage(
                "", "asdfjnklasdnfjkasdnjdfkaslfnjsaknfjklasdkl",
                "sample.contact@short.example"
            )
            GroupCallProfile(
                "", "Alice",
                "sample.contact@short.example", {}
            )
            GroupMsgProfile(
                "", "Alice",
                "sample.contact@short.example", {}
            )
        }
    }
}
