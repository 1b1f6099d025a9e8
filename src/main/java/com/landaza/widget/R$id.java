package com.landaza.widget;

/**
 * Build-generated view IDs in one flat namespace. Every layout using a generic name such as start,
 * end, center, day or year gets the same ID. Within one hierarchy, findViewById returns the first
 * match, so keep a name unique where it is looked up.
 */
public final class R$id {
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
