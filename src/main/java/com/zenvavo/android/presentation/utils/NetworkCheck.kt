package com.zenvavo.android.presentation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast
import com.zenvavo.android.R
import com.zenvavo.android.di.MailringXApplication
import kotlin.system.exitProcess

/**
 * 네트워크 활성화 상태 확인
 *
 * @return Boolean - 네트워크 되는지 안되는지
 */
fun checkNetworkActivation(): Boolean {
    val cm =
        MailringXApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    //활성화된 네트워크
    val an: Network = cm.activeNetwork ?: return false

    //현재 어떤 네트워크인지 가져옴
    val n: NetworkCapabilities? = cm.getNetworkCapabilities(an)

    //셀룰러
    val c = n?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR).toString()
    //와이파이
    val w = n?.hasTransport((NetworkCapabilities.TRANSPORT_WIFI)).toString()

    val c2 = n?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    Log.d("Network 디버깅", "셀룰러: $c")
    Log.d("Network 디버깅", "와이파이: $w")
    Log.d("Network 디버깅", "Capability: $c2")

    // Null capabilities count as connected; otherwise the network must be validated.
    return c2 ?: true
}

/**
 * 프로세스 완전 종료
 */
fun killProcess() {
    Process.killProcess(Process.myPid())
    exitProcess(0)
}

/**
 * 네트워크 연결 실패 시 토스트를 보여주고 프로세스 종료
 */
fun validateNetworkActivationWithProcessKill() {
    if (checkNetworkActivation().not()) {
        // The toast is posted to the main looper so it shows on the UI thread, and the process is
        // killed once the toast has been up for its long duration of 3.5 s.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                MailringXApplication.instance,
                MailringXApplication.instance.resources.getString(R.string.dialog_network_connection_lost),
                Toast.LENGTH_LONG
            ).show()

            Handler(Looper.getMainLooper()).postDelayed({ killProcess() }, 3500)
        }
    }
}
