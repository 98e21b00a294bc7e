/*
 * Implements the layer on an Android RenderNode, keeping each property in a field so getters
 * answer without querying the node. Every setter stores the value and then pushes it to the node.
 * The node's edges come from setPosition, and record draws into a recording canvas that the
 * holder's wrapper points at for the duration of the draw block. Clipping keeps the requested flag
 * and the outline's presence separate, and updateClipState derives which of the two node clip
 * modes is active from both.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import callbacks.DrawCallback;

import drawcontext.DrawParams;

import drawing.LayerDrawScope;

import geometry.Offsets;

import render.CanvasHolder;
import render.CanvasWrapper;
import render.Color2;
import render.Color3;
import render.DrawCanvas;
import render.NativeCanvases;
import render.RenderNodes;

import unit.Density;
import unit.LayoutDirection;

public final class GraphicsLayerImpl implements GraphicsLayer {
    public final RenderNode renderNode;

    /**
     * Fixed at 3 by the constructor; setCompositingStrategy compares against it when picking a
     * render mode.
     */
    public final int layerType;

    public float alpha;

    public float scaleX;

    public float scaleY;

    public float translationX;

    public float translationY;

    public float rotationX;

    public float rotationY;

    public float rotationZ;

    public float elevation;

    public float cameraDistance;

    /**
     * Packed size derived in setPosition and handed to the draw scope on each record; it stays 0
     * until setPosition runs.
     */
    public long size;

    public long ambientShadowColor;

    public long spotShadowColor;

    /**
     * True while a non-null outline is set; this decides whether a clip request clips to bounds or
     * to the outline.
     */
    public boolean hasOutline;

    public int compositingStrategy;

    /**
     * Requested clip flag as returned by isClipToBounds, not necessarily what the node applies.
     */
    public boolean clip;

    public final CanvasHolder canvasHolder;

    public final LayerDrawScope drawScope;

    /**
     * Last clip-to-bounds value pushed to the node, so an unchanged value is not sent again.
     */
    public boolean clipToBoundsApplied;

    public boolean clipToOutlineApplied;

    /**
     * Allocated on the first getMatrix call and reused afterwards.
     */
    public Matrix matrix;

    public GraphicsLayerImpl() {
        CanvasHolder holder = new CanvasHolder();
        LayerDrawScope scope = new LayerDrawScope();
        this.canvasHolder = holder;
        this.drawScope = scope;
        RenderNode node = RenderNodes.create();
        this.renderNode = node;
        this.size = 0L;
        RenderNodes.configure(node);
        // Mode 0 means the default setup: no compositing layer, overlapping rendering on.
        applyRenderMode(node, 0);
        this.alpha = 1.0f;
        this.layerType = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // Spot and ambient colours start equal; only the fields are set here, and the node
        // receives a colour only when a setter is called.
        long shadowColor = Color3.DEFAULT_SHADOW_COLOR;
        this.spotShadowColor = shadowColor;
        this.ambientShadowColor = shadowColor;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    // Mode 1 and mode 2 select the two non-default layer setups; anything else restores the default
    public static void applyRenderMode(RenderNode node, int mode) {
        if (mode == 1) {
            RenderNodes.enableCompositingLayer(node);
            RenderNodes.enableOverlappingRendering(node);
        } else if (mode == 2) {
            RenderNodes.disableCompositingLayer(node);
            RenderNodes.disableOverlappingRendering(node);
        } else {
            RenderNodes.disableCompositingLayer(node);
            RenderNodes.enableOverlappingRendering(node);
        }
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void draw(DrawCanvas canvas) {
        // Replays whatever the node last recorded; nothing is drawn again from the draw block.
        NativeCanvases.nativeCanvas(canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final void setRotationX(float rotation) {
        this.rotationX = rotation;
        RenderNodes.setRotationX(this.renderNode, rotation);
    }

    @Override
    public final void setPivot(long value) {
        // When the helper check on the packed value holds, the node's pivot is reset; otherwise
        // the x and y halves are applied as separate pivot coordinates.
        if (com.bumptech.glide.c_2.z(value)) {
            RenderNodes.resetPivot(this.renderNode);
        } else {
            RenderNode renderNode = this.renderNode;
            RenderNodes.setPivotX(renderNode, Offsets.getX(value));
            RenderNodes.setPivotY(renderNode, Offsets.getY(value));
        }
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final void setCompositingStrategy(int value) {
        this.compositingStrategy = value;
        // Strategy 1, or any layer type other than 3, forces mode 1. Otherwise the strategy itself
        // becomes the mode, so with layer type 3 a value of 2 turns both the compositing layer and
        // overlapping rendering off, and 0 restores the default.
        if (value == 1 || this.layerType != 3) {
            applyRenderMode(this.renderNode, 1);
        } else {
            applyRenderMode(this.renderNode, value);
        }
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, Alignment alignment, DrawCallback block) {
        LayerDrawScope scope = this.drawScope;
        RenderNode renderNode = this.renderNode;
        // beginRecording must be matched by endRecording, which the finally block guarantees even
        // if the draw block throws.
        final RecordingCanvas beginRecording = renderNode.beginRecording();
        try {
            CanvasHolder holder = this.canvasHolder;
            CanvasWrapper wrapper = holder.canvas;
            Canvas previousCanvas = wrapper.nativeCanvas;
            // Draw into the recording canvas, then restore the previous one
            wrapper.nativeCanvas = beginRecording;
            DrawParams params = scope.drawParams;
            params.setDensity(density);
            params.setLayoutDirection(layoutDirection);
            params.alignment = alignment;
            // The scope sees the size set by the latest setPosition, so positioning before
            // recording gives the block the right bounds; otherwise it sees 0.
            params.setSize(this.size);
            params.setCanvas(wrapper);
            block.invoke(scope);
            holder.canvas.nativeCanvas = previousCanvas;
        } finally {
            renderNode.endRecording();
        }
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    /**
     * Exactly one clip mode can be on, and only while clip is true: without an outline the node
     * clips to its bounds, with one it clips to the outline. Example: clip true and an outline set
     * gives bounds false and outline true. Only changed values reach the node.
     */
    public final void updateClipState() {
        boolean clipToBounds = this.clip && !this.hasOutline;
        boolean clipToOutline = this.clip && this.hasOutline;
        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            RenderNodes.setClipToBounds(this.renderNode, clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            RenderNodes.setClipToOutline(this.renderNode, clipToOutline);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setTranslationY(float translation) {
        this.translationY = translation;
        RenderNodeCompat.setTranslationY(this.renderNode, translation);
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setScaleX(float scale) {
        this.scaleX = scale;
        RenderNodes.setScaleX(this.renderNode, scale);
    }

    @Override
    public final void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        RenderNodes.setCameraDistance(this.renderNode, distance);
    }

    @Override
    public final void setElevation(float elevation) {
        this.elevation = elevation;
        RenderNodes.setElevation(this.renderNode, elevation);
    }

    @Override
    public final void setRotationY(float rotation) {
        this.rotationY = rotation;
        RenderNodeCompat.setRotationY(this.renderNode, rotation);
    }

    @Override
    public final boolean isClipToBounds() {
        return this.clip;
    }

    @Override
    public final void setRotationZ(float rotation) {
        this.rotationZ = rotation;
        RenderNodeCompat.setRotationZ(this.renderNode, rotation);
    }

    @Override
    public final void setScaleY(float scale) {
        this.scaleY = scale;
        RenderNodes.setScaleY(this.renderNode, scale);
    }

    @Override
    public final void setOutline(Outline outline) {
        RenderNodeCompat.setOutline(this.renderNode, outline);
        // A null outline clears the flag, so an active clip falls back to the layer bounds.
        this.hasOutline = outline != null;
        updateClipState();
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        RenderNodes.setAlpha(this.renderNode, alpha);
    }

    @Override
    public final void setTranslationX(float translation) {
        this.translationX = translation;
        RenderNodeCompat.setTranslationX(this.renderNode, translation);
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    /**
     * Right and bottom are the left and top plus the unpacked width and height. Example: left 10,
     * top 20, width 100 and height 50 give right 110 and bottom 70.
     */
    @Override
    public final void setPosition(int topLeft, int topRight, long bottomRight) {
        // The long packs width in the high 32 bits and height in the low 32 bits
        RenderNodeCompat.setPosition(this.renderNode, topLeft, topRight, (int) (bottomRight >> 32) + topLeft, (int) (bottomRight & 4294967295L) + topRight);
        // The stored size is derived from the packed value by a helper rather than taken from the
        // computed edges.
        this.size = com.bumptech.glide.d_2.L(bottomRight);
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        // The node takes an int ARGB colour, while the getter returns the stored long value
        // unchanged.
        RenderNodeCompat.setAmbientShadowColor(this.renderNode, Color2.toArgb(color));
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final void setClipToBounds(boolean clip) {
        // Whether the node clips to bounds or to the outline is settled by updateClipState.
        this.clip = clip;
        updateClipState();
    }

    @Override
    public final void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        RenderNodeCompat.setSpotShadowColor(this.renderNode, Color2.toArgb(color));
    }

    @Override
    public final Matrix getMatrix() {
        // The same Matrix instance is refilled from the node on every call, so a result kept by a
        // caller is overwritten by the next call.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }
}
