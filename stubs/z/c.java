// Stand-in for Compose foundation's maximum-length filter under its R8 name; the code field is its only user, so the
// limit is the code's six characters (the six cells PinCodeRow draws). Text past it is cut off.
package z;

import textinput.TextBuffer;

public final class c implements b_2 {
    private static final int MAX_LENGTH = 6;

    @Override
    public void transform(TextBuffer input) {
        if (input.getLength() > MAX_LENGTH) {
            input.replace(MAX_LENGTH, input.getLength(), "");
        }
    }
}
