package com.landaza.base;

/**
 * Each int[] lists attribute IDs for obtainStyledAttributes. Each Name_attr constant is the
 * position of that attribute in its array, and the TypedArray is read by that position.
 */
public final class R$styleable {
  public static final int[] AdaptiveScrollingRecycleView = new int[] {
    R$attr.containerFragmentIndex
  };

  public static final int AdaptiveScrollingRecycleView_containerFragmentIndex = 0;

  /**
   * The attribute IDs in each array rise in value, as in adaptiveScrollingType (2130968621) before
   * scrollingRoot (2130969995). A new attribute goes in at its place by ID, and every index after
   * it rises by one.
   */
  public static final int[] AdaptiveScrollingViewGroup = new int[] {
    R$attr.adaptiveScrollingType,
    R$attr.scrollingRoot
  };

  public static final int AdaptiveScrollingViewGroup_adaptiveScrollingType = 0;

  /**
   * scrollingRoot is index 1 only because it is second in the array above. Reordering the array
   * without updating these constants reads one attribute's value as the other's.
   */
  public static final int AdaptiveScrollingViewGroup_scrollingRoot = 1;

  public static final int[] EditableTextView = new int[] {
    R$attr.clearable
  };

  public static final int EditableTextView_clearable = 0;

  public static final int[] PlaceholderView = new int[] {
    R$attr.name,
    R$attr.tag
  };

  public static final int PlaceholderView_name = 0;

  public static final int PlaceholderView_tag = 1;

  public static final int[] RuleEditText = new int[] {
    R$attr.rule
  };

  public static final int RuleEditText_rule = 0;

  /**
   * changeIcon, showIcon and toast ascend by ID (2130968807, 2130970054, 2130970424), matching
   * indexes 0, 1 and 2 below.
   */
  public static final int[] ToastTextView = new int[] {
    R$attr.changeIcon,
    R$attr.showIcon,
    R$attr.toast
  };

  public static final int ToastTextView_changeIcon = 0;

  public static final int ToastTextView_showIcon = 1;

  public static final int ToastTextView_toast = 2;

  public static final int[] VerticalTextView = new int[] {
    R$attr.direction
  };

  public static final int VerticalTextView_direction = 0;
}
