package checks;

/** Argument checks that throw {@link IllegalArgumentException}. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
