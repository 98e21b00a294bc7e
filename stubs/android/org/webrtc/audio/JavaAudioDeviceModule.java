// Stand-in for WebRTC's org.webrtc.audio (native libraries are Android-only): opens no audio device.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static Builder builder(Context context) { return new Builder(); }

    /**
     * The builder settings are dropped, and no audio is recorded or played.
     */
    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean useHardwareAcousticEchoCanceler) { return this; }

        public Builder setUseHardwareNoiseSuppressor(boolean useHardwareNoiseSuppressor) { return this; }

        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(); }
    }

    @Override
    public void release() {}
}
