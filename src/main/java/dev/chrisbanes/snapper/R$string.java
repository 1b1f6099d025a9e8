package dev.chrisbanes.snapper;

/**
 * String resource ids, ordered and numbered by name. Refer to them by name rather than by value.
 */
public final class R$string {
    public static final int close_drawer = 2131951847;
    public static final int close_sheet = 2131951849;
    public static final int default_error_message = 2131951967;
    public static final int default_popup_window_title = 2131951969;
    public static final int dropdown_menu = 2131952291;
    public static final int in_progress = 2131953330;
    public static final int indeterminate = 2131953336;
    public static final int navigation_menu = 2131953887;
    public static final int not_selected = 2131953899;
    public static final int selected = 2131954257;
    public static final int tab = 2131954684;
    public static final int template_percent = 2131954691;
}
