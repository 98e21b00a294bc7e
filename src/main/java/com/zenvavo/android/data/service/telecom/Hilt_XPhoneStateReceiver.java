/*
 * Hilt base for the phone-state receiver, which injects fields from the application-level
 * component the first time a broadcast arrives.
 */
package com.zenvavo.android.data.service.telecom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_XPhoneStateReceiver extends BroadcastReceiver {
    /**
     * Set only after the injector returns, and volatile, so other threads either see it false or
     * find every injected field assigned.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((XPhoneStateReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectXPhoneStateReceiver((XPhoneStateReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Subclasses must reach this method before using injected fields.
        inject(context);
    }
}
