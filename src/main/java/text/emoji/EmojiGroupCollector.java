/*
 * Sorts code points into groups: the font entries that hold a code point join the first group
 * already sharing any of them, or else a new group. Those entries are also added to seen.
 */
package text.emoji;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.stream.Collectors;

public final class EmojiGroupCollector implements IntConsumer {
    public final EmojiFont font;
    public final ArrayList groups;
    public final HashSet seen;

    public EmojiGroupCollector(EmojiFont emojiFont, ArrayList arrayList, HashSet hashSet) {
        this.font = emojiFont;
        this.groups = arrayList;
        this.seen = hashSet;
    }

    @Override
    public final void accept(int i) {
        EmojiFont emojiFont = this.font;
        List list = (List) emojiFont.entries.stream().filter(new HasCodePointPredicate(i)).collect(Collectors.toList());
        ArrayList arrayList = this.groups;
        // Only the first overlapping group takes the entries, and existing groups are never
        // merged. A code point with no matching entries still gets a new group with no entries,
        // since nothing overlaps an empty list.
        EmojiGroup emojiGroup = (EmojiGroup) arrayList.stream().filter(new OverlapsGroupPredicate(list)).findFirst().orElseGet(new GroupSupplier(emojiFont, arrayList));
        emojiGroup.ids.add(Integer.valueOf(i));
        emojiGroup.entries.addAll(list);
        this.seen.addAll(list);
    }
}
