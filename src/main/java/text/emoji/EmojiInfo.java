package text.emoji;

/**
 * One emoji: the sequence of code points that spells it, kept without copying.
 */
public final class EmojiInfo extends CodePointList {
    public EmojiInfo(int[] codePoints) {
        super(codePoints);
    }
}
