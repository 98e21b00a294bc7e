/*
 * Shows the active account's QR code screen, with its name, email and QR image inside corner
 * brackets, and lets the user download the image. QRRoute reads the active account from
 * HomeViewModel and the account-setting UI state from AccountSettingViewModel, then hands plain
 * strings and a download callback to the stateless QRScreen. A download click asks the view model
 * to fetch and save the account's QR URL and shows a short snackbar at once. A LaunchedEffect
 * shows a second snackbar when the view model reports Success with a DownloadQrcode event.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingEvent
import com.zenvavo.android.presentation.settings.account.viewmodel.AccountSettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.download
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton

/**
 * Stateful entry point that collects both view models and adapts their data for QRScreen.
 * HomeViewModel is passed in by the caller, while AccountSettingViewModel defaults to a
 * Hilt-provided instance scoped to the current navigation entry.
 */
@Composable
fun QRRoute(
    paddingValues: PaddingValues,
    snackBarHostState: SnackbarHostState,
    homeViewModel: HomeViewModel,
    accountSettingViewModel: AccountSettingViewModel = hiltViewModel(),
    popBackStack: () -> Unit,
) {
    // Collected as Compose state, so the screen recomposes whenever the active account changes.
    // While it is null, every field below falls back to an empty string.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    // Supplies both uiStatus and the event that produced it, and the effect below reads both
    // together.
    val uiState by accountSettingViewModel.container.stateFlow.collectAsState()
    // Resolved here during composition because stringResource is composable and cannot be called
    // from inside the non-composable onDownloadClick lambda.
    val qrDownloadMessage = stringResource(R.string.qr_download)
    // Captured during composition so the click handler can pass it to downloadAndSaveImage.
    val context = LocalContext.current

    // Keyed on uiStatus alone, so the block restarts only when the status value changes. A new
    // status that equals the previous one does not run it again.
    LaunchedEffect(uiState.uiStatus) {
        // Only a Success status triggers a message, and the event type decides which message is
        // shown. Any other event is ignored.
        if (uiState.uiStatus is UiStatus.Success) {
            when (uiState.event) {
                is AccountSettingEvent.DownloadQrcode -> {
                    // Inside the effect's coroutine stringResource is unavailable, so the string
                    // is read through the application instance's resources instead.
                    val context = MailringXApplication.getInstance()
                    showSnackbar(
                        snackBarHostState,
                        context.resources.getString(
                            R.string.toast_success_download_group_call
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    // Name, email and image URL are plain strings, so QRScreen never sees the nullable account.
    // With no account, each one becomes an empty string.
    QRScreen(
        alias = activeAccount?.name ?: "",
        email = activeAccount?.email ?: "",
        onDownloadClick = {
            activeAccount?.let {
                // Hands the account's QR URL and the composition context to the view model. The
                // outcome comes back through uiState and reaches the LaunchedEffect above.
                accountSettingViewModel.downloadAndSaveImage(
                    it.qrcodeUrl,
                    context
                )
            }
            showSnackbar(
                snackBarHostState,
                qrDownloadMessage,
                SnackbarDuration.Short,
            )
        },
        qrImage = activeAccount?.qrcodeUrl ?: "",
        popBackStack = popBackStack
    )
}

/**
 * Stateless layout: everything it shows comes from its parameters, and user actions leave only
 * through the two callbacks.
 */
@Composable
internal fun QRScreen(
    alias: String,
    email: String,
    qrImage: String,
    onDownloadClick: () -> Unit,
    popBackStack: () -> Unit = {}
) {
    var isQrCodeOpen by remember { mutableStateOf(false) }

    // Theme colors are read here in composable scope because the drawWithContent lambda below runs
    // in a draw scope, where composable theme lookups cannot be made.
    val cornerColor = XPhoneTheme.colors.primary10
    val background = XPhoneTheme.colors.background
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // Top bar with a back chevron whose click is forwarded to popBackStack.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.my_qr_code),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.textSecondary,
                        )
                    }
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        },
        containerColor = background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp),
            ) {
                // A single item holds both the card and the download button, so the LazyColumn
                // only provides vertical scrolling when the content is taller than the screen.
                item {
                    // Card surface in the elevated background color, with 6.dp rounded corners
                    // drawn behind the inner padded column.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                XPhoneTheme.colors.backgroundElevated,
                                RoundedCornerShape(6.dp)
                            ),
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = alias,
                                style = XPhoneTheme.typography.headingSmall,
                                color = XPhoneTheme.colors.textPrimary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                            )

                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = email,
                                style = XPhoneTheme.typography.detailLarge,
                                color = XPhoneTheme.colors.textSecondary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )
                            Spacer(modifier = Modifier.height(32.dp))
                            // The 230.dp frame centers a 193.dp image, leaving (230 - 193) / 2 =
                            // 18.5.dp between each bracket and the QR image.
                            Box(
                                modifier = Modifier
                                    .size(230.dp)
                                    // Corner brackets framing the QR code
                                    .drawWithContent {
                                        // Content is drawn first, so the brackets are painted on
                                        // top of the image instead of being covered by it.
                                        drawContent()
                                        // Sizes are converted with the current density. At density
                                        // 2, for example, the stroke is 4 px and each bracket arm
                                        // is 52 px.
                                        val strokeWidth = 2.dp.toPx()
                                        val cornerLength = 26.dp.toPx()

                                        // Top-left horizontal arm starts 5 px to the left of the
                                        // box edge, so it overshoots the vertical arm drawn at x =
                                        // 0 and the corner looks closed.
                                        drawLine(
                                            cornerColor,
                                            Offset(-5f, 0f),
                                            Offset(cornerLength, 0f),
                                            strokeWidth
                                        )
                                        // Top-left vertical arm runs down from the origin for
                                        // cornerLength.
                                        drawLine(
                                            cornerColor,
                                            Offset(0f, 0f),
                                            Offset(0f, cornerLength),
                                            strokeWidth
                                        )
                                        // Top-right horizontal arm mirrors the top-left one: it
                                        // starts 5 px past the right edge and runs inward by
                                        // cornerLength.
                                        drawLine(
                                            cornerColor,
                                            Offset(size.width + 5f, 0f),
                                            Offset(size.width - cornerLength, 0f),
                                            strokeWidth
                                        )
                                        // Top-right vertical arm, drawn on the right edge at x =
                                        // size.width.
                                        drawLine(
                                            cornerColor,
                                            Offset(size.width, 0f),
                                            Offset(size.width, cornerLength),
                                            strokeWidth
                                        )
                                        // Bottom-left horizontal arm, drawn on the bottom edge at
                                        // y = size.height with the same 5 px overshoot.
                                        drawLine(
                                            cornerColor,
                                            Offset(-5f, size.height),
                                            Offset(cornerLength, size.height),
                                            strokeWidth
                                        )
                                        // Bottom-left vertical arm runs upward from the bottom
                                        // edge, ending at size.height - cornerLength.
                                        drawLine(
                                            cornerColor,
                                            Offset(0f, size.height),
                                            Offset(0f, size.height - cornerLength),
                                            strokeWidth
                                        )
                                        // Bottom-right horizontal arm runs from 5 px past the
                                        // right edge inward along the bottom.
                                        drawLine(
                                            cornerColor,
                                            Offset(size.width + 5f, size.height),
                                            Offset(size.width - cornerLength, size.height),
                                            strokeWidth
                                        )
                                        // Bottom-right vertical arm runs upward along the right
                                        // edge, completing the fourth bracket.
                                        drawLine(
                                            cornerColor,
                                            Offset(size.width, size.height),
                                            Offset(size.width, size.height - cornerLength),
                                            strokeWidth
                                        )
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // Coil loads the QR image from the URL string asynchronously. With
                                // no active account the model is an empty string.
                                AsyncImage(
                                    model = qrImage,
                                    contentDescription = "User's profile image",
                                    modifier = Modifier.size(193.dp)
                                )
                            }
                            Spacer(modifier = Modifier.height(32.dp))
                            Text(
                                text = stringResource(R.string.my_qr_code_desc),
                                style = XPhoneTheme.typography.detailLarge,
                                color = XPhoneTheme.colors.textSecondary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    // The button is always enabled, and its click simply forwards to
                    // onDownloadClick, which decides in QRRoute whether a request is made.
                    XPhoneLargeButton(
                        text = stringResource(R.string.common_download),
                        enabled = true,
                        icon = XphoneIcon.download,
                        onClick = {
                            onDownloadClick()
                        },
                    )
                }
            }
        }
    )
}

@PreviewWithSystemUi
@Composable
fun QRScreenPreview() {
    XPhoneTheme {
    }
}
