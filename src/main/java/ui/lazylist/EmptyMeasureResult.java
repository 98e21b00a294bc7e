package ui.lazylist;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Measure result with no size, no alignment lines and nothing to place.
 */
public final class EmptyMeasureResult implements MeasureResult {

    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    /**
     * With zero size there is nothing to place, so this is left empty.
     */
    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
