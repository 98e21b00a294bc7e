/*
 * Resume frame for ScrollTracker.scrollBy. On resumption it records the result, sets the highest
 * bit of label while keeping its lower bits, and calls scrollBy again with a zero amount and
 * itself.
 */
package scroll.capture;

import continuation.ContinuationFrame;

public final class ContinuationState extends ContinuationFrame {
    public ScrollTracker savedOwner;
    public Object result;
    public int label;
    public final ScrollTracker owner;

    public ContinuationState(ScrollTracker tracker, ContinuationFrame completion) {
        super(completion);
        this.owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollBy(0.0f, this);
    }
}
