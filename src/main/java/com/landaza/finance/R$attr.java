package com.landaza.finance;

/**
 * Attribute ids assigned by the Android resource build, not written by hand, and an edit here is
 * overwritten on the next build. Every field is a static final int, so the Java compiler copies
 * the value into each class that reads it. A class compiled against an older build keeps the old
 * number until it is rebuilt. The values can change from one build to the next, so never save them
 * anywhere meant to outlive the install, such as preferences or a server. An attribute id names a
 * slot, not a value. Resolve it through the current theme or a styled-attribute lookup before
 * using the result as a color, size or flag.
 */
public final class R$attr {
  /**
   * 金额颜色
   */
  public static final int amountTextColor = 0x7f040041;

  /**
   * 字体允许的最大大小
   */
  public static final int autoMaxTextSize = 0x7f04005c;

  /**
   * 字体允许的最小大小
   */
  public static final int autoMinTextSize = 0x7f04005d;

  /**
   * 最大尺寸文本
   */
  public static final int autoSizeMaxTextSize = 0x7f04005f;

  /**
   * 最小尺寸文本
   */
  public static final int autoSizeMinTextSize = 0x7f040060;

  /**
   * 尺寸调整步长
   */
  public static final int autoSizeStep = 0x7f040062;

  /**
   * 每次迭代字体的变化大小
   */
  public static final int autoStep = 0x7f040065;

  /**
   * 业务名称
   */
  public static final int bizName = 0x7f040099;

  /**
   * 居中方式
   */
  public static final int centerInHorizontal = 0x7f0400e4;

  /**
   * A separate attribute from dialogActionType and dialogConfirmType, with its own id, so setting
   * one in a layout or style does not set the others. Read it through the same styled-attribute
   * lookup as the rest of the dialog attributes.
   */
  public static final int dialogActionFAQType = 0x7f0401e7;

  /**
   * Like every id in this class, this is only the attribute's key. Passing it where a color,
   * string or drawable resource id is expected compiles, because both are plain ints, but does not
   * resolve to the value the style set.
   */
  public static final int dialogActionType = 0x7f0401e8;

  /**
   * 取消按钮文言
   */
  public static final int dialogBtnCancelText = 0x7f0401e9;

  /**
   * 弹窗类型
   */
  public static final int dialogConfirmType = 0x7f0401eb;

  /**
   * 是否可选中
   */
  public static final int enableSelect = 0x7f040235;

  /**
   * 标题字词后的字符串
   */
  public static final int endHint = 0x7f040237;

  /**
   * 是否隐藏长按
   */
  public static final int hideLongClick = 0x7f0402d2;

  /**
   * 提示文字
   */
  public static final int hint = 0x7f0402d7;

  /**
   * 提示文字大小
   */
  public static final int hintSize = 0x7f0402db;

  /**
   * 指示器的颜色
   */
  public static final int indicatorColor = 0x7f040305;

  /**
   * 指示器是否左对齐
   */
  public static final int isIndicatorAlignLeft = 0x7f040314;

  /**
   * 指示器是否在进度区域之外
   */
  public static final int isIndicatorOutsideProgressRect = 0x7f040315;

  /**
   * 价格是否在左边
   */
  public static final int isPriceLeft = 0x7f04031b;

  /**
   * 当前的进度条是左边的还是右边的
   */
  public static final int isProgressAlignLeft = 0x7f04031c;

  /**
   * 对应布局文件
   */
  public static final int layoutProvider = 0x7f040374;

  /**
   * 布局位置
   */
  public static final int layout_position = 0x7f0403bf;

  /**
   * 最大值
   */
  public static final int max = 0x7f040445;

  /**
   * 最小值
   */
  public static final int min = 0x7f040458;

  /**
   * 每个item的间距
   */
  public static final int orderBookItemGap = 0x7f0404d2;

  /**
   * 每个item的高度
   */
  public static final int orderBookItemHeight = 0x7f0404d3;

  /**
   * 方向
   */
  public static final int orientation = 0x7f0404d5;

  /**
   * 价格颜色
   */
  public static final int priceTextColor = 0x7f040514;

  /**
   * 进度条的颜色
   */
  public static final int progressColor = 0x7f040519;

  /**
   * 滑动条对齐方式
   */
  public static final int rsb_gravity = 0x7f040550;

  /**
   * 进度条指示器箭头的大小
   */
  public static final int rsb_indicator_arrow_size = 0x7f040551;

  /**
   * 进度指示器背景颜色
   */
  public static final int rsb_indicator_background_color = 0x7f040552;

  /**
   * 进度指示器渐变颜色结束值
   */
  public static final int rsb_indicator_background_color_end = 0x7f040553;

  /**
   * 进度指示器渐变颜色起始值
   */
  public static final int rsb_indicator_background_color_start = 0x7f040554;

  /**
   * 指示器背景是否渐变
   */
  public static final int rsb_indicator_background_gradient = 0x7f040555;

  /**
   * 指示器drawable资源
   */
  public static final int rsb_indicator_drawable = 0x7f040556;

  /**
   * 进度指示器高度
   */
  public static final int rsb_indicator_height = 0x7f040557;

  /**
   * 指示器外边距
   */
  public static final int rsb_indicator_margin = 0x7f040558;

