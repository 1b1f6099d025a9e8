package com.landaza.widget;

/**
 * Build-generated dimension IDs; names like dp_10 are resource names only. Read them with
 * getDimensionPixelSize to get pixels for the current density.
 */
public final class R$dimen {
    public static final int dp_1 = 0x7f0700e1;
    public static final int dp_10 = 0x7f0700e2;
    public static final int dp_16 = 0x7f0700fe;
    public static final int dp_21 = 0x7f07010b;
    public static final int dp_3 = 0x7f07011c;
    public static final int dp_40 = 0x7f07012d;
    public static final int dp_50 = 0x7f070138;
    public static final int dp_8 = 0x7f07014e;
    public static final int text_size_13 = 0x7f07056c;
    public static final int text_size_14 = 0x7f07056d;
    public static final int text_size_16 = 0x7f07056f;
    public static final int trade_line_half_padding = 0x7f07059a;
    public static final int trade_line_padding = 0x7f07059b;
    public static final int wheelview_textsize = 0x7f0705b9;
}
