/*
 * Supplies TokenDataStoreImpl objects to Dagger. get() fetches a Context from the held provider,
 * casts it and passes it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory. The scope metadata is empty, so nothing here caches the result, and each get()
 * builds a new store.
 */
package com.zenvavo.android.data.dataStore.token;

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
public final class TokenDataStoreImpl_Factory implements Factory<TokenDataStoreImpl> {
  private final Provider contextProvider;

  public TokenDataStoreImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenDataStoreImpl get() {
    // The raw provider means this cast is where a wrong type would fail.
    return newInstance((Context) contextProvider.get());
  }

  public static TokenDataStoreImpl_Factory create(Provider contextProvider) {
    return new TokenDataStoreImpl_Factory(contextProvider);
  }

  public static TokenDataStoreImpl newInstance(Context context) {
    return new TokenDataStoreImpl(context);
  }
}
