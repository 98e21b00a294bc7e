package app.gif.frame;

public abstract class GifOptions {
  /**
   * Keyed by its name string. It defaults to DecodeFormat.DEFAULT.
   */
  public static final  load.Option DECODE_FORMAT= load.Option.of(load.DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

  /** Prevent animation with this value set to true. */
  public static final  load.Option DISABLE_ANIMATION= load.Option.of(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
