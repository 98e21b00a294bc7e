/*
 * Turns each sign-in, sign-up and auth-code call into a request object for SigningApi and makes
 * one API call per method. Each call runs inside the shared request helper. Because every method
 * uses an expression body, its return type is inferred from whatever request returns. The only
 * state is the injected api, and the methods have no required call order.
 */
package com.zenvavo.android.domain.repository.accounts

import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.user.request.EmailReq
import com.zenvavo.android.data.model.user.request.SignInAppleReq
import com.zenvavo.android.data.model.user.request.SignInAuthcodeReq
import com.zenvavo.android.data.model.user.request.SignInFcmReq
import com.zenvavo.android.data.model.user.request.SignInGoogleReq
import com.zenvavo.android.data.model.user.request.SignUpAppleReq
import com.zenvavo.android.data.model.user.request.SignUpAuthcodeReq
import com.zenvavo.android.data.model.user.request.SignUpGoogleReq
import java.util.Locale
import javax.inject.Inject

/**
 * Provided through constructor injection; instances hold no mutable fields, so the same instance
 * can serve concurrent coroutines as far as this class is concerned.
 */
class SigningRepositoryImpl @Inject constructor(
    private val api: SigningApi
) : SigningRepository {
    override suspend fun getAuthCodeByEmail(
        email: String,
        retry: Boolean,
    ) = request { api.getAuthCodeByEmail(EmailReq(email, "", retry)) }

    override suspend fun refreshAccessToken(
        email: String,
        fcmToken: String,
        appVersion: String,
    ) = request {
        // SignInFcmReq is also built positionally, so the argument order here must follow its
        // constructor order, or email, fcmToken and appVersion would land in the wrong fields.
        api.refreshAccessToken(
            SignInFcmReq(
                email,
                fcmToken,
                appVersion,
            )
        )
    }

    override suspend fun signInByApple(
        appleToken: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ) = request {
        // pushkitToken and force are nullable and are copied as they are, so a null from the
        // caller reaches the request object rather than being replaced. The email and Google
        // sign-ins below do the same.
        api.signInByApple(
            SignInAppleReq(
                appleToken = appleToken,
                fcmToken = fcmToken,
                appVersion = appVersion,
                pushkitToken = pushkitToken,
                force = force,
            )
        )
    }

    override suspend fun signInByEmail(
        email: String,
        authCode: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ) = request {
        api.signInByEmail(
            SignInAuthcodeReq(
                email = email,
                authCode = authCode,
                fcmToken = fcmToken,
                appVersion = appVersion,
                pushkitToken = pushkitToken,
                force = force
            )
        )
    }

    override suspend fun signInByGoogle(
        googleToken: String,
        fcmToken: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ) = request {
        api.signInByGoogle(
            SignInGoogleReq(
                googleToken = googleToken,
                fcmToken = fcmToken,
                appVersion = appVersion,
                pushkitToken = pushkitToken,
                force = force
            )
        )
    }

    /**
     * Only the country part of the locale is sent as the locale code, so the language is dropped; a
     * null locale gives a null country rather than a default value.
     */
    override suspend fun signUpByApple(appleToken: String, name: String, locale: Locale?) = request {
        api.signUpByApple(SignUpAppleReq(appleToken, name, localeCode = locale?.country))
    }

    override suspend fun signUpByAuthCode(
        email: String,
        authCode: String,
        appVersion: String,
        name: String?,
        locale: Locale?
    ) = request {
        // Unlike the Apple and Google sign-ups, name may be null here; null becomes an empty
        // string, while a null locale still leaves localeCode null.
        api.signUpByAuthCode(
            SignUpAuthcodeReq(
                email = email,
                authCode = authCode,
                appVersion = appVersion,
                name = name ?: "",
                localeCode = locale?.country,
            )
        )
    }

    override suspend fun signUpByGoogle(googleToken: String, name: String, locale: Locale?) = request {
        // Sends only the locale's country as localeCode, as signUpByApple does.
        api.signUpByGoogle(SignUpGoogleReq(googleToken, name, localeCode = locale?.country))
    }
}
