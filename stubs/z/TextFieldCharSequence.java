// Stand-in for Compose foundation's TextFieldCharSequence: a text field's text (`c`) with its selection
// and composition (packed TextRanges); read as a CharSequence it is the text.
package z;

public final class TextFieldCharSequence implements CharSequence {
    public final CharSequence c;
    public final long selection;
    public final androidx.compose.ui.text.t0_2 composition;
    /** The selection under its R8 name (animation/core/a1_2 kind 2 reads it). */
    public final long d;

    public TextFieldCharSequence(CharSequence text, long selection) {
        this(text, selection, null);
    }

    public TextFieldCharSequence(CharSequence text, long selection, androidx.compose.ui.text.t0_2 composition) {
        this.c = text;
        this.selection = selection;
        this.d = selection;
        this.composition = composition;
    }

    public CharSequence getText() {
        return c;
    }

    @Override
    public int length() {
        return c.length();
    }

    @Override
    public char charAt(int index) {
        return c.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return c.subSequence(start, end);
    }

    @Override
    public String toString() {
        return c.toString();
    }
}
