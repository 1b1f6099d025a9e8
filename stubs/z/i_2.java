// Stand-in for Compose foundation's TextFieldState under its R8 name: holds a text field's text and selection
// (a packed TextRange). No keyboard input reaches a field here, so the text stays as it was made.
package z;

public final class i_2 {
    private final TextFieldCharSequence value;

    public i_2(String initialText, long initialSelection) {
        this.value = new TextFieldCharSequence(initialText, initialSelection);
    }

    /** The current text and selection. */
    public TextFieldCharSequence b() {
        return value;
    }

    /** `b_2`: TextFieldState.Saver; rememberSaveable saves no instance state here, so it is only handed on. */
    public static final class b_2 {
        public static final b_2 a = new b_2();

        private b_2() {
        }
    }
}
