/*
 * Builds every text style once, in the protected constructor, through style, which turns a size, a
 * line height and a numeric weight into one style object; sp packs each size for it. The fields
 * are public and final, so a screen reads a slot but cannot replace it. Each slot holds its own
 * object even where two slots share the same three numbers. Subclasses inherit the whole set
 * unchanged from this constructor.
 */
package typography;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.v0_2;

/**
 * The app's text styles for Compose screens, by the slot names the screens read. Sizes follow the
 * uikit scale (app.typography.UikitTextStyles): headings 32..18 sp, titles and subtitles 24..12 sp,
 * body 16/14 sp, captions 12..10 sp. The same styles stand under the names
 * {@link ThemeTypography} and {@link Typography}; the object is built as the last of them.
 */
public class AppTypography {
    /**
     * Many slots repeat another's numbers: body, body2, bodyRegular and bodyStyle, for example,
     * are all 14/21 at 400.
     */
    public final v0_2 badge;
    public final v0_2 body;
    public final v0_2 body1;
    public final v0_2 body2;
    public final v0_2 bodyLarge;
    public final v0_2 bodyMedium;
    public final v0_2 bodyRegular;
    public final v0_2 bodySmall;
    public final v0_2 bodyStrong;
    public final v0_2 bodyStyle;
    public final v0_2 btnLink3;
    public final v0_2 btnLink4;
    public final v0_2 button;
    public final v0_2 caption;
    public final v0_2 caption1;
    public final v0_2 caption2;
    public final v0_2 caption3;
    public final v0_2 captionMedium;
    public final v0_2 captionStrong;
    public final v0_2 captionStyle;
    public final v0_2 captionTextStyle;
    public final v0_2 cardLabel;
    public final v0_2 cellTitleText;
    public final v0_2 defaultText;
    /** One digit of a verification code in its box. */
    public final v0_2 digit;
    public final v0_2 emphasis;
    public final v0_2 h1;
    public final v0_2 h2;
    public final v0_2 h3;
    public final v0_2 h4;
    public final v0_2 h5;
    public final v0_2 h6;
    public final v0_2 heading;
    /** 16 sp bold heading (the wallet list's item name, app.account.WalletComposables). */
    public final v0_2 heading16Bold;
    public final v0_2 headline;
    public final v0_2 headlineSmall;
    public final v0_2 label;
    public final v0_2 labelMedium;
    public final v0_2 labelSmall;
    public final v0_2 labelStyle;
    public final v0_2 micro;
    public final v0_2 note;
    public final v0_2 numberStyle;
    public final v0_2 numeric;
    public final v0_2 regularS;
    public final v0_2 regularXS;
    public final v0_2 sectionTitle;
    public final v0_2 sectionTitleText;
    public final v0_2 small;
    public final v0_2 smallStyle;
    public final v0_2 subtitle;
    public final v0_2 subtitle1;
    public final v0_2 subtitle2;
    public final v0_2 subtitle3;
    public final v0_2 subtitle4;
    public final v0_2 subtitle5;
    public final v0_2 subtitle6;
    public final v0_2 subtitle7;
    public final v0_2 tabLabel;
    public final v0_2 tag;
    public final v0_2 title;
    /** 18 sp bold title (the wallet list's title, app.account.WalletComposables). */
    public final v0_2 title18Bold;
    public final v0_2 title1;
    public final v0_2 titleLarge;
    public final v0_2 titleMedium;
    public final v0_2 titleSmall;
    public final v0_2 titleStyle;
    public final v0_2 titleText;
    public final v0_2 titleTextStyle;
    public final v0_2 value;

