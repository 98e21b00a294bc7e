package com.zenvavo.android.data.audiocall.lib;

/**
 * Runs one of several static callbacks, chosen by {@code taskId}.
 */
public final class SwitchTaskRunnable implements Runnable {
    public final int taskId;

    public SwitchTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Id 0 runs the transcription client's static callback. Ids 1 to 3 and the default were the
        // webrtc EglConnection, aws NonBlocking and datatransport receiver lambdas merged into this
        // class: each is an empty Runnable private to its library, so they return at once.
        switch (this.taskId) {
            case 0:
                TranscribeStreamingRetryClient.runTask();
                return;
            default:
                return;
        }
    }
}
