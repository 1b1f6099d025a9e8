package dev.chrisbanes.snapper;

public final class R {
    private R() {}

    public static final class color {
        public static final int vector_tint_color = 2131101754;
        public static final int vector_tint_theme_color = 2131101755;
    }
    public static final class id {
        /**
         * The constants are sorted and numbered by name as text, not by suffix. So action_10
         * (2131361836) sits between action_1 (2131361835) and action_2 (2131361846). Never compute an
         * action id as the action_0 value plus n.
         */
        public static final int accessibility_custom_action_0 = 2131361834;
        public static final int accessibility_custom_action_1 = 2131361835;
        public static final int accessibility_custom_action_10 = 2131361836;
        public static final int accessibility_custom_action_11 = 2131361837;
        public static final int accessibility_custom_action_12 = 2131361838;
        public static final int accessibility_custom_action_13 = 2131361839;
        public static final int accessibility_custom_action_14 = 2131361840;
        public static final int accessibility_custom_action_15 = 2131361841;
        public static final int accessibility_custom_action_16 = 2131361842;
        public static final int accessibility_custom_action_17 = 2131361843;
        public static final int accessibility_custom_action_18 = 2131361844;
        public static final int accessibility_custom_action_19 = 2131361845;
        public static final int accessibility_custom_action_2 = 2131361846;
        public static final int accessibility_custom_action_20 = 2131361847;
        public static final int accessibility_custom_action_21 = 2131361848;
        public static final int accessibility_custom_action_22 = 2131361849;
        public static final int accessibility_custom_action_23 = 2131361850;
        public static final int accessibility_custom_action_24 = 2131361851;
        public static final int accessibility_custom_action_25 = 2131361852;
        public static final int accessibility_custom_action_26 = 2131361853;
        public static final int accessibility_custom_action_27 = 2131361854;
        public static final int accessibility_custom_action_28 = 2131361855;
        public static final int accessibility_custom_action_29 = 2131361856;
        public static final int accessibility_custom_action_3 = 2131361857;
        public static final int accessibility_custom_action_30 = 2131361858;
        public static final int accessibility_custom_action_31 = 2131361859;
        public static final int accessibility_custom_action_4 = 2131361860;
        public static final int accessibility_custom_action_5 = 2131361861;
        public static final int accessibility_custom_action_6 = 2131361862;
        public static final int accessibility_custom_action_7 = 2131361863;
        public static final int accessibility_custom_action_8 = 2131361864;
        public static final int accessibility_custom_action_9 = 2131361865;
        /**
         * These tag ids are separate from the action block, and their values are not contiguous with
         * it.
         */
        public static final int androidx_compose_ui_view_composition_context = 2131361923;
        public static final int compose_view_saveable_id_tag = 2131362399;
        public static final int hide_in_inspector_tag = 2131362903;
        public static final int inspection_slot_table_set = 2131363011;
        public static final int wrapped_composition_tag = 2131365899;
    }
    public static final class string {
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
    public static final class style {
        public static final int DialogWindowTheme = 2132017492;
    }
}
