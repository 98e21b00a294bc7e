/*
 * Picks the node for an Android scroll capture and offers it to the system. Candidates are
 * collected from a tree walk and sorted by two keys. Only the last one is wrapped in a
 * ScrollCaptureSession with a new coroutine scope and turned into a ScrollCaptureTarget for the
 * consumer. When the walk finds nothing, the consumer is never called.
 */
package scroll.capture;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.work.C_2;

import comparison.SelectorComparator;

import concurrency.CoroutineBuilders;

import context.TaskContext;

import functions.Function1;

import geometry.FloatRect;

import graphics.Color2;

import java.util.function.Consumer;

import measure.CoordinatesRoots;

import node.LayoutPosition;

import pixels.PixelRect;

import platform.ScrollCaptureTargets;

import runtime.ComposerEmptyMarker;
import runtime.ComposerUpdater;
import runtime.MutableValue;

import scopes.TaskScope;

import semantics.CaptureNode;
import semantics.NodeOwner;

import traversal.NodeTraversal;

import vectors.ItemVector;

public final class ScrollCaptureHandler {
    /**
     * Starts false; the handler passes itself to each session it creates.
     */
    public final MutableValue inProgress = ComposerUpdater.createState(Boolean.FALSE, ComposerEmptyMarker.policy);

    public final void findCaptureTarget(View view, NodeOwner coordinatesRoot, TaskContext coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        ItemVector candidates = new ItemVector(new ScrollCaptureCandidate[16]);
        // The walk starts at the owner's root with depth 0 and adds each candidate it reports to
        // the vector through the vector's add method.
        NodeTraversal.visitCandidates(coordinatesRoot.rootNode(), 0, new MethodReference(1, 8, ItemVector.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        // Ordering is by the primary key, with the secondary key breaking ties, so the choice
        // below depends on both.
        candidates.sortWith(new SelectorComparator(new Function1[]{CandidateOrder.primaryKey, CandidateOrder.secondaryKey}));
        // after sorting, the last candidate is the one to capture
        Object lastCandidate;
        if (candidates.isEmpty()) {
            lastCandidate = null;
        } else {
            lastCandidate = candidates.items[candidates.size - 1];
        }
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) lastCandidate;
        if (scrollCaptureCandidate == null) {
            return;
        }
        TaskScope scope = CoroutineBuilders.createScope(coroutineContext);
        CaptureNode node = scrollCaptureCandidate.node;
        PixelRect viewportBounds = scrollCaptureCandidate.viewportBoundsInWindow;
        ScrollCaptureSession session = new ScrollCaptureSession(node, viewportBounds, scope, this);
        LayoutPosition coordinates = scrollCaptureCandidate.coordinates;
        // The rect given to the target is the coordinates' bounds within their root layout.
        FloatRect bounds = CoordinatesRoots.rootOf(coordinates).boundsOf(coordinates, true);
        // x is packed in the high 32 bits, y in the low 32 bits
        long position = C_2.b(viewportBounds.left, viewportBounds.top);
        ScrollCaptureTarget scrollCaptureTarget = ScrollCaptureTargets.create(view, Color2.toAndroidRect(com.bumptech.glide.c_2.L(bounds)), new Point((int) (position >> 32), (int) (position & 0xffffffffL)), session);
        // The scroll bounds are the viewport bounds themselves, in window pixels.
        scrollCaptureTarget.setScrollBounds(Color2.toAndroidRect(viewportBounds));
        // Each call hands at most one target to the consumer.
        consumer.accept(scrollCaptureTarget);
    }
}
