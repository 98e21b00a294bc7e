package com.zenvavo.android.presentation.message.ui
