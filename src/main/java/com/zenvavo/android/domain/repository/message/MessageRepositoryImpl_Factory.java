/*
 * Builds MessageRepositoryImpl objects for Dagger, backed by a ChatRoomApi provider; create stores
 * the provider, and each get call fetches the API and passes it to newInstance for a new
 * repository.
 */
package com.zenvavo.android.domain.repository.message;

import com.zenvavo.android.data.api.chatroom.ChatRoomApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider apiProvider;

  public MessageRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    // The raw provider's value is cast to ChatRoomApi here, so a binding of another type fails
    // with ClassCastException.
    return newInstance((ChatRoomApi) apiProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider apiProvider) {
    return new MessageRepositoryImpl_Factory(apiProvider);
  }

  public static MessageRepositoryImpl newInstance(ChatRoomApi api) {
    return new MessageRepositoryImpl(api);
  }
}
