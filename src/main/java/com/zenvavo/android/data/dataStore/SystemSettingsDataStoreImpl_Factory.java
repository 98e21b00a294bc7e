/*
 * Supplies SystemSettingsDataStoreImpl objects to Dagger. get() takes a Context from the held
 * provider, casts it and hands it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory. The metadata records the Singleton scope and the application-context
 * qualifier, but get() itself builds a fresh instance on every call.
 */
package com.zenvavo.android.data.dataStore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SystemSettingsDataStoreImpl_Factory implements Factory<SystemSettingsDataStoreImpl> {
  private final Provider contextProvider;

  public SystemSettingsDataStoreImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettingsDataStoreImpl get() {
    // The provider is raw, so the Context cast is checked only here at runtime.
    return newInstance((Context) contextProvider.get());
  }

  public static SystemSettingsDataStoreImpl_Factory create(Provider contextProvider) {
    return new SystemSettingsDataStoreImpl_Factory(contextProvider);
  }

  public static SystemSettingsDataStoreImpl newInstance(Context context) {
    return new SystemSettingsDataStoreImpl(context);
  }
}
