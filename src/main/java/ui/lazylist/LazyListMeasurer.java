/*
 * Turns one item index into a LazyListMeasuredItem. It gets the item's key and content type from
 * the item provider and measures its placeables through the measure scope with the given child
 * constraints. The main-axis size comes from whichever dimension those constraints fix. The result
 * combines all this with the paddings, outer constraints, layout direction and item animator held
 * here.
 */
package ui.lazylist;

import geometry.ConstraintChecks;

import java.util.List;

import lazylayout.LazyMeasureProvider;
import lazylayout.LazyMeasureScope;

/** Measures single items of the list. */
public final class LazyListMeasurer implements LazyMeasureProvider {

    public final LazyMeasureScope density;

    public final LazyListState state;

    public final int beforeContentPadding;

    public final int afterContentPadding;

    public final long constraints;

    public final LazyListItemProvider itemProvider;

    public final LazyMeasureScope measureScope;

    public final int maxItemCount;

    public LazyListMeasurer(LazyListItemProvider itemProvider, LazyMeasureScope density, int maxItemCount, LazyListState state, int beforeContentPadding, int afterContentPadding, long constraints) {
        this.density = density;
        this.state = state;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        // density and measureScope hold the same object, so layout direction and measurement come
        // from one scope.
        this.measureScope = density;
        this.maxItemCount = maxItemCount;
    }

    /** Measures the item at the given index; the constraints must fix the main axis size. */
    public final LazyListMeasuredItem measureItem(int index, int offset, int visibleItemsAfterSize, long childConstraints, int layoutWidth) {
        LazyListItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.itemContent.getContentType(index);
        // Measurement runs before the size check below, so it has already happened even when that
        // check throws.
        List placeables = this.measureScope.measure(index, childConstraints);
        int mainAxisSize;
        // Width is checked first, so when both width and height are fixed, the maximum width
        // becomes the main-axis size.
        if (ConstraintChecks.hasFixedWidth(childConstraints)) {
            mainAxisSize = ConstraintChecks.getMaxWidth(childConstraints);
        } else {
            if (!ConstraintChecks.hasFixedHeight(childConstraints)) {
                // Constraints that fix neither width nor height throw IllegalArgumentException,
                // and no measured item is built.
                throw new IllegalArgumentException("does not have fixed height");
            }
            mainAxisSize = ConstraintChecks.getMaxHeight(childConstraints);
        }
        // offset, visibleItemsAfterSize and layoutWidth are passed through unchanged; only the
        // key, content type, placeables and main-axis size are computed here.
        return new LazyListMeasuredItem(
            index,
            key,
            mainAxisSize,
            layoutWidth,
            this.density.layoutScope.getLayoutDirection(),
            this.beforeContentPadding,
            this.afterContentPadding,
            placeables,
            this.constraints,
            contentType,
            this.state.itemAnimator,
            childConstraints,
            offset,
            visibleItemsAfterSize
        );
    }
}
