package com.zenvavo.android.presentation.login.ui;

import T.Y_2;

import c5.a_2;

import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Implémentation de OnCompleteListener pour traiter le résultat de la tâche de connexion Google.
 * Cette classe transmet le résultat, avec les éléments capturés, au traitement du lanceur
 * de connexion Google défini dans LoginRoute.
 */
public final class GoogleSignInResultListener implements OnCompleteListener {
    public final SigningViewModel signingViewModel;
    public final a_2 navigator;
    public final Y_2 successCallback;
    public final Y_2 failureCallback;
    public final Y_2 errorCallback;

    /**
     * Each captured value is stored once in a final field, so one listener always forwards the
     * same five values for whichever task it is attached to.
     */
    public GoogleSignInResultListener(a_2 navigator, SigningViewModel signingViewModel, Y_2 successCallback,
            Y_2 failureCallback, Y_2 errorCallback) {
        this.signingViewModel = signingViewModel;
        this.navigator = navigator;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Méthode appelée lorsque la tâche de connexion Google est terminée.
     *
     * @param task Tâche terminée
     */
    @Override
    public final void onComplete(Task task) {
        // The argument order differs from the constructor's: the view model comes before navigator
        // here. The helper's parameter order decides which value lands where.
        LoginRouteKt$LoginRoute$googleSignInLauncher$1.onTaskComplete(signingViewModel, navigator, successCallback,
                failureCallback, errorCallback, task);
    }
}
