package com.landaza.widget;

/**
 * Build-generated layout IDs for LayoutInflater. Renaming a layout file renames its constant, so
 * every inflate call using it must change with it.
 */
public final class R$layout {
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
