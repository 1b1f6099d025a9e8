package com.landaza.finance;

/**
 * Generated animation ids. They can change between builds, so never store them.
 */
public final class R$anim {
  /**
   * 截图页面退出动画
   */
  public static final int finance_screenshot_out_down = 0x7f010021;
}
