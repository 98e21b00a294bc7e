/*
 * Gathers single platform calls into static wrappers so callers reach Android window,
 * notification, audio, foreground-service and media-codec APIs through one place. Each method
 * forwards its arguments unchanged to the framework and keeps no state, and the class is abstract
 * with no instances.
 */
package com.zenvavo.android.data.service.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.view.Window;

import com.zenvavo.android.data.service.telecom.OnCallService;

public abstract class PlatformApiHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Passing a package name makes that package the notification delegate, allowed to post
     * notifications for this app; clearNotificationDelegate undoes it by passing null.
     */
    public static void delegateNotificationsToGms(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    /**
     * The foreground type passed must also be declared for the service in the manifest, or the
     * platform rejects the call; phone-call type here, microphone type below for OnCallService.
     */
    public static void startIncomingCallForeground(
            IncomingCallForeGroundService service,
            int notificationId,
            Notification notification
    ) {
        service.startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        );
    }

    public static void startOnCallForeground(
            OnCallService service,
            int notificationId,
            Notification notification
    ) {
        service.startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        );
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate
    ) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
