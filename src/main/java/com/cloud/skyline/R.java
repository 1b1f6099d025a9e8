package com.cloud.skyline;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int prom_12dp = 0x7f070533;
        public static final int prom_1dp = 0x7f070534;
        public static final int prom_2dp = 0x7f070535;
        public static final int prom_3dp = 0x7f070536;
        public static final int prom_8dp = 0x7f070537;
        public static final int prom_default_axis_label_text_size = 0x7f070538;
        public static final int prom_default_border_width = 0x7f070539;
        public static final int prom_default_candle_gap = 0x7f07053a;
        public static final int prom_default_candle_width = 0x7f07053b;
        public static final int prom_default_common_gap = 0x7f07053c;
        public static final int prom_default_shadow_line_width = 0x7f07053d;
        public static final int prom_default_time_line_width = 0x7f07053e;
        public static final int prom_text_size_12 = 0x7f07053f;
    }
}
