/*
 * Hilt base for the telephony connection service, injecting the subclass's fields from a service
 * component that is created on first request.
 */
package com.zenvavo.android.data.service.telecom;

import android.telecom.ConnectionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XPhoneConnectionService extends ConnectionService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager built under componentManagerLock is seen fully formed by any thread
     * that later reads it without the lock.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_XPhoneConnectionService() {
    }

    public void inject() {
        // Only the first call injects; the flag is read and written without a lock.
        if (!injected) {
            injected = true;
            ((XPhoneConnectionService_GeneratedInjector) generatedComponent()).injectXPhoneConnectionService((XPhoneConnectionService) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // framework's own setup and any later connection callbacks run.
        inject();
        super.onCreate();
    }

}
