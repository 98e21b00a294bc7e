/*
 * Base for the incoming-call lock-screen activity that wires it into Hilt dependency injection.
 * Constructors register a context-available listener that calls inject(), which asks the lazily
 * built activity component to set the subclass's fields once. onCreate then binds the saved-state
 * holder used by view models, and onDestroy clears it, so the holder lives only as long as one
 * activity instance.
 */
package com.zenvavo.android.data.service.fcm.incomingcall;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncomingCallLockScreenActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(); volatile so the double-checked lock publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public void inject() {
        // The flag is set before the injector runs, so a repeated context-available callback does
        // not inject twice; the check takes no lock.
        if (!injected) {
            injected = true;
            ((IncomingCallLockScreenActivity_GeneratedInjector) generatedComponent()).injectIncomingCallLockScreenActivity((IncomingCallLockScreenActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs only when the application hosts a Hilt component; if the holder has no extras yet, it
     * receives this activity's default creation extras so SavedStateHandle values can be built.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        // ComponentActivity dispatches the context-available callback during super.onCreate, so
        // injected fields are already set when the holder is initialised.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }

    }

    public Hilt_IncomingCallLockScreenActivity() {
        this._initHiltInternal();
    }

    public Hilt_IncomingCallLockScreenActivity(int layoutResId) {
        super(layoutResId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_IncomingCallLockScreenActivity.this.inject();
            }
        });
    }
}
