/*
 * Supplies a new empty EmojiGroup and appends it to the shared list, so an orElseGet caller also
 * registers the group it receives.
 */
package text.emoji;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class GroupSupplier implements Supplier {
    public final ArrayList list;

    public GroupSupplier(EmojiFont font, ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object get() {
        EmojiGroup emojiGroup = new EmojiGroup();
        this.list.add(emojiGroup);
        return emojiGroup;
    }
}
