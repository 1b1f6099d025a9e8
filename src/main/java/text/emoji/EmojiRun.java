/*
 * Pairs a code point sequence with optional emoji info; a null emoji marks a plain text run, and
 * toString labels it Emoji or Text with its hex code points.
 */
package text.emoji;

public final class EmojiRun {
    public final int[] codePoints;
    public final EmojiInfo emoji;

    public EmojiRun(int[] codePoints, EmojiInfo emojiInfo) {
        this.codePoints = codePoints;
        this.emoji = emojiInfo;
    }

    @Override
    public final String toString() {
        return androidx.appcompat.widget.x_2.q(this.emoji != null ? "Emoji" : "Text", "[", TextUtils2.toHexString(this.codePoints), "]");
    }
}
