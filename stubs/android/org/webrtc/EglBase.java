// Stand-in for WebRTC's org.webrtc (its native libraries run on Android devices only): EGL is not
// used here; the context only stands where the callers pass one.
package org.webrtc;

public interface EglBase {
    interface Context {}

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        Context context = new Context() {};
        return new EglBase() {
            public Context getEglBaseContext() { return context; }
            public void release() {}
        };
    }
}
