// Stand-in for WebRTC's org.webrtc (native libraries are Android-only).
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    /**
     * Unlike WebRTC's, this stub's Type has no fromCanonicalForm.
     */
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public String canonicalForm() { return name().toLowerCase(Locale.US); }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
