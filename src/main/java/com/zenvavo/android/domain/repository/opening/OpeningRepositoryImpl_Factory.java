/*
 * Builds OpeningRepositoryImpl objects for Dagger from one OpeningApi provider; create keeps it,
 * and each get call fetches the API and hands it to newInstance, which returns a new repository.
 */
package com.zenvavo.android.domain.repository.opening;

import com.zenvavo.android.data.api.opening.OpeningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpeningRepositoryImpl_Factory implements Factory<OpeningRepositoryImpl> {
  private final Provider apiProvider;

  public OpeningRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OpeningRepositoryImpl get() {
    return newInstance((OpeningApi) apiProvider.get());
  }

  public static OpeningRepositoryImpl_Factory create(Provider apiProvider) {
    return new OpeningRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static and provider-free, so code already holding an OpeningApi can build the repository
   * directly.
   */
  public static OpeningRepositoryImpl newInstance(OpeningApi api) {
    return new OpeningRepositoryImpl(api);
  }
}
