/*
 * Declares the Hilt entry point through which the singleton component injects the application's
 * fields.
 */
package com.zenvavo.android.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MailringXApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MailringXApplication_GeneratedInjector {
  /**
   * SingletonC implements this interface, so Dagger generates the method body.
   */
  void injectMailringXApplication(MailringXApplication mailringXApplication);
}
