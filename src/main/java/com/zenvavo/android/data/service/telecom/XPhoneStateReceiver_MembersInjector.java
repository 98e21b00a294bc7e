/*
 * Dagger members injector for the phone-state receiver that fills three fields: the IO coroutine
 * dispatcher, the Bridenex client and the telecom manager. An injector is made through create with
 * one provider per field, and injectMembers pulls a value from each provider in turn and hands it
 * to the matching static setter.
 */
package com.zenvavo.android.data.service.telecom;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.qualifier.IoDispatcher;
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.bridenex.sdk.Bridenex;

import dagger.internal.Provider;

/**
 * Lists the qualifier used by one injected field so Dagger matches the dispatcher binding marked
 * with it.
 */
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class XPhoneStateReceiver_MembersInjector implements MembersInjector<XPhoneStateReceiver> {
  /**
   * Must yield the dispatcher bound under the IoDispatcher qualifier, not an unqualified one; its
   * result is cast to CoroutineDispatcher.
   */
  private final Provider ioDispatcherProvider;

  private final Provider bridenexProvider;

  private final Provider xphoneTelecomManagerProvider;

  public XPhoneStateReceiver_MembersInjector(Provider ioDispatcherProvider,
      Provider bridenexProvider, Provider xphoneTelecomManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.bridenexProvider = bridenexProvider;
    this.xphoneTelecomManagerProvider = xphoneTelecomManagerProvider;
  }

  public static MembersInjector<XPhoneStateReceiver> create(Provider ioDispatcherProvider,
      Provider bridenexProvider, Provider xphoneTelecomManagerProvider) {
    return new XPhoneStateReceiver_MembersInjector(ioDispatcherProvider, bridenexProvider, xphoneTelecomManagerProvider);
  }

  @Override
  public void injectMembers(XPhoneStateReceiver instance) {
    // Fields are assigned in the order listed; if a provider throws, the fields after it stay
    // unset.
    injectIoDispatcher(instance, (CoroutineDispatcher)ioDispatcherProvider.get());
    injectBridenex(instance, (Bridenex)bridenexProvider.get());
    injectXphoneTelecomManager(instance, (XPhoneTelecomManager)xphoneTelecomManagerProvider.get());
  }

  @IoDispatcher
  @InjectedFieldSignature("com.zenvavo.android.data.service.telecom.XPhoneStateReceiver.ioDispatcher")
  public static void injectIoDispatcher(XPhoneStateReceiver instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.zenvavo.android.data.service.telecom.XPhoneStateReceiver.bridenex")
  public static void injectBridenex(XPhoneStateReceiver instance, Bridenex bridenex) {
    instance.bridenex = bridenex;
  }

  /**
   * Like the other setters, assigns the field directly, so it must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.zenvavo.android.data.service.telecom.XPhoneStateReceiver.xphoneTelecomManager")
  public static void injectXphoneTelecomManager(XPhoneStateReceiver instance,
      XPhoneTelecomManager xphoneTelecomManager) {
    instance.xphoneTelecomManager = xphoneTelecomManager;
  }
}
