// Stand-in for Compose foundation's TextFieldCharSequence: a text field's text (`c`) with its selection.
package z;

public final class TextFieldCharSequence {
    public final CharSequence c;
    public final long selection;

    public TextFieldCharSequence(CharSequence text, long selection) {
        this.c = text;
        this.selection = selection;
    }
}
