// Stand-in for Compose foundation's FilterChain under its R8 name: InputTransformation.then(next), the first
// transformation runs over the buffer, then the second over what the first left.
package z;

import textinput.TextBuffer;

public final class a_2 implements b_2 {
    private final b_2 first;
    private final b_2 second;

    public a_2(b_2 first, b_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void transform(TextBuffer input) {
        first.transform(input);
        second.transform(input);
    }
}
