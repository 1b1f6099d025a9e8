package errors;

/**
 * The failure that u0_2.throwUnsupportedOperation raises: throwError never returns, so the
 * KotlinNothingValueException after its call is not reached.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwError(String message) {
        throw new UnsupportedOperationException(message);
    }
}
