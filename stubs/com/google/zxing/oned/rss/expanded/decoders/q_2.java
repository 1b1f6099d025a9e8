// Stand-in: zxing's FieldParser under its R8 name (the served one keeps these private). `a_2` is its DataLength,
// the length of an application identifier's data; `b` makes a fixed length.
package com.google.zxing.oned.rss.expanded.decoders;

public final class q_2 {
    private q_2() {
    }

    public static final class a_2 {
        public final boolean variable;
        public final int length;

        private a_2(boolean variable, int length) {
            this.variable = variable;
            this.length = length;
        }

        public static a_2 b(int length) {
            return new a_2(false, length);
        }
    }
}
