package com.landaza.widget;

/**
 * Build-generated IDs of custom XML attributes. R$styleable arrays list these IDs, so an
 * attribute's ID and its styleable index are different numbers. Pass the index, not this ID, to
 * TypedArray getters.
 */
public final class R$attr {
    public static final int adaptiveScrollingType = 0x7f04002d;
    public static final int clearable = 0x7f04011d;
    public static final int collapseSuffix = 0x7f04012f;
    public static final int collapseSuffixColor = 0x7f040130;
    public static final int collapseSuffixInNewLine = 0x7f040131;
    public static final int containerFragmentIndex = 0x7f04018a;
    public static final int dialogBtnText = 0x7f0401ea;
    public static final int dialogTitle = 0x7f0401f3;
    public static final int direction = 0x7f0401f4;
    public static final int empty_title = 0x7f040230;
    public static final int enable = 0x7f040231;
    public static final int expandSuffix = 0x7f040254;
    public static final int expandSuffixColor = 0x7f040255;
    public static final int marginHorizontal = 0x7f040409;
    public static final int maxHeight = 0x7f04044a;
    public static final int maxLines = 0x7f04044d;
    public static final int rcl_cornerRadius = 0x7f04053a;
    public static final int rule = 0x7f040582;
    public static final int scrollingRoot = 0x7f04058b;
    public static final int showDialogTitle = 0x7f0405c0;
    public static final int showLine = 0x7f0405c9;
    public static final int showUnderline = 0x7f0405d4;
    public static final int sv_disable_choice_tint_color = 0x7f040675;
    public static final int sv_enable_choice_tint_color = 0x7f040676;
    public static final int sv_left_choice_icon_src = 0x7f040677;
    public static final int sv_left_choice_text1 = 0x7f040678;
    public static final int sv_left_choice_text2 = 0x7f040679;
    public static final int sv_leftmost_hover_color = 0x7f04067a;
    public static final int sv_right_choice_icon_src = 0x7f04067b;
    public static final int sv_right_choice_text1 = 0x7f04067c;
    public static final int sv_right_choice_text2 = 0x7f04067d;
    public static final int sv_rightmost_hover_color = 0x7f04067e;
    public static final int tipStyle = 0x7f040724;
    public static final int tips = 0x7f040725;
    public static final int tipsTextAlignment = 0x7f040726;
    /**
     * Shared by name: SimpleInputTextLayout lists it as the third entry of its array.
     */
    public static final int title = 0x7f040727;
    public static final int underlineColor = 0x7f04076d;
    public static final int withAnimation = 0x7f0407a1;
}
