/*
 * Reads and writes ambient and spot shadow colours as int values on the android.view RenderNode
 * type, through one shared stateless instance.
 */
package app.graphics;

import android.view.RenderNode;

public final class RenderNodeShadowColors {
    public static final RenderNodeShadowColors instance = new RenderNodeShadowColors();

    public final int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public final void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
