/*
 * Holds a fixed list of 30 resource-style keys, each made from the prefix
 * "emergency_announcement2_" and a language or region tag such as "en", "zh-TW" or "pt-BR".
 */
package app.selector;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AnnouncementKeys {
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
     * UnsupportedOperationException, while set still changes an entry for every reader of this
     * shared static list; the order shown here is the order callers iterate in.
     */
    @NotNull
    public static final List<String> keys = Arrays.asList(
            "emergency_announcement2_en",
            "emergency_announcement2_zh-CN",
            "emergency_announcement2_zh-TW",
            "emergency_announcement2_ko",
            "emergency_announcement2_ru",
            "emergency_announcement2_es",
            "emergency_announcement2_fr",
            "emergency_announcement2_de",
            "emergency_announcement2_vi",
            "emergency_announcement2_tr",
            "emergency_announcement2_nl",
            "emergency_announcement2_pt-PT",
            "emergency_announcement2_it",
            "emergency_announcement2_pl",
            "emergency_announcement2_id",
            "emergency_announcement2_uk-UA",
            "emergency_announcement2_ja",
            "emergency_announcement2_ph",
            "emergency_announcement2_ar",
            "emergency_announcement2_th",
            "emergency_announcement2_pt-BR",
            "emergency_announcement2_ro",
            "emergency_announcement2_es-LA",
            "emergency_announcement2_en-AU",
            "emergency_announcement2_cs",
            "emergency_announcement2_he",
            "emergency_announcement2_bg",
            "emergency_announcement2_lv",
            "emergency_announcement2_bn",
            "emergency_announcement2_sv"
    );
}
