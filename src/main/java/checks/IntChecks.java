package checks;

/** Checks on int arguments that throw {@link IllegalArgumentException}. */
public final class IntChecks {
    private IntChecks() {
    }

    /** An int argument (a size, count or index) must not be negative. */
    public static void checkInt(int value) {
        if (value < 0) {
            ArgumentChecks.fail("negative value: " + value);
        }
    }
}
