package com.landaza.base;

/**
 * Attribute IDs. The R$styleable arrays hold these same values, so a changed number here must be
 * changed there too.
 */
public final class R$attr {
  public static final int adaptiveScrollingType = 2130968621;

  public static final int changeIcon = 2130968807;

  public static final int clearable = 2130968861;

  public static final int containerFragmentIndex = 2130968970;

  public static final int direction = 2130969076;

  public static final int name = 2130969779;

  public static final int rule = 2130969986;

  public static final int scrollingRoot = 2130969995;

  public static final int showIcon = 2130970054;

  public static final int tag = 2130970279;

  public static final int toast = 2130970424;
}
