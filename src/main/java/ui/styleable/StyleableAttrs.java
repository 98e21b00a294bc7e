package ui.styleable;

/**
 * Shared int tables. final fixes each array reference but not its entries. Entry order and values
 * are kept exactly as listed.
 */
public abstract class StyleableAttrs {
  public static final int[] TEXT_APPEARANCE_ATTRS =
      new int[] {
        0x10101a5, 0x101031f, 0x1010647, 0x7f030034, 0x7f03027b,
      };
  public static final int[] SWITCH_ATTRS =
      new int[] {
        0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030217,
      };
  public static final int[] COMPOUND_BUTTON_ATTRS =
      new int[] {
        0x1010532,
        0x1010533,
        0x101053f,
        0x101056f,
        0x1010570,
        0x7f03020f,
        0x7f030218,
        0x7f030219,
        0x7f03021a,
        0x7f030500,
      };
  public static final int[] VIEW_ATTRS =
      new int[] {
        0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b,
        0x1010510, 0x1010511, 0x1010512, 0x1010513,
      };
  public static final int[] CHECK_ATTRS =
      new int[] {
        0x10101a5, 0x1010514,
      };
}
