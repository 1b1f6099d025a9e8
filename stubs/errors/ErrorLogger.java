// Stand-in for the runtime helper of androidx.collection that R8 outlined under `errors.ErrorLogger`: fail throws
// the IndexOutOfBoundsException the collections report for a bad index.
package errors;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
