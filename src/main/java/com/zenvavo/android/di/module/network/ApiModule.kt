/*
 * Creates the Retrofit service interfaces from four qualified Retrofit instances, each through the
 * shared provideApi helper. The qualifier on each parameter decides which Retrofit instance a
 * service's calls go through. The authentication, signing, opening and basic accounts services use
 * @BasicRetrofit, and six others use @BearerRetrofit. The selectable chat-room and call-history
 * services each use a qualifier of their own. Providers are unscoped, so each injection makes a
 * new Retrofit.create proxy.
 */
package com.zenvavo.android.di.module.network

import com.zenvavo.android.data.api.billing.BillingApi
import com.zenvavo.android.data.api.call.CallHistoryApi
import com.zenvavo.android.data.api.chatroom.ChatRoomApi
import com.zenvavo.android.data.api.chatroom.ChatRoomSelectableApi
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.opening.OpeningApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.api.setting.CallMeApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 *
 * Provides all of the usable APIs for the Application
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    fun provideAuthenticationApi(@BasicRetrofit retrofit: Retrofit): AuthenticationApi {
        return provideApi<AuthenticationApi>(retrofit)
    }

    @Provides
    fun provideSigningApi(@BasicRetrofit retrofit: Retrofit): SigningApi {
        return provideApi<SigningApi>(retrofit)
    }

    @Provides
    fun provideOpeningApi(@BasicRetrofit retrofit: Retrofit): OpeningApi {
        return provideApi<OpeningApi>(retrofit)
    }


    @Provides
    fun provideAccountsBasicApi(@BasicRetrofit retrofit: Retrofit): AccountsBasicApi {
        return provideApi<AccountsBasicApi>(retrofit)
    }

    @Provides
    fun provideAccountsBearerApi(@BearerRetrofit retrofit: Retrofit): AccountsBearerApi {
        return provideApi<AccountsBearerApi>(retrofit)
    }

    @Provides
    fun provideCallMeApi(@BearerRetrofit retrofit: Retrofit): CallMeApi {
        return provideApi<CallMeApi>(retrofit)
    }

    @Provides
    fun provideOrganizationApi(@BearerRetrofit retrofit: Retrofit): OrganizationApi {
        return provideApi<OrganizationApi>(retrofit)
    }

    /**
     * The method name says message, but it supplies ChatRoomApi.
     */
    @Provides
    fun provideMessageApi(@BearerRetrofit retrofit: Retrofit): ChatRoomApi {
        return provideApi<ChatRoomApi>(retrofit)
    }

    /**
     * This service is built on its own Retrofit qualifier, not the one behind ChatRoomApi.
     */
    @Provides
    fun provideSelectableMessageApi(@BearerMessageSelectableRetrofit retrofit: Retrofit): ChatRoomSelectableApi {
        return provideApi<ChatRoomSelectableApi>(retrofit)
    }

    @Provides
    fun provideConcatApi(@BearerRetrofit retrofit: Retrofit): ContactApi {
        return provideApi<ContactApi>(retrofit)
    }

    @Provides
    fun provideBillingApi(@BearerRetrofit retrofit: Retrofit): BillingApi {
        return provideApi<BillingApi>(retrofit)
    }

    @Provides
    fun provideCallHistoryApi(@BearerCallSelectableRetrofit retrofit: Retrofit): CallHistoryApi {
        return provideApi<CallHistoryApi>(retrofit)
    }
}
