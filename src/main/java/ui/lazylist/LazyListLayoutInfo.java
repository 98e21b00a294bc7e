/*
 * Reports scroll position, main-axis size and viewport extent of a LazyListState, and scrolls it
 * to an item. Each getter reads the state's current scroll position or latest measure result on
 * every call, so values follow the most recent layout.
 */
package ui.lazylist;

import dispatch.CoroutineDispatcher;

import gestures.Orientation;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import lazylayout.LazyListMeasureInfo;
import lazylayout.ScrollContinuation;

import measure.MeasureResult;

import metrics.Constraints;

import saveable.StateSaver;

/**
 * Scroll position and size information of a {@link LazyListState}.
 */
public final class LazyListLayoutInfo implements LazyListMeasureInfo {

    public final LazyListState state;

    public LazyListLayoutInfo(LazyListState lazyListState) {
        this.state = lazyListState;
    }

    @Override
    public final float getAnimatedScrollPosition() {
        int h = this.state.scrollPosition.index.getIntValue();
        int h2 = this.state.scrollPosition.scrollOffset.getIntValue();
        // Position is index * 500 + offset, plus 100 when the list can scroll forward. Example:
        // index 2, offset 30 gives 1030, or 1130 if it can scroll forward.
        return this.state.canScrollForward() ? ((float) (h2 + (h * 500))) + 100.0f : (float) ((h * 500) + h2);
    }

    @Override
    public final Constraints getUnboundedConstraints() {
        return new Constraints(-1, -1);
    }

    @Override
    public final int getMainAxisLength() {
        long d;
        LazyListState lazyListState = this.state;
        if (lazyListState.getMeasureResult().orientation != Orientation.Vertical) {
            MeasureResult result = lazyListState.getMeasureResult().measureResult;
            // Non-vertical orientation takes the upper 32 bits of the packed width/height value,
            // and vertical takes the lower 32 bits.
            d = com.bumptech.glide.d_2.e(result.getWidth(), result.getHeight()) >> 32;
        } else {
            MeasureResult result2 = lazyListState.getMeasureResult().measureResult;
            d = com.bumptech.glide.d_2.e(result2.getWidth(), result2.getHeight()) & 4294967295L;
        }
        return (int) d;
    }

    @Override
    public final float getScrollPosition() {
        // Same formula as getAnimatedScrollPosition without the 100 added when scrolling forward
        // is possible; index 2, offset 30 gives 1030.
        return (float) ((this.state.scrollPosition.index.getIntValue() * 500) + this.state.scrollPosition.scrollOffset.getIntValue());
    }

    @Override
    public final Object scrollToItem(int index, ScrollContinuation scope) {
        StateSaver saver = LazyListState.saver;
        LazyListState lazyListState = this.state;
        // The jump runs inside the state's scroll call as a ClearSlotLambda, so it goes through
        // the same path as other scrolls.
        Object result = lazyListState.scroll(CoroutineDispatcher.Default, new ClearSlotLambda(lazyListState, index, null), scope);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        // Gives the suspended marker back when scroll suspended, so the caller resumes later;
        // otherwise returns Unit.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    @Override
    public final int getViewportEnd() {
        // End offset minus start offset. Example: start -10, end 800 gives 810.
        return (-this.state.getMeasureResult().viewportStartOffset) + this.state.getMeasureResult().viewportEndOffset;
    }
}
