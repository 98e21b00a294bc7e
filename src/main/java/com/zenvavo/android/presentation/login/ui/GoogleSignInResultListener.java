package com.zenvavo.android.presentation.login.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.zenvavo.android.data.model.enumerator.accounts.SignType;
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Implémentation de OnCompleteListener pour traiter le résultat de la tâche de connexion Google.
 * Cette classe transmet le résultat, avec les éléments capturés, au traitement du lanceur
 * de connexion Google défini dans LoginRoute.
 */
public final class GoogleSignInResultListener implements OnCompleteListener<GoogleSignInAccount> {
    public final SigningViewModel signingViewModel;
    public final GoogleSignInClient navigator;
    public final MutableState<String> idToken;
    public final MutableState<String> userEmail;
    public final MutableState<String> displayName;

    /**
     * Each captured value is stored once in a final field, so one listener always forwards the
     * same five values for whichever task it is attached to.
     */
    public GoogleSignInResultListener(GoogleSignInClient navigator, SigningViewModel signingViewModel,
            MutableState<String> idToken, MutableState<String> userEmail, MutableState<String> displayName) {
        this.signingViewModel = signingViewModel;
        this.navigator = navigator;
        this.idToken = idToken;
        this.userEmail = userEmail;
        this.displayName = displayName;
    }

    /**
     * Méthode appelée lorsque la tâche de connexion Google est terminée.
     *
     * @param task Tâche terminée
     */
    @Override
    public final void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful() && task.getResult().getIdToken() != null) {
            GoogleSignInAccount account = task.getResult();
            // The token is kept in state so that the NeedSignUp navigation and the
            // ALREADY_SIGN_IN_USER retry in the dialog can reuse it after this callback returns.
            idToken.setValue(account.getIdToken());
            Log.e("API 호출 디버깅", "앱 구글 로그인 직전 - LoginRoute");
            userEmail.setValue(account.getEmail() != null ? account.getEmail() : "");
            displayName.setValue(account.getDisplayName() != null ? account.getDisplayName() : "");
            signingViewModel.signInBySocial(SignType.GOOGLE, userEmail.getValue(), displayName.getValue(), account.getIdToken(), null);
            Log.e("API 호출 디버깅", "앱 구글 로그인 직후 - LoginRoute");
            // Signing out of the Google client after the token has been handed to the view model
            // clears its cached account, so the next launch starts a fresh Google sign-in.
            navigator.signOut();
        } else {
            // 토큰이 없으면 구글 세션만 초기화합니다.
            navigator.signOut();
        }
    }
}
