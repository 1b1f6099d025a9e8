// Compose's inline-class helper under its R8 name: the outlined argument check that throws
// IllegalArgumentException with the caller's message (as Compose's throwIllegalArgumentException).
package u;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
