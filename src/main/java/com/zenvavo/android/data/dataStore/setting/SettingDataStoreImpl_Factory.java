/*
 * Supplies SettingDataStoreImpl objects to Dagger. get() reads a Context from the held provider,
 * casts it and passes it to newInstance, which runs the constructor. create() wraps a provider in
 * a new factory. The scope metadata carries no scope name, and each get() call yields a new
 * object.
 */
package com.zenvavo.android.data.dataStore.setting;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingDataStoreImpl_Factory implements Factory<SettingDataStoreImpl> {
  private final Provider contextProvider;

  public SettingDataStoreImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingDataStoreImpl get() {
    // The provider is raw, so a non-Context value fails at this cast.
    return newInstance((Context) contextProvider.get());
  }

  public static SettingDataStoreImpl_Factory create(Provider contextProvider) {
    return new SettingDataStoreImpl_Factory(contextProvider);
  }

  public static SettingDataStoreImpl newInstance(Context context) {
    return new SettingDataStoreImpl(context);
  }
}
