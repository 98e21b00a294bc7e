/*
 * Holds the locals and resume point of LazyListState.scroll between suspensions. When resumed,
 * invokeSuspend stores the result, marks the label, and calls scroll again with itself as the
 * continuation.
 */
package ui.lazylist;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import dispatch.CoroutineDispatcher;

import functions.Function2;

/**
 * Continuation of the list state's scroll call.
 */
public final class InvokeSuspendContinuation extends ContinuationImpl {
    public LazyListState savedState;
    public CoroutineDispatcher dispatcher;
    public Object result;
    public int label;
    public Function2 block;
    public final LazyListState owner;

    public InvokeSuspendContinuation(LazyListState lazyListState, Continuation completion) {
        super(completion);
        this.owner = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the low bits of the resume point; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
