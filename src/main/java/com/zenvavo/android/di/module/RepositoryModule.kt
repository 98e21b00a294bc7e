/*
 * Binds eleven domain repository interfaces to their implementation classes in the singleton
 * component. Each abstract @Binds method only tells Hilt which implementation answers a request
 * for the interface. Hilt builds that implementation through its injectable constructor, so every
 * implementation needs one, and all of its constructor dependencies must be resolvable from the
 * singleton component. If an interface is bound here and again in another installed module, the
 * graph fails at compile time.
 */
package com.zenvavo.android.di.module

import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepository
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepository
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.billing.BillingRepository
import com.zenvavo.android.domain.repository.billing.BillingRepositoryImpl
import com.zenvavo.android.domain.repository.call.CallHistoryRepository
import com.zenvavo.android.domain.repository.call.CallHistoryRepositoryImpl
import com.zenvavo.android.domain.repository.contact.ContactRepository
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl
import com.zenvavo.android.domain.repository.message.MessageRepository
import com.zenvavo.android.domain.repository.message.MessageRepositoryImpl
import com.zenvavo.android.domain.repository.message.MessageSelectableRepository
import com.zenvavo.android.domain.repository.message.MessageSelectableRepositoryImpl
import com.zenvavo.android.domain.repository.opening.OpeningRepository
import com.zenvavo.android.domain.repository.opening.OpeningRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepository
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.domain.repository.setting.CallMeRepository
import com.zenvavo.android.domain.repository.setting.CallMeRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for providing dependencies related to the Repositories package.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * These methods are never called; the parameter type names the implementation and the return
     * type names the interface it satisfies.
     */
    @Binds
    abstract fun bindBillingRepository(impl: BillingRepositoryImpl): BillingRepository

    @Binds
    abstract fun bindCallHistoryRepository(impl: CallHistoryRepositoryImpl): CallHistoryRepository

    @Binds
    abstract fun bindCallMeRepository(impl: CallMeRepositoryImpl): CallMeRepository

    @Binds
    abstract fun bindContactRepository(impl: ContactRepositoryImpl): ContactRepository

    @Binds
    abstract fun bindMessageRepository(impl: MessageRepositoryImpl): MessageRepository

    /**
     * MessageSelectableRepository has its own binding, separate from MessageRepository, so a
     * request for each resolves to a different implementation class.
     */
    @Binds
    abstract fun bindMessageSelectableRepository(impl: MessageSelectableRepositoryImpl): MessageSelectableRepository

    @Binds
    abstract fun bindOpeningRepository(impl: OpeningRepositoryImpl): OpeningRepository

    @Binds
    abstract fun bindOrganizationRepository(impl: OrganizationRepositoryImpl): OrganizationRepository

    /**
     * Signing, accounts and auth repositories share a package but are three independent bindings,
     * each replaceable without touching the others.
     */
    @Binds
    abstract fun bindSigningRepository(impl: SigningRepositoryImpl): SigningRepository

    @Binds
    abstract fun bindAccountsRepository(impl: AccountsRepositoryImpl): AccountsRepository

    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

}
