/*
 * Hilt installs this entry point in the activity component. Hilt_DeepLinkActivity casts its
 * generated component to this type to inject a DeepLinkActivity's fields.
 */
package com.zenvavo.android.data.service.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DeepLinkActivity.class)
@GeneratedEntryPoint
public interface DeepLinkActivity_GeneratedInjector {
    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
