/*
 * Holds named int constants for other code to reference as identifiers, grouped by name prefix
 * with consecutive values inside each group. Most are compile-time constants that javac copies
 * into each class that uses them. The three fastscroll fields are blank finals set in the static
 * initializer, so users read them from this class when it is initialized.
 */
package app.dimens;

public final class Dimen {
  /**
   * As a compile-time constant, this value is inlined at each use site, so changing it means
   * recompiling every user.
   */
  public static final int compat_button_inset_horizontal_material = 2131099732;

  public static final int compat_button_inset_vertical_material = 2131099733;

  public static final int compat_button_padding_horizontal_material = 2131099734;

  public static final int compat_button_padding_vertical_material = 2131099735;

  public static final int compat_control_corner_material = 2131099736;

  public static final int compat_notification_large_icon_max_height = 2131099737;

  public static final int compat_notification_large_icon_max_width = 2131099738;

  /**
   * Blank final: the static block must assign it exactly once, or compilation fails.
   */
  public static final int fastscroll_default_thickness;

  public static final int fastscroll_margin;

  public static final int fastscroll_minimum_range;

  /**
   * Three consecutive values, one per item_touch_helper name.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099801;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131099802;

  public static final int item_touch_helper_swipe_escape_velocity = 2131099803;

  /**
   * Fifteen consecutive values run through notification_top_pad_large_text.
   */
  public static final int notification_action_icon_size = 2131099853;

  public static final int notification_action_text_size = 2131099854;

  public static final int notification_big_circle_margin = 2131099855;

  public static final int notification_content_margin_start = 2131099856;

  public static final int notification_large_icon_height = 2131099857;

  public static final int notification_large_icon_width = 2131099858;

  public static final int notification_main_column_padding_top = 2131099859;

  public static final int notification_media_narrow_margin = 2131099860;

  public static final int notification_right_icon_size = 2131099861;

  public static final int notification_right_side_padding_top = 2131099862;

  public static final int notification_small_icon_background_padding = 2131099863;

  public static final int notification_small_icon_size_as_large = 2131099864;

  public static final int notification_subtext_size = 2131099865;

  public static final int notification_top_pad = 2131099866;

  public static final int notification_top_pad_large_text = 2131099867;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Since these are not constants, they cannot serve as switch case labels.
    fastscroll_default_thickness = 2131099791;
    fastscroll_margin = 2131099792;
    fastscroll_minimum_range = 2131099793;
  }
}
