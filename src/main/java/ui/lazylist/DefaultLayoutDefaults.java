/*
 * At class load, builds one shared measure result for a list with no items: vertical orientation,
 * empty item list, zero-size measure result, and zero counts and offsets.
 */
package ui.lazylist;

import collections.EmptyList;

import coroutines.CoroutineContexts;

import gestures.Orientation;

import scopes.CoroutineScopes;

public abstract class DefaultLayoutDefaults {
    public static final LazyListMeasureResult defaultState;

    static {
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        CoroutineScopes.create(CoroutineContexts.EMPTY);
        defaultState = new LazyListMeasureResult(null, 0, false, 0.0f, emptyMeasureResult, false, 0, LazyListConstants.DEFAULT, emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
