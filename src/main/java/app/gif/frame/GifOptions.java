/*
 * Declares two memory-only Glide options keyed by strings: a decode format that defaults to
 * DecodeFormat.DEFAULT, and a flag, false by default, that StreamGifDecoder.handles checks.
 */
package app.gif.frame;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
  public static final  Option DECODE_FORMAT= Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /** Prevent animation with this value set to true. */
  public static final  Option DISABLE_ANIMATION= Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
