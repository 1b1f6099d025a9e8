package com.valtatix.appkit;

/**
 * Generated Android resource IDs for attributes. Values must match the compiled resource table, so
 * edits belong in resources, not here. The modal colour attributes take consecutive IDs from
 * 2130969701 to 2130969725.
 */
public final class R$attr {
    public static final int account_button_type = 2130968579;
    public static final int connect_button_size = 2130968962;
    public static final int modalAccent100 = 2130969701;
    public static final int modalAccent80 = 2130969702;
    public static final int modalAccent90 = 2130969703;
    public static final int modalBackground100 = 2130969704;
    public static final int modalBackground125 = 2130969705;
    public static final int modalBackground150 = 2130969706;
    public static final int modalBackground175 = 2130969707;
    public static final int modalBackground200 = 2130969708;
    public static final int modalBackground225 = 2130969709;
    public static final int modalBackground250 = 2130969710;
    public static final int modalBackground275 = 2130969711;
    public static final int modalBackground300 = 2130969712;
    public static final int modalError = 2130969713;
    public static final int modalForeground100 = 2130969714;
    public static final int modalForeground125 = 2130969715;
    public static final int modalForeground150 = 2130969716;
    public static final int modalForeground175 = 2130969717;
    public static final int modalForeground200 = 2130969718;
    public static final int modalForeground225 = 2130969719;
    public static final int modalForeground250 = 2130969720;
    public static final int modalForeground275 = 2130969721;
    public static final int modalForeground300 = 2130969722;
    public static final int modalGrayGlass = 2130969723;
    public static final int modalMode = 2130969724;
    public static final int modalSuccess = 2130969725;
    public static final int open_network_select = 2130969807;
}
