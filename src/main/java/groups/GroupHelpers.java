package groups;

import androidx.compose.runtime.Composer;

/**
 * Closes three composer groups in a row, as the composables end a block: each flag tells whether that group
 * is a node (true) or a plain group (false).
 */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.V(first);
        composer.V(second);
        composer.V(third);
    }

    /** The same three ends, under the name the settings rows call. */
    public static void setBooleans(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }
}
