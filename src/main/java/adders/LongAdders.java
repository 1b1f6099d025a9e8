package adders;

/** Which adder the metric handles use. */
public final class LongAdders {
    /** The JDK's LongAdder exists on every supported Android version, so it is always used. */
    public static final boolean USE_DEFAULT = true;

    private LongAdders() {
    }
}
