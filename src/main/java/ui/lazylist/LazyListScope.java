/*
 * Collects list content by running the content function against itself during construction.
 */
package ui.lazylist;

import functions.Function1;

import intervals.ContentScopeBase;

import lazylayout.MapBuilder;

public final class LazyListScope extends ContentScopeBase implements LazyContentHolder {
    public final ChildState childState;
    public final MapBuilder stateStore;

    public LazyListScope(Function1 content) {
        childState = new ChildState(this);
        stateStore = new MapBuilder();

        // This runs last, so childState and stateStore already exist when the content builds
        // against this scope.
        content.invoke(this);
    }

    @Override
    public final MapBuilder getLayoutState() {
        return stateStore;
    }
}
