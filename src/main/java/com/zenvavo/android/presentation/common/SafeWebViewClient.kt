package com.zenvavo.android.presentation.common

import android.webkit.WebViewClient

/** Keeps the page a dialog opens, and the links followed from it, inside that dialog's WebView. */
class SafeWebViewClient : WebViewClient()
