package com.zenvavo.android.data.audiocall.lib;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

import software.amazon.awssdk.utils.cache.NonBlocking;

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
        // Ids 0 to 3 each run one static method and return at once. Any other id falls to the
        // default, which only reads a static field and runs no callback.
        switch (this.taskId) {
            case 0:
                TranscribeStreamingRetryClient.runTask();
                return;
            case 1:
                EglBase10Impl.EglConnection.a();
                return;
            case 2:
                EglBase14Impl.EglConnection.b();
                return;
            case 3:
                NonBlocking.c();
                return;
            default:
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
