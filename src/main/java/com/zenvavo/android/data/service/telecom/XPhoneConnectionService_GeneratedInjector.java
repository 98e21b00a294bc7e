/*
 * Service-component entry point that the connection service's base class casts its component to,
 * so Dagger can assign XPhoneConnectionService's injected fields.
 */
package com.zenvavo.android.data.service.telecom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XPhoneConnectionService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface XPhoneConnectionService_GeneratedInjector {
    void injectXPhoneConnectionService(XPhoneConnectionService xpcs);
}
