/*
 * Builds the app's root composable. It wraps one NavHost in the app theme and a full-screen
 * Scaffold, starting at the splash route, and registers the Splash, SignInMain and Main graphs,
 * which share a single nav controller, snackbar host and content padding. In parallel, it collects
 * two logout event flows from FCMLogoutManager and turns each into a boolean flag. Each flag shows
 * a matching PopUpDialog until its OK button clears it. A second one-shot effect starts theme
 * observation and sets the status bar icon contrast from the system night mode.
 */
package com.zenvavo.android.presentation

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.R
import com.zenvavo.android.presentation.activity.FCMLogoutManager
import com.zenvavo.android.presentation.navigation.Main
import com.zenvavo.android.presentation.navigation.SignInMain
import com.zenvavo.android.presentation.navigation.Splash
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Passed as startDestination, so the NavHost opens on the destination registered under exactly
 * this string.
 */
private const val SPLASH_ROUTE = "splash"
private const val ONBOARD_ROUTE = "onboardRoute"
private const val MAIN_ROUTE = "mainRoute"

@Composable
fun XPhoneApp(
    settingViewModel: SettingViewModel = hiltViewModel(),
) {
    val navController = rememberNavController()   // Navigation 컨트롤러 생성
    val snackBarHostState = remember { SnackbarHostState() }    // 네비게이션 스낵바 호스트로 연결
    var routeState by remember { mutableStateOf(XPhoneNavRoute.SPLASH) } // 라우팅 상태 관리
    // These flags are written only by the event collector and cleared only by the dialog buttons;
    // remember keeps them across recompositions.
    var showLogoutByDuplicateLoginDialog by remember { mutableStateOf(false) }
    var showLogoutByRestrictionDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Reads the system night-mode bits rather than the saved theme setting, e.g. uiMode with
    // UI_MODE_NIGHT_YES in its night bits gives true.
    val isDarkTheme = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    // collectAsState() without an initial value needs a StateFlow, so theme always has a current
    // value to read.
    val theme by settingViewModel.theme.collectAsState()

    // FCMLogoutManager에서 이벤트가 Flow 형태로 들어오니 이걸 감지해서 다이얼로그를 띄우려 함
    LaunchedEffect(Unit) {
        // This runs in the LaunchedEffect's own scope, so leaving composition cancels the
        // collection.
        launch {
            // merge interleaves both flows, and mapping each event to a tag lets one when block
            // dispatch them; any other tag falls through both branches and changes nothing.
            merge(
                FCMLogoutManager.duplicateLoginEvent.map { "duplicate" },
                FCMLogoutManager.restrictionEvent.map { "restriction" }
            ).collect { event ->
                when (event) {
                    "duplicate" -> {
                        Log.e("탈퇴할 때 디버깅", "중복 로그인 다이얼로그인데 왜 탈퇴할 때 나오지???")
                        // Another duplicate event while the dialog is open leaves the flag true,
                        // so only one dialog is shown.
                        showLogoutByDuplicateLoginDialog = true
                    }
                    "restriction" -> showLogoutByRestrictionDialog = true
                }
            }
        }
    }

    // 중복 로그인일 경우 다이얼로그 띄우기
    if (showLogoutByDuplicateLoginDialog) {
        // The dialog stays on screen until its button sets the flag back to false, which removes
        // it on the next recomposition.
        PopUpDialog(
            title = stringResource(R.string.dialog_force_logged_out_title),
            description = stringResource(R.string.dialog_force_logged_out_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showLogoutByDuplicateLoginDialog = false }
        )
    }

    // 사용 권한 제한일 경우 다이얼로그 띄우기
    if (showLogoutByRestrictionDialog) {
        // This check is independent of the duplicate-login one, so both dialogs are composed if
        // both flags are set.
        PopUpDialog(
            title = stringResource(R.string.dialog_restricted_account_force_logged_out_title),
            description = stringResource(R.string.dialog_restricted_account_force_logged_out_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showLogoutByRestrictionDialog = false }
        )
    }

    // The Unit key runs this block once per entry into composition, so a later change to
    // isDarkTheme or theme does not rerun it.
    LaunchedEffect(Unit) {
        // 실제 모드 확인용 로그 (콘솔 감지 로그)
        Log.d("ThemeCheck", if (isDarkTheme) "현재 모드: 다크 테마" else "현재 모드: 라이트 테마")
        settingViewModel.observingTheme()
        // This logs the theme value captured when the effect started, not any value that arrives
        // later.
        Log.e("theme 디버깅", "DS에 저장된 값: ${theme}")
        // Status bar icons follow the system mode read at first composition.
        updateStatusBarTextColor(context, isDarkTheme)
    }

    // Jetpack Compose 기반 앱의 전체 UI 틀을 설정
    XPhoneTheme {
        // paddingValues from the Scaffold is handed to every graph below, so each screen applies
        // the insets itself.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            containerColor = XPhoneTheme.colors.background
        ) { paddingValues ->
            NavHost(
                // 위에서 미리 선언한 SPLASH_ROUTE 변수로 사용하여 nav 그래프에서 관리
                navController = navController,
                startDestination = SPLASH_ROUTE
            ) {
                // Splash 화면 초기 설정
                Splash (
                    navController = navController,
                    snackBarHostState = snackBarHostState,
                    paddingValues = paddingValues,
                )
                // Sign in 화면 설정
                SignInMain (
                    navController = navController,
                    snackBarHostState = snackBarHostState,
                    paddingValues = paddingValues,
                )
                // Main 화면 설정
                Main (
                    navController = navController,
                    snackBarHostState = snackBarHostState,
                    paddingValues = paddingValues,
                )
            }
        }
    }
}

// 상태바 아이콘 색상을 강제하기 위한 함수
private fun updateStatusBarTextColor(context: Context, isDarkTheme: Boolean) {
    // The safe cast gives null when the context is not an Activity, and then the status bar is
    // left unchanged.
    val activity = context as? Activity
    activity?.window?.let { window ->
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // isDarkTheme가 true (어두운 배경)이면 isAppearanceLightStatusBars를 false (흰색 아이콘)로,
        // isDarkTheme가 false (밝은 배경)이면 true (검은색 아이콘)로 설정
        windowInsetsController.isAppearanceLightStatusBars = !isDarkTheme
    }
}
