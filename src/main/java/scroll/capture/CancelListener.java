/*
 * Reacts to an Android cancellation signal in one of two ways, chosen by kind. Kind 0 cancels a
 * task handle. Every other kind ends the gesture and then the session of an input session's editor
 * handler, both with the cancelled result.
 */
package scroll.capture;

import android.os.CancellationSignal;

import concurrency.TaskHandle;

import editing.EditorHandler;

import gestures.GestureResult;

import textinput.InputSession;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((TaskHandle) this.target).cancel(null);
                return;
            default:
                InputSession session = (InputSession) this.target;
                // A null session makes cancellation do nothing rather than fail.
                if (session != null) {
                    EditorHandler handler = session.handler;
                    if (handler != null) {
                        handler.endGesture(GestureResult.cancelled);
                    }
                    // the handler is read again, as the first call may have replaced it
                    EditorHandler currentHandler = session.handler;
                    if (currentHandler != null) {
                        currentHandler.endSession(GestureResult.cancelled);
                    }
                    return;
                }
                return;
        }
    }
}
