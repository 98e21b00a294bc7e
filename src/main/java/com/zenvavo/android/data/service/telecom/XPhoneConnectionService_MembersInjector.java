/*
 * Dagger members injector that assigns the connection service's callManager field from a provider.
 */
package com.zenvavo.android.data.service.telecom;

import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class XPhoneConnectionService_MembersInjector implements MembersInjector<XPhoneConnectionService> {
  /**
   * Raw Provider; injectMembers casts its result to XPhoneTelecomManager, so a provider of another
   * type fails with ClassCastException at injection.
   */
  private final Provider callManagerProvider;

  public XPhoneConnectionService_MembersInjector(Provider callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  public static MembersInjector<XPhoneConnectionService> create(Provider callManagerProvider) {
    return new XPhoneConnectionService_MembersInjector(callManagerProvider);
  }

  @Override
  public void injectMembers(XPhoneConnectionService instance) {
    // A fresh get() on each call, so whether instances are shared depends on the binding's scope,
    // not on this class.
    injectCallManager(instance, (XPhoneTelecomManager)callManagerProvider.get());
  }

  @InjectedFieldSignature("com.zenvavo.android.data.service.telecom.XPhoneConnectionService.callManager")
  public static void injectCallManager(XPhoneConnectionService instance,
      XPhoneTelecomManager callManager) {
    // Direct assignment requires callManager to be non-private in XPhoneConnectionService.
    instance.callManager = callManager;
  }
}
