/*
 * Generated injection entry point in the activity component, through which the accept activity's
 * base class has Dagger set the fields of an IncomingCallNotiScreenAcceptActivity instance.
 */
package com.zenvavo.android.data.service.fcm.incomingcall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingCallNotiScreenAcceptActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface IncomingCallNotiScreenAcceptActivity_GeneratedInjector {
    void injectIncomingCallNotiScreenAcceptActivity(IncomingCallNotiScreenAcceptActivity rcIncomingCallNotiScreenAcceptActivity);
}
