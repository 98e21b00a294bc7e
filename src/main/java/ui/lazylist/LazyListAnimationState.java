/*
 * Mutable holder for pending scroll constraints, a pending offset and an items snapshot, kept
 * together with the item animation state given at construction.
 */
package ui.lazylist;

import animation.ItemAnimationState;

import units.ConstraintsFactory;

public final class LazyListAnimationState {

    public long pendingScroll;

    public float pendingOffset;

    public ItemsSnapshot itemsSnapshot;

    public final ItemAnimationState lazyState;

    public LazyListAnimationState(ItemAnimationState lazyState) {
        this.lazyState = lazyState;
        this.pendingScroll = ConstraintsFactory.create(0, 0, 15);
    }
}
