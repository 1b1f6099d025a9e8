package androidx.compose.foundation.text.input.internal;

/**
 * The app's classes merged under one name. As a base, its kind is the merged class's id: the
 * market-detail tab providers (MarketDetailTabsFragment, PerpetualTradeDetailPagerAdapter) extend it,
 * and a plain instance is a list separator. Its statics are the hot-asset list's last load time
 * ({@link #b}, which a language change resets to 0 so that the names load again) and the shared
 * click debounce state ({@link #c} the time, {@link #d} the view's hash).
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
}
