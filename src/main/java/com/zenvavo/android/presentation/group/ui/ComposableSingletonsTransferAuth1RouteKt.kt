/*
 * Supplies the list items and preview for TransferAuth1Screen, whose strings describe the manager
 * transfer. Each item is a LazyItemScope lambda that draws a backgroundElevated card with 10dp
 * rounded corners, followed by its own Spacer. Spacing between cards therefore comes from the
 * items themselves: 12dp after the image card and 8dp after each text card. The preview renders
 * TransferAuth1Screen with both callbacks as no-ops.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.AppResources
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

object ComposableSingletonsTransferAuth1RouteKt {
    /**
     * Full-width card in which 57dp horizontal and 10dp vertical padding surround a 230dp image.
     * The card is 230 + 2×10 = 250dp tall. It needs 230 + 2×57 = 344dp of width before the image
     * is shrunk to fit.
     */
    val transferManagerImageItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(size = 10.dp)
                )
                .padding(horizontal = 57.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(AppResources.drawable.img_transfer_manager),
                contentDescription = "",
                modifier = Modifier.size(230.dp)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * Unlike the image card, no fillMaxWidth is applied, so the card's width wraps its text plus
     * 20dp of horizontal padding on each side.
     */
    val ableToTransferInfoItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(size = 10.dp)
                )
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Primary text colour on the elevated background, in contrast to the white-on-button
            // labels used for the group buttons.
            Text(
                text = stringResource(AppResources.string.group_transfer_manager_desc_able_to_transfer),
                style = XPhoneTheme.typography.bodyXSmall,
                color = XPhoneTheme.colors.textPrimary
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Same card layout as ableToTransferInfoItem with only the text resource changed, so a style change must go
     * into both.
     */
    val currentManagerInfoItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(size = 10.dp)
                )
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppResources.string.group_transfer_manager_desc_current_manager),
                style = XPhoneTheme.typography.bodyXSmall,
                color = XPhoneTheme.colors.textPrimary
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Preview with both callbacks as no-ops.
     */
    val transferAuth1ScreenPreview: @Composable () -> Unit = {
        TransferAuth1Screen({}, {})
    }

}
