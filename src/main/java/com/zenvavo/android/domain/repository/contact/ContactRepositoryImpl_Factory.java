/*
 * Builds ContactRepositoryImpl objects for Dagger from one ContactApi provider: create keeps the
 * provider, and each get call fetches the API and hands it to newInstance, which returns a new
 * repository.
 */
package com.zenvavo.android.domain.repository.contact;

import com.zenvavo.android.data.api.contact.ContactApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider apiProvider;

  public ContactRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    return newInstance((ContactApi) apiProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(Provider apiProvider) {
    return new ContactRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static and provider-free, so code already holding a ContactApi can construct the repository
   * directly.
   */
  public static ContactRepositoryImpl newInstance(ContactApi api) {
    return new ContactRepositoryImpl(api);
  }
}
