package com.landaza.widget;

public final class R {
    private R() {}

    public static final class anim {
        public static final int pickerview_in = 0x7f01003e;
        public static final int pickerview_out = 0x7f01003f;
        public static final int slid_out_down = 0x7f010040;
        public static final int slide_in_up = 0x7f010044;
    }
    public static final class attr {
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
    public static final class color {
        public static final int bg_fund_line_chart_color = 0x7f0600cf;
        public static final int bg_margin_switch_root = 0x7f0600dd;
        public static final int bg_margin_switch_select = 0x7f0600de;
        public static final int picker_divider = 0x7f06076c;
        public static final int picker_view_text_center = 0x7f06076d;
        public static final int picker_view_text_disabled = 0x7f06076e;
        public static final int picker_view_text_out = 0x7f06076f;
        public static final int pickerview_background = 0x7f060770;
        public static final int text_color_tab_radio_button_default = 0x7f0607fd;
        public static final int text_color_tab_radio_button_selected = 0x7f0607fe;
        public static final int yellow = 0x7f060851;
    }
    public static final class dimen {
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
    public static final class drawable {
        public static final int account_input_clear_icon = 0x7f0800b7;
        public static final int base_input_text_bg = 0x7f0800d1;
        public static final int bg_wheel_selection_highlight = 0x7f080141;
        public static final int button_primary_bg = 0x7f080156;
        public static final int ic_empty_no_data = 0x7f080319;
        public static final int icon_success = 0x7f0803f8;
        public static final int icon_toggle_square_off = 0x7f08040e;
        public static final int icon_toggle_square_on = 0x7f08040f;
    }
    public static final class id {
        public static final int adaptiveScrollingChild = 0x7f0a0068;
        public static final int btnOk = 0x7f0a0187;
        public static final int btnTipsOk = 0x7f0a0190;
        public static final int center = 0x7f0a01f1;
        public static final int contentContainer = 0x7f0a0274;
        public static final int custom = 0x7f0a028e;
        public static final int day = 0x7f0a029c;
        public static final int desc = 0x7f0a02aa;
        public static final int dialog = 0x7f0a02c3;
        public static final int downToUp = 0x7f0a02dd;
        public static final int end = 0x7f0a030f;
        public static final int et_input = 0x7f0a0339;
        public static final int footProgress = 0x7f0a03a1;
        public static final int footTip = 0x7f0a03a2;
        public static final int footer = 0x7f0a03a3;
        public static final int hour = 0x7f0a0465;
        public static final int hybrid_hover_canvas = 0x7f0a0466;
        public static final int icon = 0x7f0a046b;
        public static final int indicator_container = 0x7f0a04bd;
        public static final int ivEmpty = 0x7f0a04ee;
        public static final int left_icon_image_view = 0x7f0a0608;
        public static final int left_text_view1 = 0x7f0a0609;
        public static final int left_text_view2 = 0x7f0a060a;
        public static final int link = 0x7f0a0627;
        public static final int min = 0x7f0a06dc;
        public static final int month = 0x7f0a06df;
        public static final int one = 0x7f0a0728;
        public static final int popupWindow = 0x7f0a077e;
        public static final int recycler_view = 0x7f0a07d5;
        public static final int right_icon_image_view = 0x7f0a07ec;
        public static final int right_text_view1 = 0x7f0a07ef;
        public static final int right_text_view2 = 0x7f0a07f0;
        public static final int rootContainer = 0x7f0a0807;
        public static final int scrollingMediator = 0x7f0a084f;
        public static final int second = 0x7f0a085f;
        public static final int start = 0x7f0a092e;
        public static final int tab_view = 0x7f0a0983;
        public static final int text = 0x7f0a09a2;
        public static final int three = 0x7f0a0a15;
        public static final int timepicker = 0x7f0a0a24;
        public static final int title_container = 0x7f0a0a3b;
        public static final int tvCancel = 0x7f0a0abe;
        public static final int tvConfirm = 0x7f0a0ae7;
        public static final int tvMessage = 0x7f0a0bb9;
        public static final int tvTipsContent = 0x7f0a0c69;
        public static final int tvTitle = 0x7f0a0c6a;
        public static final int tv_empty = 0x7f0a0d7a;
        public static final int tv_title = 0x7f0a0ebf;
        public static final int two = 0x7f0a0f14;
        public static final int upToDown = 0x7f0a0f7b;
        public static final int wheel_selection_highlight = 0x7f0a1001;
        public static final int year = 0x7f0a1013;
    }
    public static final class layout {
        public static final int base_dialog_tips_content = 0x7f0d002f;
        public static final int base_tips_swipe_sheet_content = 0x7f0d0032;
        public static final int bnc_notification_single_line = 0x7f0d0034;
        public static final int layout_bnc_main_bottom_tab = 0x7f0d0193;
        public static final int layout_x_tab = 0x7f0d01ae;
        public static final int no_record_found_view = 0x7f0d025a;
        public static final int pickerview_base = 0x7f0d026b;
        public static final int pickerview_time = 0x7f0d026c;
        public static final int simple_input_text_layout = 0x7f0d0298;
        public static final int simple_pickerview = 0x7f0d0299;
        public static final int viewholder_recycler_view_foot = 0x7f0d0359;
        public static final int widget_empty_recycler_view = 0x7f0d035e;
        public static final int widget_switch_view = 0x7f0d0361;
    }
    public static final class style {
        public static final int pickerview_anim = 0x7f140620;
        public static final int pickerview_dialog = 0x7f140621;
    }
    public static final class styleable {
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
            AdaptiveScrollingRecycleView = new int[]{R.attr.containerFragmentIndex};
            AdaptiveScrollingViewGroup = new int[]{R.attr.adaptiveScrollingType, R.attr.scrollingRoot};
            DashedUnderlineTextView = new int[]{R.attr.showUnderline, R.attr.underlineColor};
            EditableTextView = new int[]{R.attr.clearable};
            EmptyRecyclerWrapperView = new int[]{R.attr.empty_title};
            ExpandableTextView = new int[]{R.attr.collapseSuffix, R.attr.collapseSuffixColor, R.attr.collapseSuffixInNewLine, R.attr.expandSuffix, R.attr.expandSuffixColor, R.attr.marginHorizontal, R.attr.maxLines, R.attr.withAnimation};
            KitSwitchView = new int[]{R.attr.sv_disable_choice_tint_color, R.attr.sv_enable_choice_tint_color, R.attr.sv_left_choice_icon_src, R.attr.sv_left_choice_text1, R.attr.sv_left_choice_text2, R.attr.sv_leftmost_hover_color, R.attr.sv_right_choice_icon_src, R.attr.sv_right_choice_text1, R.attr.sv_right_choice_text2, R.attr.sv_rightmost_hover_color};
            MaxHeightRecyclerView = new int[]{R.attr.maxHeight};
            RoundedConstraintLayout = new int[]{R.attr.rcl_cornerRadius};
            RuleEditText = new int[]{R.attr.rule};
            // The two literal entries sit at the indexes named android_hint (0) and android_inputType
            // (1). R$attr.title is index 2.
            SimpleInputTextLayout = new int[]{16843088, 16843296, R.attr.title};
            TipsTextView = new int[]{R.attr.dialogBtnText, R.attr.dialogTitle, R.attr.enable, R.attr.showDialogTitle, R.attr.showLine, R.attr.tipStyle, R.attr.tips, R.attr.tipsTextAlignment};
            VerticalTextView = new int[]{R.attr.direction};
            // The single literal entry is read through WalletTipsTextView_android_title = 0.
            WalletTipsTextView = new int[]{16843233};
        }
    }
}
