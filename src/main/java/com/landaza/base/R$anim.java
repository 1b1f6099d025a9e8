package com.landaza.base;

/**
 * Animation resource IDs for AnimationUtils.loadAnimation and overridePendingTransition. Each
 * number must match an entry in the resource table packaged with the app, or the lookup fails.
 */
public final class R$anim {
  public static final int bottom_dialog_left = 2130771982;

  public static final int bottom_popup_window_in = 2130771983;

  public static final int bottom_popup_window_out = 2130771984;

  public static final int item_animation_from_bottom = 2130772003;

  public static final int no_anim = 2130772025;

  public static final int parallax_slide_in_left = 2130772026;

  public static final int parallax_slide_in_right = 2130772027;

  public static final int parallax_slide_out_left = 2130772028;

  public static final int parallax_slide_out_right = 2130772029;

  public static final int slide_in_bottom = 2130772033;

  public static final int slide_in_left = 2130772034;

  /**
   * slide_in_left and slide_in_right are neighbours in value (2130772034, 2130772035), but other
   * pairs here are not, so don't derive one ID from another.
   */
  public static final int slide_in_right = 2130772035;

  public static final int slide_out_bottom = 2130772037;

  public static final int slide_out_left = 2130772038;

  public static final int slide_out_left_origin = 2130772039;

  public static final int slide_out_right = 2130772040;

  public static final int slide_out_right_origin = 2130772041;

  public static final int top_popup_window_in = 2130772042;

  public static final int top_popup_window_out = 2130772043;
}
