/*
 * Immutable record of one node that could be scroll-captured, with its depth, its viewport bounds
 * in window pixels and its layout coordinates; ScrollCaptureHandler collects these, sorts them and
 * builds a session from the last one.
 */
package scroll.capture;

import node.LayoutPosition;

import pixels.PixelRect;

import semantics.CaptureNode;

public final class ScrollCaptureCandidate {
    public final CaptureNode node;
    public final int depth;
    public final PixelRect viewportBoundsInWindow;
    public final LayoutPosition coordinates;

    public ScrollCaptureCandidate(CaptureNode node, int depth, PixelRect viewportBoundsInWindow, LayoutPosition coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
