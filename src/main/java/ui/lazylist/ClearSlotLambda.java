/*
 * Suspend block that moves a list state to a given index with scroll offset 0. invoke builds a
 * fresh copy bound to the given continuation and runs its body once. The body requests the new
 * position, clears the last scrolled key and forces a remeasure when a handle is present.
 */
package ui.lazylist;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import gestures.ScrollScope;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import node.RemeasureHandle;

import position.ScrollPosition;

import plugin.resolver.ResultKt;

public final class ClearSlotLambda extends SuspendLambda implements Function2 {
    public final LazyListState state;
    public final int index;

    public ClearSlotLambda(LazyListState lazyListState, int i, Continuation completion) {
        // Arity 2 matches Function2: a scroll scope and a continuation.
        super(2, completion);
        this.state = lazyListState;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a new instance carrying the same state and index, so one lambda can be
        // started more than once.
        return new ClearSlotLambda(this.state, this.index, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSlotLambda lambda = (ClearSlotLambda) create((ScrollScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns the suspended marker, so invoke discards its result and always
        // returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block was resumed with a failure result, that failure is rethrown here before any
        // state changes.
        ResultKt.throwOnFailure(obj);
        LazyListState lazyListState = this.state;
        ScrollPosition lazyListScrollPosition = lazyListState.scrollPosition;
        // The item animator's d is called only when the list is not already at the target.
        // Example: at index 3, offset 0 with target 3 it is skipped; at index 3, offset 12 it
        // runs.
        if (!(lazyListScrollPosition.index.getIntValue() == this.index && lazyListScrollPosition.scrollOffset.getIntValue() == 0)) {
            lazyListState.itemAnimator.d();
        }
        lazyListScrollPosition.requestPosition(this.index, 0);
        lazyListScrollPosition.lastScrolledKey = null;
        RemeasureHandle remeasureHandle = lazyListState.remeasureHandle;
        // With no remeasure handle, the position change is only recorded and no remeasure is
        // forced.
        if (remeasureHandle != null) {
            remeasureHandle.forceRemeasure();
        }
        return Unit.INSTANCE;
    }
}
