/*
 * resolve lowercases the role, tries hue for a signal colour first, then lets the group kind
 * choose a neutral shade by name tests taken in order, so an earlier test wins; pack turns the
 * ARGB int into a Compose long. Any kind other than those in the switch is treated as text.
 */
package colors;

import java.util.Locale;

/**
 * Works out the colour of a role in a group of the scheme, from the role's name: rises, buys and
 * profits are green, falls, sells, losses and errors red, warnings yellow, links and the brand
 * blue; text is dark on the light palette and light on the dark one, backgrounds the other way
 * round. The values are those of res/values/colors.xml (Color_Green, Color_Red, Color_Primary,
 * Color_SecondaryText, Color_Line, ...). Results are packed Compose colours (ARGB in the high 32
 * bits).
 */
public final class ColorRoles {
    public static final int GREEN = 0xFF2EBD85;
    public static final int RED = 0xFFF6465D;
    public static final int YELLOW = 0xFFF0B90B;
    public static final int BLUE = 0xFF3D7BF7;
    public static final int PURPLE = 0xFF8A5CF6;
    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK = 0xFF000000;

    /**
     * Neutral shades in light and dark pairs; the 2 and 3 suffixes are the second and third tiers
     * that argb's branches pick.
     */
    private static final int TEXT_LIGHT = 0xFF1E2329;
    private static final int TEXT2_LIGHT = 0xFF848E9C;
    private static final int TEXT3_LIGHT = 0xFFB7BDC6;
    private static final int TEXT_DARK = 0xFFEAECEF;
    private static final int TEXT2_DARK = 0xFF929AA5;
    private static final int TEXT3_DARK = 0xFF5E6673;
    private static final int BG_LIGHT = 0xFFFFFFFF;
    private static final int BG2_LIGHT = 0xFFF5F5F5;
    private static final int BG3_LIGHT = 0xFFEAECEF;
    private static final int BG_DARK = 0xFF0B0E11;
    private static final int BG2_DARK = 0xFF181A20;
    private static final int BG3_DARK = 0xFF2B3139;
    private static final int LINE_LIGHT = 0xFFE6E8EA;
    private static final int LINE_DARK = 0xFF2B3139;

    private ColorRoles() {
    }

