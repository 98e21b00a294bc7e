/*
 * Entry point Hilt installs in the activity component; the base activity casts that component to
 * this interface to inject the lock-screen activity's fields.
 */
package com.zenvavo.android.data.service.fcm.incomingcall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingCallLockScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface IncomingCallLockScreenActivity_GeneratedInjector {
    void injectIncomingCallLockScreenActivity(IncomingCallLockScreenActivity rcIncomingCallLockScreenActivity);
}
