// Stand-in for Compose (androidx.compose.runtime): the runtime-error helper under its R8 name;
// b is composeImmediateRuntimeError, which throws at once.
package androidx.compose.runtime;

public final class q_2 {
    private q_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
