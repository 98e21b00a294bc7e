/*
 * Drives GIF animation frame by frame. loadNextFrame reads the current frame's delay from the
 * decoder header, advances the decoder's frame index in a loop, and starts an image request. The
 * request's target is a GifFrame bound to a main-thread handler and stamped with the time the
 * frame is due. onFrameReady takes a finished frame, makes it current, updates each registered
 * GifDrawable, hands the replaced frame to the handler and calls loadNextFrame again, so loading
 * runs as a chain. isStarted, isLoadPending and isCleared gate that chain, and a frame that
 * finishes while stopped waits in pendingFrame.
 */
package app.gif.frame;

import engine.CacheStrategy;

import util.BitmapUtil;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.k;

import java.util.ArrayList;

public final class GifFrameLoader {
    /**
     * Registered drawables; onFrameReady casts each entry to GifDrawable and visits them from last
     * to first.
     */
    public final ArrayList callbacks;
    public final Handler handler;
    public boolean isCleared;
    public boolean isLoadPending;
    public boolean isStarted;
    /**
     * The caller's first frame, kept until the first decoded frame with a resource arrives, then
     * returned to the bitmap pool.
     */
    public Bitmap firstFrameBitmap;
    public final gifdecoder.GifDecoder gifDecoder;
    public GifFrame currentFrame;
    /**
     * Target of the request in flight, whereas pendingFrame holds a finished frame that arrived
     * while stopped.
     */
    public GifFrame nextFrame;
    public GifFrame pendingFrame;
    public final k requestManager;
    public com.bumptech.glide.i_2 requestBuilder;
    public final pool.BitmapPool bitmapPool;
    public int byteSize;
    public int frameWidth;
    public int frameHeight;

    /**
     * Frame requests skip the disk and memory caches and are sized to the first frame, so each
     * frame is decoded afresh at that size; the unit transformation is added last through
     * setFrameTransformation.
     */
    public GifFrameLoader(com.bumptech.glide.b_2 glide, gifdecoder.GifDecoder gifDecoder, int firstFrameWidth, int firstFrameHeight, Bitmap firstFrame) {
        resource.UnitTransformation transformation = resource.UnitTransformation.INSTANCE;
        pool.BitmapPool bitmapPool = glide.a;
        ContextWrapper containContext = glide.c;
        k requestManager = com.bumptech.glide.b_2.c(containContext.getBaseContext());
        com.bumptech.glide.i_2 requestBuilder = com.bumptech.glide.b_2.c(containContext.getBaseContext()).a();
        CacheStrategy strategy = CacheStrategy.NONE;
        com.bumptech.glide.i_2 configuredBuilder = requestBuilder.a(((request.RequestOptions)((request.RequestOptions)((request.RequestOptions)(new request.RequestOptions()).diskCacheStrategy(strategy)).useAnimationPool()).skipMemoryCache()).override(firstFrameWidth,firstFrameHeight));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this,0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = configuredBuilder;
        this.gifDecoder = gifDecoder;
        this.setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (!this.isStarted || this.isLoadPending) {
            return;
        }
        // A parked frame is delivered at once instead of decoding a new one.
        GifFrame currentFrame = pendingFrame;
        if (currentFrame != null) {
            pendingFrame = null;
            onFrameReady(currentFrame);
            return;
        }
        // Set before the request so that further calls return early until onFrameReady clears it.
        isLoadPending = true;
        gifdecoder.GifDecoder decoder = gifDecoder;
        gifdecoder.GifHeader header = decoder.header;
        // Delay of the current frame: 0 without frames or index, -1 for an index past the end
        int delay = 0;
        // For example, with 3 frames and index 1 the delay is frames[1].delay; index -1 leaves it
        // at 0.
        int frameCount = header.frameCount;
        if (frameCount > 0) {
            int index = decoder.frameIndex;
            if (index >= 0) {
                if (index >= 0 && index < frameCount) {
                    delay = ((gifdecoder.GifFrameInfo) header.frames.get(index)).delay;
                } else {
                    delay = -1;
                }
            }
        }
        long targetTime = SystemClock.uptimeMillis() + delay;
        int currentIndex = decoder.frameIndex;
        int totalFrames = decoder.header.frameCount;
        // Wraps around: with 3 frames index 2 becomes 0, and the first call, from index -1, also
        // gives 0.
        int nextIndex = (currentIndex + 1) % totalFrames;
        decoder.frameIndex = nextIndex;
        nextFrame = new GifFrame(handler, nextIndex, targetTime);
        // A fresh random signature gives each frame request its own cache key.
        com.bumptech.glide.i_2 frameRequest = requestBuilder.a(new request.RequestOptions().signature(new signature.ObjectKey(Math.random())));
        frameRequest.w(decoder).v(nextFrame);
    }

    public final void onFrameReady(GifFrame delayTarget) {
        // Cleared first so that the loadNextFrame call at the end can start the next load.
        isLoadPending = false;
        boolean isCleared = this.isCleared;
        Handler handler = this.handler;
        if (isCleared) {
            // After clearing, the frame goes to the handler as message 2 and no further load
            // starts.
            handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        if (!this.isStarted) {
            // Kept so that loadNextFrame can deliver it once playback starts again.
            pendingFrame = delayTarget;
            return;
        }
        // A frame without a resource changes nothing on screen but still lets loading continue.
        if (delayTarget.resource != null) {
            Bitmap bitmap = this.firstFrameBitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrameBitmap = null;
            }
            GifFrame currentFrame = this.currentFrame;
            this.currentFrame = delayTarget;
            for (int size = this.callbacks.size() - 1; size >= 0; size--) {
                GifDrawableCallback loadCallback = (GifDrawableCallback) this.callbacks.get(size);
                GifDrawable drawable = (GifDrawable) loadCallback;

                // Follow the callback chain up to the outermost owner of the drawable
                android.graphics.drawable.Drawable.Callback callback = drawable.getCallback();
                while (callback instanceof android.graphics.drawable.Drawable) {
                    android.graphics.drawable.Drawable showingDrawable = (android.graphics.drawable.Drawable)callback;
                    callback = showingDrawable.getCallback();
                }
                // With no owner at the top of the chain, nothing can show the drawable, so it is
                // stopped.
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameLoader frameLoader = (GifFrameLoader) drawable.state.frameLoader;
                    GifFrame frameLoader1 = frameLoader.currentFrame;
                    // One loop is counted each time the last frame is shown, for example index 9
                    // of 10 frames; a missing current frame counts as -1.
                    if ((frameLoader1 != null ? frameLoader1.index : -1) == frameLoader.gifDecoder.header.frameCount - 1) {
                        ++drawable.loopCount;
                    }
                    int maxLoopCount = drawable.maxLoopCount;
                    // A value of -1 means no limit; with a maximum of 3 the drawable stops once
                    // the third loop completes.
                    if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                        drawable.stop();
                    }
                }
            }
            // The replaced frame goes to the handler only after every drawable has moved to the
            // new one.
            if (currentFrame != null) {
                handler.obtainMessage(2, currentFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void setFrameTransformation(load.Transformation transformation, Bitmap firstFrame) {
        // Both arguments must be non-null; the first frame also sets byteSize, frameWidth and
        // frameHeight.
        util.Preconditions.checkNotNull(transformation, "Argument must not be null");
        util.Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrameBitmap = firstFrame;
        this.requestBuilder = this.requestBuilder.a(new request.RequestOptions().transform(transformation));
        this.byteSize = BitmapUtil.getByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
