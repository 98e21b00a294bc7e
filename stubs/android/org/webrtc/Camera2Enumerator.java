// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): lists the device's cameras
// through CameraManager; a capturer opens no camera and hands one empty frame when started.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (Exception e) {
            return new String[0];
        }
    }

    private Integer facing(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Integer facing = facing(deviceName);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        Integer facing = facing(deviceName);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_BACK;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            private CapturerObserver observer;

            public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
                observer = capturerObserver;
            }

            // Size and rate are ignored, and the single frame arrives within this call, unlike
            // WebRTC's ongoing frames from its camera thread.
            public void startCapture(int width, int height, int framerate) {
                observer.onCapturerStarted(true);
                observer.onFrameCaptured(new VideoFrame());
            }

            public void stopCapture() {
                observer.onCapturerStopped();
            }

            public void changeCaptureFormat(int width, int height, int framerate) {}

            public void dispose() {}

            public boolean isScreencast() { return false; }

            public void switchCamera(CameraSwitchHandler handler) {
                // This stub always reports the opposite of the starting camera's facing and never
                // fails; WebRTC moves to the next camera and reports an error when there is only
                // one.
                if (handler != null) handler.onCameraSwitchDone(!isFrontFacing(deviceName));
            }
        };
    }
}
