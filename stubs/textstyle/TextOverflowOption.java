// Stand-in for Compose's text alignment (TextAlign), boxed under the name these Java callers use:
// the value is TextAlign's own (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package textstyle;

public final class TextOverflowOption {
    public final int value;

    public TextOverflowOption(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextOverflowOption && ((TextOverflowOption) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
