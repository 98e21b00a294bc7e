/*
 * Bundles a key function, a type function and item content for a group of list items behind
 * LazyItemFactory. getType returns the stored type function, and getKey returns null.
 */
package ui.lazylist;

import com.zenvavo.android.presentation.home.ui.MyNetworkRouteKt$MyNetworkScreen$2$1$2$invoke$$inlined$items$default$4;

import content.ItemContent;

import functions.Function1;
import functions.Function2;

import lazylayout.LazyItemFactory;

public final class LazyItemEntry implements LazyItemFactory {
    public final Function2 keyFn;
    public final MyNetworkRouteKt$MyNetworkScreen$2$1$2$invoke$$inlined$items$default$4 typeFn;
    public final ItemContent itemScope;

    public LazyItemEntry(Function2 keyFn, MyNetworkRouteKt$MyNetworkScreen$2$1$2$invoke$$inlined$items$default$4 typeFn, ItemContent itemContentFn) {
        // The content passed as itemContentFn is kept in the itemScope field.
        this.itemScope = itemContentFn;
        this.keyFn = keyFn;
        this.typeFn = typeFn;
    }

    @Override
    public final Function1 getKey() {
        return null;
    }

    @Override
    public final Function1 getType() {
        return typeFn;
    }
}
