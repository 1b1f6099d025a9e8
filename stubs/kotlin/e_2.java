// Stand-in for the Kotlin standard library's Throwable.stackTraceToString (kotlin.ExceptionsKt) under the
// short name the code calls.
package kotlin;

public final class e_2 {
    private e_2() {
    }

    public static String b(Throwable error) {
        return ExceptionsKt.stackTraceToString(error);
    }
}
