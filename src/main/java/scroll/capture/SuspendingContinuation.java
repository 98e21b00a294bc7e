/*
 * Resume frame for ScrollCaptureSession.capture that holds slots for the session, a pixel rect, an
 * object and two ints across suspension. On resumption it stores the result, sets the top bit of
 * label and calls capture again with null arguments and itself.
 */
package scroll.capture;

import continuation.ContinuationFrame;

import pixels.PixelRect;

public final class SuspendingContinuation extends ContinuationFrame {
    public ScrollCaptureSession savedOwner;
    public PixelRect savedBounds;
    public Object savedObject;
    public int savedInt;
    public int savedExtraInt;
    public Object result;
    public int label;
    public final ScrollCaptureSession owner;

    public SuspendingContinuation(ScrollCaptureSession session, ContinuationFrame completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureSession.capture(this.owner, null, null, this);
    }
}
