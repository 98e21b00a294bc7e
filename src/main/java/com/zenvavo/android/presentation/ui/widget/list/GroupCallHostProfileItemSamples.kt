/*
 * Defines a preview composable that stacks two XPhoneGroupCallHostProfileItem rows in a Column.
 * Both rows share one audio state. They use long unbroken names and emails that test how the item
 * handles text wider than its space.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

object GroupCallHostProfileItemSamples {
    val groupCallHostProfileItemsPreview: @Composable () -> Unit = {
        Column {
            // Declared once inside the Column so both rows get the same AudioState and differ only
            // in text and flags.
            val audioState = AudioState.SPEAKER
            XPhoneGroupCallHostProfileItem(
                Modifier,
                audioState,
                "",
                "Aliceasdfhjiodhfjklasdhfjkdlashjkdfslahjklf",
                "alicAsafdhjklhfjadklshfjsklahdjfklawsdhjfkasjkfldsanfjklnaskljfnaskle@mail.example",
                true,
                true,
                true,
            )
            // Mirrors the first row with all three trailing flags false instead of true, giving
            // both flag states side by side.
            XPhoneGroupCallHostProfileItem(
                Modifier,
                audioState,
                "",
                "Bobsdjnafklsnfjklasnfjkaslnjfklasdfsafafa",
                "bobsadjnmklfjasklfnasjknfjkaslndfjklasndkjlnfasdklfnjkslanljk@mail.example",
                false,
                false,
                false,
            )
        }
    }
}
