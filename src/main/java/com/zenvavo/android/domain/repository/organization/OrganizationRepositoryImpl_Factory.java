/*
 * Builds OrganizationRepositoryImpl objects for Dagger from two providers, one for OrganizationApi
 * and one for ContactApi. create stores both, and each get call fetches one value from each, casts
 * them and passes them to newInstance, so every call returns a new repository.
 */
package com.zenvavo.android.domain.repository.organization;

import com.zenvavo.android.data.api.contact.ContactApi;
import com.zenvavo.android.data.api.organization.OrganizationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrganizationRepositoryImpl_Factory implements Factory<OrganizationRepositoryImpl> {
  private final Provider orgApiProvider;

  private final Provider contactApiProvider;

  public OrganizationRepositoryImpl_Factory(Provider orgApiProvider,
      Provider contactApiProvider) {
    this.orgApiProvider = orgApiProvider;
    this.contactApiProvider = contactApiProvider;
  }

  @Override
  public OrganizationRepositoryImpl get() {
    // The organization API is requested before the contact API because arguments run left to
    // right; a wrong type from either provider throws ClassCastException.
    return newInstance((OrganizationApi) orgApiProvider.get(), (ContactApi) contactApiProvider.get());
  }

  public static OrganizationRepositoryImpl_Factory create(Provider orgApiProvider,
      Provider contactApiProvider) {
    return new OrganizationRepositoryImpl_Factory(orgApiProvider, contactApiProvider);
  }

  /**
   * The parameter order is organization API, then contact API, the same order the constructor
   * takes.
   */
  public static OrganizationRepositoryImpl newInstance(OrganizationApi api,
      ContactApi contactApi) {
    return new OrganizationRepositoryImpl(api, contactApi);
  }
}
