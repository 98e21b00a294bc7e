/*
 * Provides Compose building blocks for showing web pages and an ad banner. BannerRow keeps a
 * remembered flag: tapping its image sets the flag, which composes UrlWebView as a dialog, and
 * dismissing that dialog clears the flag again. OpenSourceDialogWebView and UrlWebView build the
 * same dialog, with a close bar above a WebView that has JavaScript and DOM storage on, and differ
 * only in where the URL comes from. WebViewScreen shows a full-size WebView, or a centered message
 * when it is given an empty URL, and AdmobBanner wraps an AdView for Compose.
 */
package com.zenvavo.android.presentation.common

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.zenvavo.android.data.model.linkBaseUrl
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdmobBanner() {
    // The context is read from the composition, so the factory ignores its own context argument.
    val context = LocalContext.current
    AndroidView(
        factory = {
            AdView(context).apply {
                // An AdView needs its size and unit id set before loadAd, so the order inside
                // apply matters.
                setAdSize(AdSize.BANNER)
                this.adUnitId = "YOUR_AD_UNIT_ID"
                loadAd(AdRequest.Builder().build())
            }
        }, modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun BannerRow(imageUrl: Int) {
    // remember keeps the flag across recompositions, but it resets to false if BannerRow leaves
    // the composition.
    var showWebViewPopUp by remember { mutableStateOf(false) }
    // The URL is rebuilt on every recomposition by appending "/landing" to linkBaseUrl.
    val urlPattern = linkBaseUrl + "/landing"

    // The dialog exists only while the flag is true. Its onDismiss resets the flag, which removes
    // the Dialog on the next recomposition.
    if (showWebViewPopUp) {
        UrlWebView(onDismiss = { showWebViewPopUp = false }, url = urlPattern)
    }

    // imageUrl is used as a drawable resource id, because it is an Int passed to painterResource.
    Image(
        painter = painterResource(imageUrl),
        contentDescription = "",
        modifier = Modifier
            .clickableSingle { showWebViewPopUp = true }
            .fillMaxSize()
    )
}

const val openSourcePageAddress = ""

@Composable
fun OpenSourceDialogWebView(onDismiss: () -> Unit) {

    // Back press, an outside tap and the close icon all call onDismiss, so the caller must stop
    // composing this dialog for it to close.
    Dialog(onDismissRequest = onDismiss) {
        // fillMaxWidth fixes the width first, so fillMaxSize(0.8f) can only shrink the height. For
        // example, a 1000 by 2000 area gives a column 1000 wide and 1600 high.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize(0.8f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier
                    .background(XPhoneTheme.colors.background)
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all free width, which pushes the close icon to the
                // right end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.clickableSingle {
                        onDismiss()
                    },
                    tint = XPhoneTheme.colors.accent100
                )
            }

            // The factory runs once per WebView creation, and the page is loaded there, so no
            // update block reloads it later.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client is installed before loadUrl, so the first navigation already
                        // goes through SafeWebViewClient.
                        this.webViewClient = SafeWebViewClient()
                        this.settings.javaScriptEnabled = true
                        // Together with loadWithOverviewMode, this lays out the page at its
                        // viewport width and then zooms out so the page fits the view.
                        this.settings.useWideViewPort = true
                        this.settings.domStorageEnabled = true
                        this.settings.loadWithOverviewMode = true

                        // Text scaling is fixed at 100 percent.
                        this.settings.textZoom = 100

                        this.isVerticalScrollBarEnabled = false
                        this.isHorizontalScrollBarEnabled = false
                        webChromeClient = object : WebChromeClient() {
                        }
                        loadUrl(openSourcePageAddress)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun UrlWebView(onDismiss: () -> Unit, url: String) {
    // Same layout and WebView setup as OpenSourceDialogWebView, but the page comes from the url
    // parameter.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize(0.8f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier
                    .background(XPhoneTheme.colors.background)
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.clickableSingle {
                        onDismiss()
                    },
                    tint = XPhoneTheme.colors.accent100
                )
            }

            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        this.webViewClient = SafeWebViewClient()
                        this.settings.javaScriptEnabled = true
                        this.settings.useWideViewPort = true
                        this.settings.domStorageEnabled = true
                        this.settings.loadWithOverviewMode = true

                        this.settings.textZoom = 100

                        this.isVerticalScrollBarEnabled = false
                        this.isHorizontalScrollBarEnabled = false
                        webChromeClient = object : WebChromeClient() {
                        }
                        // url is read only when the view is created. If a different url is passed
                        // to an existing dialog, the page is not reloaded.
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}


@Composable
fun WebViewScreen(url: String) {
    // Only emptiness is checked. Any non-empty string goes to loadUrl as it is.
    when (url.isEmpty()) {
        true -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Invalid URL",
                color = XPhoneTheme.colors.accent100,
                style = XPhoneTheme.typography.detailSmall
            )
        }

        false -> {
            // No webViewClient is set here, unlike in the dialogs, so link handling is left to
            // WebView's defaults.
            AndroidView(
                factory = {
                    WebView(it).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )

            // The spacer is emitted as a sibling of the WebView into the caller's layout, so its
            // effect depends on that parent.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