    /**
     * Protected, so only this package and subclasses can build the set.
     */
    protected AppTypography() {
        // Line heights follow the size: 1.5 times for 16, 14 and 12 sp (16/24, 14/21, 12/18), size
        // plus 8 for 18 sp and up (24/32), and size plus 6 for 11 and 10 sp (11/17, 10/16).
        badge = style(14, 21, 400);
        body = style(14, 21, 400);
        body1 = style(16, 24, 400);
        body2 = style(14, 21, 400);
        bodyLarge = style(16, 24, 400);
        bodyMedium = style(14, 21, 500);
        bodyRegular = style(14, 21, 400);
        bodySmall = style(12, 18, 400);
        bodyStrong = style(14, 21, 500);
        bodyStyle = style(14, 21, 400);
        // The button styles are the exception: their line height equals the size, 14/14 and 12/12.
        btnLink3 = style(14, 14, 500);
        btnLink4 = style(12, 12, 500);
        button = style(14, 14, 500);
        caption = style(12, 18, 400);
        caption1 = style(12, 18, 400);
        caption2 = style(11, 17, 400);
        caption3 = style(10, 16, 400);
        captionMedium = style(12, 18, 500);
        captionStrong = style(12, 18, 500);
        captionStyle = style(12, 18, 400);
        captionTextStyle = style(12, 18, 400);
        cardLabel = style(12, 18, 500);
        cellTitleText = style(14, 21, 500);
        defaultText = style(14, 21, 400);
        digit = style(24, 32, 600);
        emphasis = style(14, 21, 400);
        // h1 to h5 step down 32, 28, 24, 20, 18 sp at weight 600; h6 repeats h5's size at 400.
        h1 = style(32, 40, 600);
        h2 = style(28, 36, 600);
        h3 = style(24, 32, 600);
        h4 = style(20, 28, 600);
        h5 = style(18, 26, 600);
        h6 = style(18, 26, 400);
        heading = style(24, 32, 600);
        heading16Bold = style(16, 24, 700);
        headline = style(24, 32, 600);
        headlineSmall = style(20, 28, 600);
        label = style(12, 18, 500);
        labelMedium = style(12, 18, 500);
        labelSmall = style(12, 18, 400);
        labelStyle = style(12, 18, 500);
        micro = style(14, 21, 400);
        note = style(12, 18, 400);
        numberStyle = style(14, 21, 500);
        numeric = style(14, 21, 400);
        regularS = style(14, 21, 400);
        regularXS = style(14, 21, 400);
        sectionTitle = style(16, 24, 600);
        sectionTitleText = style(16, 24, 600);
        small = style(12, 18, 400);
        smallStyle = style(12, 18, 400);
        subtitle = style(16, 24, 600);
        // subtitle1 to subtitle7 run from 24 down to 12 sp, mostly at 500; subtitle3 is 20 sp at
        // 400, one step lighter than subtitle2.
        subtitle1 = style(24, 32, 500);
        subtitle2 = style(20, 28, 500);
        subtitle3 = style(20, 28, 400);
        subtitle4 = style(18, 26, 500);
        subtitle5 = style(16, 24, 500);
        subtitle6 = style(14, 21, 500);
        subtitle7 = style(12, 18, 500);
        tabLabel = style(12, 18, 500);
        tag = style(14, 21, 400);
        title = style(16, 24, 600);
        title18Bold = style(18, 26, 700);
        title1 = style(16, 24, 600);
        titleLarge = style(20, 28, 600);
        titleMedium = style(16, 24, 600);
        titleSmall = style(14, 21, 500);
        titleStyle = style(16, 24, 600);
        titleText = style(16, 24, 600);
        titleTextStyle = style(16, 24, 600);
        value = style(14, 21, 500);
    }

    /** A style with the given size and line height (sp) and weight (400 regular, 500 medium, 600 semi-bold, 700 bold). */
    public static v0_2 style(int sizeSp, int lineHeightSp, int weight) {
        // Weights between steps round down: 650 picks the same weight as 600, anything below 500
        // (0 or a negative number included) picks the same as 400, and 800 or more picks the same
        // as 700.
        v_2 fontWeight = weight >= 700 ? FontWeight.g : weight >= 600 ? FontWeight.f : weight >= 500 ? FontWeight.e : FontWeight.d;
        // mask bit 0: the colour is left unspecified, so the text takes the colour it is given.
        return new v0_2(0L, sp(sizeSp), fontWeight, null, 0L, 0, 0, sp(lineHeightSp), null, null, 1);
    }

    /** A size in sp, packed as Compose's TextUnit. */
    public static long sp(int value) {
        // The high 32 bits are set to 1 and the low 32 hold the float's raw bits; masking with
        // 0xFFFFFFFFL keeps a negative value's sign bit from spreading into the high word. For 14
        // the float bits are 0x41600000, giving 0x141600000L.
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
