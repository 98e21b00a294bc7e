/*
 * Combines focus tracking, pointer input and inset measurement in one delegating node. Focus
 * events update a flag. Pointer events and cancellation are forwarded to a suspending pointer node
 * that the constructor creates and registers as a delegate. The measure method lays out the single
 * child with both offsets applied on each side.
 */
package compose.layout;

import collections.EmptyCollections;

import constraints.ConstraintOffsets;

import focus.FocusEventHandler;
import focus.FocusStatus;

import functions.Function0;

import measure.LazyMeasureProvider;
import measure.MeasureContext;
import measure.MeasureResult;
import measure.MeasuredItem;

import node.LayoutHandler;
import node.NodeDelegator;
import node.PointerInputHandler;

import placement.PlaceAction;

import pointer.PointerDefaults;
import pointer.PointerEventKind;
import pointer.PointerPass;
import pointer.SuspendingPointerNode;

public final class LayoutNodeWrapper extends NodeDelegator implements LayoutHandler, PointerInputHandler, FocusEventHandler {

    /**
     * Mirrors the last focus status received; it stays false until the first focus event arrives.
     */
    public boolean focused;
    public Function0 callback;

    public final SuspendingPointerNode pointerInputNode;

    public LayoutNodeWrapper(Function0 function0) {
        this.callback = function0;
        PointerHandlerBlock handler = new PointerHandlerBlock(this, null);
        PointerPass defaultPass = PointerDefaults.defaultPass;
        SuspendingPointerNode node = new SuspendingPointerNode(null, null, handler);
        // The pointer node is added as a delegate and also kept in pointerInputNode, so the
        // delegation chain and the explicit forwarding below reach the same instance.
        this.addDelegate(node);
        this.pointerInputNode = node;
    }

    @Override
    public final void onFocusEvent(FocusStatus focusStatus) {
        this.focused = focusStatus.isFocused();
    }

    @Override
    public final void onPointerEvent(PointerPass pointerEventPass, PointerEventKind pointerEventType, long bounds) {
        this.pointerInputNode.onPointerEvent(pointerEventPass, pointerEventType, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        this.pointerInputNode.onCancelPointerInput();
    }

    /**
     * Measures the content with the constraints shrunk by twice the offsets and places it inset by them.
     */
    @Override
    public final MeasureResult measure(MeasureContext measureResult2, LazyMeasureProvider lazyMeasureProvider, long layoutDirection) {
        int verticalOffset = measureResult2.toPixels(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalOffset = measureResult2.toPixels(androidx.compose.foundation.text.handwriting.a_2.b);
        MeasuredItem measured = lazyMeasureProvider.measure(ConstraintOffsets.offset(horizontalOffset * 2, verticalOffset * 2, layoutDirection));
        // The reported size is the child's size minus twice each offset: a child measured at 100
        // by 60 with horizontal offset 8 and vertical offset 4 gives 84 by 52, and the place
        // action receives the offsets 8 and 4.
        return measureResult2.layout(measured.width - (horizontalOffset * 2), measured.height - (verticalOffset * 2), EmptyCollections.emptyMap, new PlaceAction(measured, horizontalOffset, verticalOffset, 1));
    }
}
