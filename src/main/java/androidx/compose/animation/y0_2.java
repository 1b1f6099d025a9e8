package androidx.compose.animation;

/** Helpers the app's classes share: a hashCode step and pieces of a built string. */
public final class y0_2 {
    private y0_2() {
    }

    /** One hashCode step: (result + hash of value) * multiplier. */
    public static int a(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends a label, a value and the next label. */
    public static void i(StringBuilder builder, String label, double value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    /** A builder holding start, number, then the three pieces that follow. */
    public static StringBuilder d(String start, int number, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(number);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder;
    }
}
