// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): a channel with no transport;
// what is sent goes nowhere.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {}

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    private final String label;
    private Observer observer;

    DataChannel(String label) { this.label = label; }

    public String label() { return label; }

    /**
     * The observer is stored but never called, so no state change or message reaches it, unlike
     * WebRTC.
     */
    public void registerObserver(Observer observer) { this.observer = observer; }

    public void unregisterObserver() { observer = null; }

    public boolean send(Buffer buffer) { return true; }

    public void close() {}

    public void dispose() {}
}
