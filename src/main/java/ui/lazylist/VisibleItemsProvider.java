/*
 * Answers item-count and visibility questions for a LazyListState. It reads the state's scroll
 * position or latest measure result on each call.
 */
package ui.lazylist;

import collections.CollectionUtils;

import java.util.Collection;
import java.util.List;

import lazylayout.LazyListItemInfo;

import node.RemeasureHandle;

/**
 * Visible item and item count information of a {@link LazyListState}.
 */
public final class VisibleItemsProvider implements LazyListItemInfo {

    public final LazyListState state;

    public VisibleItemsProvider(LazyListState lazyListState) {
        this.state = lazyListState;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.state.getMeasureResult().visibleItemsInfo).isEmpty();
    }

    @Override
    public final int getMaxItemCount() {
        return this.state.getMeasureResult().totalItemsCount;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Reads the scroll position, while getFirstItemIndex reads the first entry of the measure
        // result's visible items.
        return this.state.scrollPosition.index.getIntValue();
    }

    @Override
    public final int getFirstItemIndex() {
        List list = (List) this.state.getMeasureResult().visibleItemsInfo;
        // The visible items list is cast to List and its first entry to LazyListMeasuredItem to
        // read the index.
        return ((LazyListMeasuredItem) CollectionUtils.firstOrNull(list)).index;
    }

    /**
     * Cancelling only forces a remeasure when a handle exists; with a null handle it does nothing.
     */
    @Override
    public final void cancelAnimation() {
        RemeasureHandle remeasureHandle = this.state.remeasureHandle;
        if (remeasureHandle != null) {
            remeasureHandle.forceRemeasure();
        }
    }
}
