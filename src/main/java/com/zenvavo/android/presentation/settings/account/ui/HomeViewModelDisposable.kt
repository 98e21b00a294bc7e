package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

/**
 * 홈 뷰모델의 데이터를 초기화하는 DisposableEffectResult 구현체입니다.
 * 컴포저블이 제거될 때 홈 뷰모델의 데이터를 초기화합니다.
 */
class HomeViewModelDisposable(
    private val homeViewModel: HomeViewModel
) : DisposableEffectResult {
    
    /**
     * Runs when the effect leaves composition or its keys change, clearing the home data.
     */
    override fun dispose() {
        homeViewModel.resetData()
    }
}
