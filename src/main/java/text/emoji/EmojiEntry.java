package text.emoji;

/**
 * One entry of an emoji font: the code point it draws and the script it belongs to.
 */
public final class EmojiEntry {
    public final int codePoint;
    public final String script;

    public EmojiEntry(int codePoint, String script) {
        this.codePoint = codePoint;
        this.script = script;
    }

    public final boolean containsCodePoint(int codePoint) {
        return this.codePoint == codePoint;
    }
}
