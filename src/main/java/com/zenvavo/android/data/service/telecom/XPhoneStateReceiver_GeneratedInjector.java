/*
 * Entry point installed in the singleton component, since the receiver base class obtains its
 * component from the application context.
 */
package com.zenvavo.android.data.service.telecom;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = XPhoneStateReceiver.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface XPhoneStateReceiver_GeneratedInjector {
    void injectXPhoneStateReceiver(XPhoneStateReceiver XPhoneStateReceiver);
}
