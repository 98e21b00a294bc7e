/*
 * Builds SigningRepositoryImpl objects for Dagger from one SigningApi provider: create stores it,
 * and each get call fetches the API and passes it to newInstance, which returns a new repository.
 */
package com.zenvavo.android.domain.repository.accounts;

import com.zenvavo.android.data.api.user.SigningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SigningRepositoryImpl_Factory implements Factory<SigningRepositoryImpl> {
  private final Provider apiProvider;

  public SigningRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SigningRepositoryImpl get() {
    // The raw provider's value is cast here, so a binding that is not a SigningApi fails with
    // ClassCastException.
    return newInstance((SigningApi) apiProvider.get());
  }

  public static SigningRepositoryImpl_Factory create(Provider apiProvider) {
    return new SigningRepositoryImpl_Factory(apiProvider);
  }

  public static SigningRepositoryImpl newInstance(SigningApi api) {
    return new SigningRepositoryImpl(api);
  }
}
