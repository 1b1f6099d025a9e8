package com.landaza.launcher;

/**
 * These attribute IDs appear again, in this same order, in R$styleable.BackdropBlurLayout, so the
 * two lists must be kept in step.
 */
public final class R$attr {
    public static final int blurRadius = 2130968731;
    public static final int blurTarget = 2130968732;
    public static final int overlayColor = 2130969816;
    public static final int topHighlightColor = 2130970435;
    public static final int topHighlightThickness = 2130970436;
}
