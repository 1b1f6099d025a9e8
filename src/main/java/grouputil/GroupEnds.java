package grouputil;

import androidx.compose.runtime.Composer;

import groups.GroupHelpers;

/** Closes three composer groups in a row under the name these callers use: hands on to {@link GroupHelpers}. */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        GroupHelpers.endGroups(composer, first, second, third);
    }
}
