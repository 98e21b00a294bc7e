/*
 * Holds fixed arrays of Android attribute resource ids. Each array mixes framework ids from
 * android.R.attr with literal numeric ids, or uses only one of the two. Because the class is
 * abstract and has only static members, it serves purely as a holder and is never instantiated
 * directly.
 */
package ui.styleable;

public abstract class StyleableAttrs {
  /**
   * Five entries: three framework ids followed by two literals.
   */
  public static final int[] TEXT_APPEARANCE_ATTRS =
      new int[] {
        android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 0x7f030034, 0x7f03027b,
      };
  /**
   * Seven entries, all numeric literals, with no framework ids.
   */
  public static final int[] SWITCH_ATTRS =
      new int[] {
        0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030217,
      };
  /**
   * Ten entries: five framework font ids first, then five literals.
   */
  public static final int[] COMPOUND_BUTTON_ATTRS =
      new int[] {
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        0x7f03020f,
        0x7f030218,
        0x7f030219,
        0x7f03021a,
        0x7f030500,
      };
  /**
   * Twelve framework gradient attribute ids and no literals.
   */
  public static final int[] VIEW_ATTRS =
      new int[] {
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
        android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
        android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX,
        android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
      };
  /**
   * Only two framework ids, color and offset.
   */
  public static final int[] CHECK_ATTRS =
      new int[] {
        android.R.attr.color, android.R.attr.offset,
      };
}
