// Stand-in for Compose: `j1.j_2` is the R8 name of the unit package's precondition helper, which throws
// the IllegalArgumentException that a failed `require` in Constraints and sizes throws.
package j1;

public final class j_2 {
    private j_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
