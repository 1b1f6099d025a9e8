package androidx.compose.foundation.text.input.internal;

/**
 * The app's classes merged under one name. As a base, its kind is the merged class's id: the
 * market-detail tab providers (MarketDetailTabsFragment, PerpetualTradeDetailPagerAdapter) extend it,
 * and a plain instance is a list separator. Its statics are the hot-asset list's last load time
 * ({@link #b}, which a language change resets to 0 so that the names load again) and the shared
 * click debounce state ({@link #c} the time, {@link #d} the view's hash); {@link #h}, {@link #o} and
 * {@link #g} read a routed screen's string extras as their declared types (intents.IntentExtraResolver).
 */
public class e1_2 {
    /** When the hot-asset list last loaded, in milliseconds; 0 until it has loaded. */
    public static long b;
    /** When the last debounced click ran, in milliseconds. */
    public static long c;
    /** The hash of the view that the last debounced click came from. */
    public static int d;

    public final int kind;

    public e1_2(int kind) {
        this.kind = kind;
    }

    /**
     * Whether the hot-asset list is to be loaded: not yet loaded since the start, or since the
     * language changed.
     */
    public static boolean u() {
        return b == 0L;
    }

    /** Whether an extra's class name is the declared type's name. */
    public static boolean h(String className, String type) {
        return className.equals(type);
    }

    /**
     * A string extra as the declared number or boolean type (Kotlin or Java name); any other type
     * gets the string. A string that is not a number throws NumberFormatException.
     */
    public static Object o(String type, String text) {
        switch (type) {
            case "kotlin.Int": case "java.lang.Integer": case "int": return Integer.valueOf(text);
            case "kotlin.Long": case "java.lang.Long": case "long": return Long.valueOf(text);
            case "kotlin.Boolean": case "java.lang.Boolean": case "boolean": return Boolean.valueOf(text);
            case "kotlin.Double": case "java.lang.Double": case "double": return Double.valueOf(text);
            case "kotlin.Float": case "java.lang.Float": case "float": return Float.valueOf(text);
            default: return text;
        }
    }

    /** The declared type's class, or null when no class has that name. */
    public static Class<?> g(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
