package com.cloud.hydrogen.widgets;

public final class R {
    public static final class attr {
        public static final int arc_indicator_active_color = 0x7f0407b0;
        public static final int arc_indicator_inactive_color = 0x7f0407b1;
        public static final int arc_indicator_margin = 0x7f0407b2;
        public static final int arc_indicator_active_width = 0x7f0407b3;
        public static final int arc_indicator_active_height = 0x7f0407b4;
        public static final int arc_indicator_inactive_width = 0x7f0407b5;
        public static final int arc_indicator_inactive_height = 0x7f0407b6;
    }

    public static final class dimen {
        public static final int default_tab_indicator_thickness = 0x7f0705e0;
    }

    public static final class styleable {
        public static final int[] ArcIndicator = {
                attr.arc_indicator_active_color, attr.arc_indicator_inactive_color};
        public static final int ArcIndicator_arc_indicator_active_color = 0;
        public static final int ArcIndicator_arc_indicator_inactive_color = 1;
        public static final int[] PageIndicator = {
                attr.arc_indicator_margin, attr.arc_indicator_active_width, attr.arc_indicator_active_height,
                attr.arc_indicator_inactive_width, attr.arc_indicator_inactive_height};
        public static final int PageIndicator_arc_indicator_margin = 0;
        public static final int PageIndicator_arc_indicator_active_width = 1;
        public static final int PageIndicator_arc_indicator_active_height = 2;
        public static final int PageIndicator_arc_indicator_inactive_width = 3;
        public static final int PageIndicator_arc_indicator_inactive_height = 4;
    }
}
