package text.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries an emoji font holds.
 */
public final class EmojiFont {
    public final List<EmojiEntry> entries;

    public EmojiFont(List<EmojiEntry> entries) {
        this.entries = new ArrayList<>(entries);
    }
}
