package com.zenvavo.android.presentation.home.ui

// 네트워크 클릭 핸들러
internal fun MyNetworkClickHandler(onMyNetworkClick: () -> Unit): () -> Unit = {
    onMyNetworkClick()
}
