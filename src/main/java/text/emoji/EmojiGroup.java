package text.emoji;

import java.util.LinkedHashSet;

/**
 * Code points that share font entries, with those entries, in the order they were added.
 */
public final class EmojiGroup {
    public final LinkedHashSet<Integer> ids = new LinkedHashSet<>();
    public final LinkedHashSet<EmojiEntry> entries = new LinkedHashSet<>();
}
