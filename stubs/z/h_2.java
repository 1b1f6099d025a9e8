// Stand-in for Compose foundation's LineLimits under its R8 name; nothing lays out text here.
package z;

public interface h_2 {
    /** `b_2`: LineLimits.SingleLine. */
    final class b_2 implements h_2 {
        public static final b_2 a = new b_2();

        private b_2() {
        }
    }
}
