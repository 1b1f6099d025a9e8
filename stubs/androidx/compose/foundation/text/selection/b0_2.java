// Stand-in for Compose foundation text: the selection adjustment helpers under their short name, for one
// selectable. a snaps both raw handles to the boundaries a function gives, b moves one handle to where a
// drag step puts it (by character, or by word while a selection grows), e keeps at least one character
// selected.
package androidx.compose.foundation.text.selection;

import java.text.BreakIterator;

public final class b0_2 {
    private b0_2() {
    }

    /** The [start, end] of the boundary (a word, a paragraph) that holds offset in text. */
    public interface BoundaryFunction {
        int[] getBoundary(String text, int offset);
    }

    static int[] wordBoundary(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int length = text.length();
        int at = Math.max(0, Math.min(offset, length));
        if (at == length) {
            // At the text's end: the word that ends there.
            return new int[] {length == 0 ? 0 : words.preceding(length), length};
        }
        int start = words.isBoundary(at) ? at : words.preceding(at);
        return new int[] {start, words.following(at)};
    }

    static int[] paragraphBoundary(String text, int offset) {
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = at == 0 ? 0 : text.lastIndexOf('\n', at - 1) + 1;
        int end = text.indexOf('\n', at);
        return new int[] {start, end < 0 ? text.length() : end};
    }

    /** Both handles snapped to the boundaries that hold their raw offsets, outward from the selection. */
    public static v_2 a(w0_2 layout, BoundaryFunction boundary) {
        u_2 info = layout.c;
        boolean crossed = layout.a() == CrossStatus.CROSSED;
        int[] startRange = boundary.getBoundary(info.text, info.a);
        int[] endRange = boundary.getBoundary(info.text, info.b);
        return new v_2(info.a(crossed ? startRange[1] : startRange[0]),
                info.a(crossed ? endRange[0] : endRange[1]), crossed);
    }

    /**
     * Where the moving handle goes for this drag step: it stays when the raw offset did not move, follows
     * by character while the selection shrinks or the handle was left inside a word, and snaps to the
     * word's edge while the selection grows from a word boundary.
     */
    public static v_2.a_2 b(w0_2 layout, u_2 info, v_2.a_2 previousAnchor) {
        boolean isStart = layout.a;
        int current = isStart ? info.a : info.b;
        boolean outward = isStart ^ (layout.a() == CrossStatus.CROSSED);
        if (info.selectableId != previousAnchor.a) {
            return wordEdge(info, current, outward);
        }
        int previous = info.rawPreviousHandleOffset;
        if (current == previous) {
            return previousAnchor;
        }
        boolean expanding = previous < 0 || (outward ? current < previous : current > previous);
        if (!expanding) {
            return info.a(current);
        }
        int[] previousWord = wordBoundary(info.text, previousAnchor.b);
        if (previousAnchor.b != previousWord[0] && previousAnchor.b != previousWord[1]) {
            return info.a(current);
        }
        return wordEdge(info, current, outward);
    }

    private static v_2.a_2 wordEdge(u_2 info, int offset, boolean startEdge) {
        int[] word = wordBoundary(info.text, offset);
        return info.a(startEdge ? word[0] : word[1]);
    }

    /**
     * A collapsed selection grows by one character: the moving handle steps past the next character
     * (the previous one at the text's end, or against the previous selection's direction), so that a
     * selection never shows empty while text is there.
     */
    public static v_2 e(v_2 selection, w0_2 layout) {
        u_2 info = layout.c;
        String text = info.text;
        if (selection.a.b != selection.b.b || selection.a.a != selection.b.a || text.isEmpty()) {
            return selection;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int offset = selection.a.b;
        boolean isStart = layout.a;
        if (offset <= 0) {
            v_2.a_2 next = info.a(characters.following(0));
            return isStart ? new v_2(next, selection.b, true) : new v_2(selection.a, next, false);
        }
        if (offset >= text.length()) {
            v_2.a_2 previous = info.a(characters.preceding(text.length()));
            return isStart ? new v_2(previous, selection.b, false) : new v_2(selection.a, previous, true);
        }
        boolean wasCrossed = layout.b != null && layout.b.c;
        boolean backward = isStart ^ wasCrossed;
        v_2.a_2 moved = info.a(backward ? characters.preceding(offset) : characters.following(offset));
        return isStart ? new v_2(moved, selection.b, wasCrossed) : new v_2(selection.a, moved, wasCrossed);
    }
}
