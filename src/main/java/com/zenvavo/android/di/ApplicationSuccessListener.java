package com.zenvavo.android.di;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Passes one Function1 callback into an OnSuccessListener. kind 0 routes the result to invokeFirstCallback
 * and any other value to invokeSecondCallback.
 */
public final class ApplicationSuccessListener implements OnSuccessListener {
    // Selects which MailringXApplication callback handles the result
    public final int kind;
    public final Function1 callback;

    public ApplicationSuccessListener(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                MailringXApplication.invokeFirstCallback(callback, obj);
                return;
            // Any nonzero kind lands here, negative values included.
            default:
                MailringXApplication.invokeSecondCallback(callback, obj);
                return;
        }
    }
}
