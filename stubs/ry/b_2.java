// Stand-in for an outside library's class under its R8 name (not rebuilt): only its row type `b_3`, whose
// value `a` SdkCallbackDispatcher kind 20 reads.
package ry;

public final class b_2 {
    /** A row, carrying its value. */
    public static final class b_3 {
        public final Object a;

        public b_3(Object a) {
            this.a = a;
        }
    }
}
