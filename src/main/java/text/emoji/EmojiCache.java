/*
 * Process-wide singleton holding a mutable map from Integer keys to int arrays.
 */
package text.emoji;

import java.util.HashMap;

public final class EmojiCache {

    public static final EmojiCache INSTANCE = new EmojiCache();
    public final HashMap<Integer, int[]> groupMap = new HashMap<>();
}
