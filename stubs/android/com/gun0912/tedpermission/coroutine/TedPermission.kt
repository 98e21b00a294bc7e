// Stand-in for tedpermission-coroutine (not served): the suspending check() of its builder, built on
// tedpermission's own PermissionBuilder and listener.
package com.gun0912.tedpermission.coroutine

import com.gun0912.tedpermission.PermissionBuilder
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object TedPermission {
    @JvmStatic
    fun create(): Builder = Builder()

    class Builder : PermissionBuilder<Builder>() {
        suspend fun check(): TedPermissionResult = suspendCancellableCoroutine { cont ->
            setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() = cont.resume(TedPermissionResult(null))
                override fun onPermissionDenied(deniedPermissions: List<String>) = cont.resume(TedPermissionResult(deniedPermissions))
            })
            checkPermissions()
        }
    }
}
