package androidx.compose.foundation.gestures.snapping;

import app.network.auth.CredentialsProvider;
import ui.toast.ToastPresenter;

/**
 * The app's process-wide holders (BaseApplication sets them at start-up) and the index helpers of its
 * persistent tries. Instances carry no state: the app's component builds separate ones as plain markers.
 */
public final class h_2 {
    /** Reads the signed-in user's credentials; set by BaseApplication. */
    public static CredentialsProvider b;

    /** Shows toasts and opens links; set by BaseApplication. */
    public static ToastPresenter d;

    /** The 5-bit slot of {@code index} at trie level {@code shift} (persistent vector). */
    public static int j(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** The 5-bit slot of {@code hash} at trie level {@code shift} (persistent hash map). */
    public static int k(int hash, int shift) {
        return (hash >>> shift) & 31;
    }
}
