// Stand-in for Compose foundation's TransformedTextFieldState under its R8 name: a field's state `a`
// and its selection wedge affinity `e`, with the helpers a codepoint transformation's lambda calls:
// `a_2.a` maps a source range onto the transformed text, `b_2` is a transformed text with its mapping.
package androidx.compose.foundation.text.input.internal;

import androidx.compose.runtime.State;

public final class q2_2 {
    public final z.i_2 a;
    public final State<f1_2> e;

    public q2_2(z.i_2 a, State<f1_2> e) {
        this.a = a;
        this.e = e;
    }

    /** The text as shown (visualText): the stand-in applies no output transformation, so the state's text. */
    public z.TextFieldCharSequence d() {
        return a.b();
    }

    public static final class a_2 {
        private a_2() {
        }

        /** The source range (packed) mapped through the recorded edits; a reversed range stays reversed. */
        public static long a(long range, b1_2 mapping, f1_2 affinity) {
            int start = (int) (range >> 32);
            int end = (int) range;
            long mappedStart = mapping.b(start);
            long mappedEnd = start == end ? mappedStart : mapping.b(end);
            int min = Math.min((int) (mappedStart >> 32), (int) (mappedEnd >> 32));
            int max = Math.max((int) mappedStart, (int) mappedEnd);
            return start > end ? androidx.compose.ui.text.u0_2.a(max, min) : androidx.compose.ui.text.u0_2.a(min, max);
        }
    }

    /** A transformed text and the mapping of its offsets. */
    public static final class b_2 {
        public final z.TextFieldCharSequence a;
        public final b1_2 b;

        public b_2(z.TextFieldCharSequence text, b1_2 mapping) {
            this.a = text;
            this.b = mapping;
        }
    }
}