  /**
   * 指示器内边距下
   */
  public static final int rsb_indicator_padding_bottom = 0x7f040559;

  /**
   * 指示器内边距左
   */
  public static final int rsb_indicator_padding_left = 0x7f04055a;

  /**
   * 指示器内边距右
   */
  public static final int rsb_indicator_padding_right = 0x7f04055b;

  /**
   * 指示器内边距上
   */
  public static final int rsb_indicator_padding_top = 0x7f04055c;

  /**
   * 指示器圆角半径
   */
  public static final int rsb_indicator_radius = 0x7f04055d;

  /**
   * 指示器显示模式
   */
  public static final int rsb_indicator_show_mode = 0x7f04055e;

  /**
   * 进度指示器文字颜色
   */
  public static final int rsb_indicator_text_color = 0x7f04055f;

  /**
   * 进度指示器文字大小
   */
  public static final int rsb_indicator_text_size = 0x7f040560;

  /**
   * 进度指示器宽度
   */
  public static final int rsb_indicator_width = 0x7f040561;

  /**
   * 设定最大值
   */
  public static final int rsb_max = 0x7f040562;

  /**
   * 设定最小值
   */
  public static final int rsb_min = 0x7f040563;

  /**
   * 最小间隔
   */
  public static final int rsb_min_interval = 0x7f040564;

  /**
   * 滑动条模式
   */
  public static final int rsb_mode = 0x7f040565;

  /**
   * 进度条颜色
   */
  public static final int rsb_progress_color = 0x7f040566;

  /**
   * 默认进度条颜色
   */
  public static final int rsb_progress_default_color = 0x7f040567;

  /**
   * 进度条drawable资源
   */
  public static final int rsb_progress_drawable = 0x7f040568;

  /**
   * 默认进度条drawable
   */
  public static final int rsb_progress_drawable_default = 0x7f040569;

  /**
   * 进度条高度
   */
  public static final int rsb_progress_height = 0x7f04056a;

  /**
   * 进度条圆角半径
   */
  public static final int rsb_progress_radius = 0x7f04056b;

  /**
   * 步进自动吸附
   */
  public static final int rsb_step_auto_bonding = 0x7f04056c;

  /**
   * 设定分隔断点的颜色
   */
  public static final int rsb_step_color = 0x7f04056d;

  /**
   * 步进默认drawable
   */
  public static final int rsb_step_default_drawable = 0x7f04056e;

  /**
   * 步进drawable
   */
  public static final int rsb_step_drawable = 0x7f04056f;

  /**
   * 步进高度
   */
  public static final int rsb_step_height = 0x7f040570;

  /**
   * 步进圆角半径
   */
  public static final int rsb_step_radius = 0x7f040571;

  /**
   * 步进宽度
   */
  public static final int rsb_step_width = 0x7f040572;

  /**
   * 设定分隔断点的个数
   */
  public static final int rsb_steps = 0x7f040573;

  /**
   * 滑块drawable资源
   */
  public static final int rsb_thumb_drawable = 0x7f040574;

  /**
   * 滑块高度
   */
  public static final int rsb_thumb_height = 0x7f040575;

  /**
   * 滑块未激活drawable资源
   */
  public static final int rsb_thumb_inactivated_drawable = 0x7f040576;

  /**
   * 滑块放大倍数
   */
  public static final int rsb_thumb_scale_ratio = 0x7f040577;

  /**
   * 滑块宽度
   */
  public static final int rsb_thumb_width = 0x7f040578;

  /**
   * 刻度标记 排列方式
   */
  public static final int rsb_tick_mark_gravity = 0x7f040579;

  /**
   * 刻度文字（区间内）颜色
   */
  public static final int rsb_tick_mark_in_range_text_color = 0x7f04057a;

  /**
   * 刻度 布局的排列方式
   */
  public static final int rsb_tick_mark_layout_gravity = 0x7f04057b;

  /**
   * 刻度标记模式
   */
  public static final int rsb_tick_mark_mode = 0x7f04057c;

  /**
   * 刻度标记数量
   */
  public static final int rsb_tick_mark_number = 0x7f04057d;

  /**
   * 刻度文字数组
   */
  public static final int rsb_tick_mark_text_array = 0x7f04057e;

  /**
   * 刻度文字颜色
   */
  public static final int rsb_tick_mark_text_color = 0x7f04057f;

  /**
   * 刻度文字与刻度之间的 距离
   */
  public static final int rsb_tick_mark_text_margin = 0x7f040580;

  /**
   * 刻度文字大小
   */
  public static final int rsb_tick_mark_text_size = 0x7f040581;

  /**
   * 缩放比例
   */
  public static final int scale = 0x7f040584;

  /**
   * 显示指示器
   */
  public static final int showIndicator = 0x7f0405c7;

  /**
   * 标题字词前的字符串
   */
  public static final int startHint = 0x7f040643;

  /**
   * tif的圆角样式
   */
  public static final int tifCornerStyle = 0x7f040720;

  /**
   * 单位
   */
  public static final int unit = 0x7f04076e;

  /**
   * 一屏显示的条目的数量
   */
  public static final int visibleCount = 0x7f040780;
}