    /** Packs an ARGB int as a Compose colour. */
    public static long pack(int argb) {
        // Example: 0xFF2EBD85 becomes 0xFF2EBD8500000000L; the low 32 bits stay zero.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The colour with its alpha replaced (0..1). */
    public static int withAlpha(int argb, float alpha) {
        // Example: alpha 0.15 rounds 38.25 to 38 (0x26), so GREEN becomes 0x262EBD85; 0.1 gives
        // 0x1A. Alpha is not clamped to 0..1.
        return (Math.round(alpha * 255) << 24) | (argb & 0x00FFFFFF);
    }

    /**
     * Example: ("primary", "accent", false) gets BLUE from hue and packs to 0xFF3D7BF700000000L.
     */
    public static long resolve(String kind, String role, boolean dark) {
        return pack(argb(kind, role, dark));
    }

    public static int argb(String kind, String role, boolean dark) {
        // Names are matched in lower case; Locale.ROOT keeps the result independent of the device
        // language.
        String r = role.toLowerCase(Locale.ROOT);
        int hue = hue(r);
        switch (kind) {
            case "overlay":
                // Example: "buy25" is GREEN at alpha 0.25 (0x402EBD85); a neutral role on the dark
                // palette is white at 0.15 (0x26FFFFFF).
                return withAlpha(hue != 0 ? hue : (dark ? WHITE : BLACK), r.endsWith("25") ? 0.25f : 0.15f);
            case "positive":
                // Positive and negative groups ignore hue: any role is solid green or red, and a
                // "subtle" one is the same colour at 15%.
                return r.contains("subtle") ? withAlpha(GREEN, 0.15f) : GREEN;
            case "negative":
                return r.contains("subtle") ? withAlpha(RED, 0.15f) : RED;
            case "line":
                if (hue != 0) {
                    return hue;
                }
                // Strong, dashed and unchecked lines, and the primary one, take the third text
                // tone instead of the line colour.
                if (r.contains("strong") || r.equals("primary") || r.contains("dashed") || r.equals("unchecked")) {
                    return dark ? TEXT3_DARK : TEXT3_LIGHT;
                }
                return dark ? LINE_DARK : LINE_LIGHT;
            case "background":
            case "fill":
                if (hue != 0) {
                    // A signal role in a background becomes a 10% tint: "buy" gives 0x1A2EBD85.
                    return withAlpha(hue, 0.1f);
                }
                if (r.equals("primary") || r.equals("page") || r.equals("screen") || r.equals("background")
                        || r.equals("base") || r.equals("defaultcolor") || r.equals("sheet") || r.equals("elevated")
                        || r.equals("raised")) {
                    return dark ? BG_DARK : BG_LIGHT;
                }
                // These tests run in order, so "selectedborder" matches border here and gets the
                // line colour before the selected test below.
                if (r.contains("divider") || r.contains("line") || r.contains("border")) {
                    return dark ? LINE_DARK : LINE_LIGHT;
                }
                if (r.contains("tertiary") || r.contains("quaternary") || r.contains("selected") || r.contains("hover")
                        || r.contains("disabled") || r.contains("control") || r.contains("placeholder")) {
                    return dark ? BG3_DARK : BG3_LIGHT;
                }
                if (r.contains("overlay") || r.contains("muted")) {
                    return withAlpha(dark ? WHITE : BLACK, 0.15f);
                }
                return dark ? BG2_DARK : BG2_LIGHT;
            case "primary":
                // "accent01" would get BLUE from hue, since it contains accent; it is excluded so
                // the next test gives it 15% blue (0x263D7BF7).
                if (hue != 0 && !r.contains("accent01")) {
                    return hue;
                }
                if (r.contains("secondary") || r.contains("outline") || r.contains("accent01")) {
                    return withAlpha(BLUE, 0.15f);
                }
                return BLUE;
            default: // text
                if (hue != 0) {
                    return hue;
                }
                // hue skips accent names starting with "on", so "onaccent" reaches this test and
                // becomes white.
                if (r.equals("oncolor") || r.equals("onaccent") || r.equals("white")) {
                    return WHITE;
                }
                if (r.equals("black")) {
                    return BLACK;
                }
                if (r.contains("background") || r.contains("surface") || r.contains("sheet") || r.contains("card")
                        || r.equals("page") || r.equals("screen") || r.equals("base")) {
                    return dark ? BG2_DARK : BG2_LIGHT;
                }
                // "outline" is kept out of the line test so it reaches the secondary-text test
                // below.
                if (r.contains("divider") || (r.contains("line") && !r.equals("outline")) || r.contains("border")
                        || r.contains("radius")) {
                    return dark ? LINE_DARK : LINE_LIGHT;
                }
                // Order matters: "secondarydisabled" takes the secondary tone here before the
                // tertiary test sees "disabled".
                if (r.contains("secondary") || r.contains("label") || r.contains("icon") || r.contains("soft")
                        || r.equals("inactive") || r.equals("normal") || r.equals("outline")) {
                    return dark ? TEXT2_DARK : TEXT2_LIGHT;
                }
                if (r.contains("tertiary") || r.contains("third") || r.contains("quaternary") || r.contains("hint")
                        || r.contains("placeholder") || r.contains("disabled") || r.contains("subtle")
                        || r.contains("muted")) {
                    return dark ? TEXT3_DARK : TEXT3_LIGHT;
                }
                // Any other role, such as "primary", is the main text colour.
                return dark ? TEXT_DARK : TEXT_LIGHT;
        }
    }

    /** The signal colour a role's name asks for, or 0 for a neutral role. */
    private static int hue(String r) {
        // Green is tested first, so a name holding both a green and a red word, like "buysell", is
        // green.
        if (r.contains("buy") || r.equals("up") || r.contains("volumeup") || r.contains("rise") || r.contains("positive")
                || r.contains("profit") || r.contains("green") || r.contains("long") || r.contains("success")
                || r.equals("risklow") || r.equals("levellow")) {
            return GREEN;
        }
        if (r.contains("sell") || r.equals("down") || r.contains("volumedown") || r.contains("fall") || r.contains("negative")
                || r.contains("loss") || r.contains("red") || r.contains("short") || r.contains("error")
                || r.equals("alert") || r.equals("riskhigh") || r.equals("levelhigh")) {
            return RED;
        }
        if (r.contains("warning") || r.contains("yellow") || r.contains("notice") || r.equals("riskmedium")
                || r.equals("levelmedium")) {
            return YELLOW;
        }
        if (r.contains("purple")) {
            return PURPLE;
        }
        // && binds tighter than ||, so the "on" exclusion limits only the accent test; "onlink" is
        // still blue.
        if (r.contains("link") || r.contains("brand") || r.contains("accent") && !r.startsWith("on")
                || r.equals("info") || r.equals("main") || r.equals("action") || r.equals("highlight")
                || r.equals("active") || r.equals("focused") || r.equals("selection")) {
            return BLUE;
        }
        // 0 can mark a neutral role because every colour constant has full alpha and so is never
        // 0.
        return 0;
    }
}
