/*
 * Formats a number string with a suffix formatter chosen from the stored language and country.
 * translate applies the mask, reads both preferences, picks one formatter by language code and
 * passes the value and decimal index to its formatSafe.
 */
package app.core2;

import app.prefs.types.PreferenceUtilsKt;
import app.settings2.StorageManager;
import bignumber.format.ChineseSuffixFormatter;
import bignumber.format.EnglishSuffixFormatter;
import bignumber.format.GermanSuffixFormatter;
import bignumber.format.HindiSuffixFormatter;
import bignumber.format.JapaneseSuffixFormatter;
import bignumber.format.MillionBillionFormatter;
import bignumber.format.MlnMldFormatter;
import bignumber.format.NumberFormatter;
import bignumber.format.RussianSuffixFormatter;
import bignumber.format.ShortSuffixFormatter;
import bignumber.format.TurkishSuffixFormatter;
import kotlin.text.StringsKt;

/**
 * 按当前语言选择大数字缩写格式化器。
 */
public final class TranslationUtil {
    /**
     * Picks a suffix formatter from the stored language and formats value with it. If bit 2 of mask is
     * set, decimalIndex is forced to 2, so callers pass that bit to get the default. A null value returns "",
     * but only after the language reads.
     */
    public static String translate(int decimalIndex, int mask, String value) {
        if ((mask & 2) != 0) {
            decimalIndex = 2;
        }
        StorageManager.getInstance();
        // languageParent must be non-null, since the switch calls hashCode on it. languageCountry
        // may be null, because it is only compared with StringsKt.equals.
        String languageParent = PreferenceUtilsKt.getLanguage();
        StorageManager.getInstance();
        String languageCountry = PreferenceUtilsKt.getLanguageCountry();
        NumberFormatter shortSuffixFormatter;
        if (value == null) {
            return "";
        }
        // Each case re-checks the code with equals, so a string whose hash matches but that
        // differs falls to ShortSuffixFormatter. Language matching is case-sensitive, so "DE" also
        // gets ShortSuffixFormatter. Mapping: de German, fr MillionBillion, hi Hindi, nl MlnMld,
        // ru Russian, tr Turkish; pt and zh depend on country; any other code gets Short.
        switch (languageParent.hashCode()) {
            case 3201:
                if (languageParent.equals("de")) {
                    shortSuffixFormatter = new GermanSuffixFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3276:
                if (languageParent.equals("fr")) {
                    shortSuffixFormatter = new MillionBillionFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3329:
                if (languageParent.equals("hi")) {
                    shortSuffixFormatter = new HindiSuffixFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3518:
                if (languageParent.equals("nl")) {
                    shortSuffixFormatter = new MlnMldFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3588:
                if (languageParent.equals("pt")) {
                    // Country is compared ignoring case. pt with "BR" or "br" gets
                    // EnglishSuffixFormatter; any other pt country gets ShortSuffixFormatter.
                    shortSuffixFormatter = StringsKt.equals(languageCountry, "br", true) ? new EnglishSuffixFormatter() : new ShortSuffixFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3651:
                if (languageParent.equals("ru")) {
                    shortSuffixFormatter = new RussianSuffixFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3710:
                if (languageParent.equals("tr")) {
                    shortSuffixFormatter = new TurkishSuffixFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            case 3886:
                if (languageParent.equals("zh")) {
                    // zh with country "tw" in any case gets JapaneseSuffixFormatter. Other zh
                    // countries, including null, get ChineseSuffixFormatter.
                    shortSuffixFormatter = StringsKt.equals(languageCountry, "tw", true) ? new JapaneseSuffixFormatter() : new ChineseSuffixFormatter();
                    break;
                }
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
            default:
                shortSuffixFormatter = new ShortSuffixFormatter();
                break;
        }
        // Example: language "de" with mask 2 and decimalIndex 0 calls
        // GermanSuffixFormatter.formatSafe(2, value).
        return shortSuffixFormatter.formatSafe(decimalIndex, value);
    }
}
