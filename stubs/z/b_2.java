// Stand-in for Compose foundation's InputTransformation (androidx.compose.foundation.text.input) under its R8 name:
// a transformation edits the text being entered in place before the field takes it (see textinput.TextTransformation,
// the same thing under the names the app's filters use). Nothing types into a field here.
package z;

import textinput.TextBuffer;

public interface b_2 {
    void transform(TextBuffer input);

    /** `a_2`: InputTransformation.Companion, itself a transformation that changes nothing; chains start from it. */
    final class a_2 implements b_2 {
        public static final a_2 a = new a_2();

        private a_2() {
        }

        @Override
        public void transform(TextBuffer input) {
        }
    }
}
