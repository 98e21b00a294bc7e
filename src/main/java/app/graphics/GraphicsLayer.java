/*
 * Describes a drawable layer that records drawing commands once and replays them, with transform,
 * shadow, clipping and compositing properties that can be read back. Callers record content with a
 * density, layout direction, alignment and draw block, position the layer, then draw it onto a
 * canvas. The display list can be discarded and re-recorded later.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.Outline;

import callbacks.DrawCallback;

import render.DrawCanvas;

import unit.Density;
import unit.LayoutDirection;

public interface GraphicsLayer {
    /**
     * Shared factory reference exposed to every implementation through the interface.
     */
    TypeUtils FACTORY = TypeUtils.INSTANCE;

    void record(Density density, LayoutDirection layoutDirection, Alignment alignment, DrawCallback block);

    /**
     * Defaults to true; the render-node implementation asks its node instead, so it reports false
     * before the first recording and after a discard.
     */
    default boolean hasDisplayList() {
        return true;
    }

    float getAlpha();

    long getAmbientShadowColor();

    float getCameraDistance();

    int getCompositingStrategy();

    float getElevation();

    int getLayerType();

    Matrix getMatrix();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    long getSpotShadowColor();

    float getTranslationX();

    float getTranslationY();

    void setAlpha(float alpha);

    void setAmbientShadowColor(long color);

    void setCameraDistance(float distance);

    void setCompositingStrategy(int strategy);

    void setElevation(float elevation);

    void setOutline(Outline outline);

    void setPivot(long pivot);

    /**
     * The implementation reads the two ints as the left and top edges and the long as a packed
     * width and height.
     */
    void setPosition(int topLeft, int topRight, long bottomRight);

    void setRotationX(float rotation);

    void setRotationY(float rotation);

    void setRotationZ(float rotation);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setSpotShadowColor(long color);

    void setTranslationX(float translation);

    void setTranslationY(float translation);

    void draw(DrawCanvas canvas);

    void discardDisplayList();

    boolean isClipToBounds();

    void setClipToBounds(boolean clip);
}
