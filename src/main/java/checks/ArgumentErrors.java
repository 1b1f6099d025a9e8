package checks;

/** Argument checks that throw {@link IllegalArgumentException}. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
