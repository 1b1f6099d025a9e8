package com.landaza.widget;

/**
 * Build-generated attribute groups for custom views. Each int constant is an index into its
 * group's array. obtainStyledAttributes returns a TypedArray in the same order as the array, so
 * the array order and the index constants must always agree.
 */
public final class R$styleable {
    public static final int AdaptiveScrollingRecycleView_containerFragmentIndex = 0x00000000;
    public static final int AdaptiveScrollingViewGroup_adaptiveScrollingType = 0x00000000;
    public static final int AdaptiveScrollingViewGroup_scrollingRoot = 0x00000001;
    public static final int DashedUnderlineTextView_showUnderline = 0x00000000;
    public static final int DashedUnderlineTextView_underlineColor = 0x00000001;
    public static final int EditableTextView_clearable = 0x00000000;
    public static final int EmptyRecyclerWrapperView_empty_title = 0x00000000;
    public static final int ExpandableTextView_collapseSuffix = 0x00000000;
    public static final int ExpandableTextView_collapseSuffixColor = 0x00000001;
    public static final int ExpandableTextView_collapseSuffixInNewLine = 0x00000002;
    public static final int ExpandableTextView_expandSuffix = 0x00000003;
    public static final int ExpandableTextView_expandSuffixColor = 0x00000004;
    public static final int ExpandableTextView_marginHorizontal = 0x00000005;
    public static final int ExpandableTextView_maxLines = 0x00000006;
    public static final int ExpandableTextView_withAnimation = 0x00000007;
    public static final int KitSwitchView_sv_disable_choice_tint_color = 0x00000000;
    public static final int KitSwitchView_sv_enable_choice_tint_color = 0x00000001;
    public static final int KitSwitchView_sv_left_choice_icon_src = 0x00000002;
    public static final int KitSwitchView_sv_left_choice_text1 = 0x00000003;
    public static final int KitSwitchView_sv_left_choice_text2 = 0x00000004;
    public static final int KitSwitchView_sv_leftmost_hover_color = 0x00000005;
    public static final int KitSwitchView_sv_right_choice_icon_src = 0x00000006;
    public static final int KitSwitchView_sv_right_choice_text1 = 0x00000007;
    public static final int KitSwitchView_sv_right_choice_text2 = 0x00000008;
    public static final int KitSwitchView_sv_rightmost_hover_color = 0x00000009;
    public static final int MaxHeightRecyclerView_maxHeight = 0x00000000;
    public static final int RoundedConstraintLayout_rcl_cornerRadius = 0x00000000;
    public static final int RuleEditText_rule = 0x00000000;
    public static final int SimpleInputTextLayout_android_hint = 0x00000000;
    public static final int SimpleInputTextLayout_android_inputType = 0x00000001;
    public static final int SimpleInputTextLayout_title = 0x00000002;
    public static final int TipsTextView_dialogBtnText = 0x00000000;
    public static final int TipsTextView_dialogTitle = 0x00000001;
    public static final int TipsTextView_enable = 0x00000002;
    public static final int TipsTextView_showDialogTitle = 0x00000003;
    public static final int TipsTextView_showLine = 0x00000004;
    public static final int TipsTextView_tipStyle = 0x00000005;
    public static final int TipsTextView_tips = 0x00000006;
    public static final int TipsTextView_tipsTextAlignment = 0x00000007;
    public static final int VerticalTextView_direction = 0x00000000;
    public static final int WalletTipsTextView_android_title = 0x00000000;
    /**
     * Filled in the static block below. The references are final, but Java arrays stay writable,
     * so callers must not modify the contents.
     */
    public static final int[] AdaptiveScrollingRecycleView;
    public static final int[] AdaptiveScrollingViewGroup;
    public static final int[] DashedUnderlineTextView;
    public static final int[] EditableTextView;
    public static final int[] EmptyRecyclerWrapperView;
    public static final int[] ExpandableTextView;
    public static final int[] KitSwitchView;
    public static final int[] MaxHeightRecyclerView;
    public static final int[] RoundedConstraintLayout;
    public static final int[] RuleEditText;
    public static final int[] SimpleInputTextLayout;
    public static final int[] TipsTextView;
    public static final int[] VerticalTextView;
    public static final int[] WalletTipsTextView;

    static {
        // Array entries are attribute IDs, and their order defines the indexes above. Example:
        // ExpandableTextView_maxLines = 6 reads the seventh entry, R$attr.maxLines.
        AdaptiveScrollingRecycleView = new int[]{R$attr.containerFragmentIndex};
        AdaptiveScrollingViewGroup = new int[]{R$attr.adaptiveScrollingType, R$attr.scrollingRoot};
        DashedUnderlineTextView = new int[]{R$attr.showUnderline, R$attr.underlineColor};
        EditableTextView = new int[]{R$attr.clearable};
        EmptyRecyclerWrapperView = new int[]{R$attr.empty_title};
        ExpandableTextView = new int[]{R$attr.collapseSuffix, R$attr.collapseSuffixColor, R$attr.collapseSuffixInNewLine, R$attr.expandSuffix, R$attr.expandSuffixColor, R$attr.marginHorizontal, R$attr.maxLines, R$attr.withAnimation};
        KitSwitchView = new int[]{R$attr.sv_disable_choice_tint_color, R$attr.sv_enable_choice_tint_color, R$attr.sv_left_choice_icon_src, R$attr.sv_left_choice_text1, R$attr.sv_left_choice_text2, R$attr.sv_leftmost_hover_color, R$attr.sv_right_choice_icon_src, R$attr.sv_right_choice_text1, R$attr.sv_right_choice_text2, R$attr.sv_rightmost_hover_color};
        MaxHeightRecyclerView = new int[]{R$attr.maxHeight};
        RoundedConstraintLayout = new int[]{R$attr.rcl_cornerRadius};
        RuleEditText = new int[]{R$attr.rule};
        // The two literal entries sit at the indexes named android_hint (0) and android_inputType
        // (1). R$attr.title is index 2.
        SimpleInputTextLayout = new int[]{16843088, 16843296, R$attr.title};
        TipsTextView = new int[]{R$attr.dialogBtnText, R$attr.dialogTitle, R$attr.enable, R$attr.showDialogTitle, R$attr.showLine, R$attr.tipStyle, R$attr.tips, R$attr.tipsTextAlignment};
        VerticalTextView = new int[]{R$attr.direction};
        // The single literal entry is read through WalletTipsTextView_android_title = 0.
        WalletTipsTextView = new int[]{16843233};
    }
}
