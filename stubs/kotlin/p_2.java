// Stand-in for the Kotlin standard library's ULong under the short name the code uses: b is its
// companion (the code reads it and uses nothing on it).
package kotlin;

public final class p_2 {
    /** ULong.Companion */
    public static final a_2 b = new a_2();

    private p_2() {
    }

    /** ULong.Companion */
    public static final class a_2 {
        a_2() {
        }
    }
}
