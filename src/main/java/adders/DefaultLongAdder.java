package adders;

/** A {@link LongAdder} over the JDK's striped java.util.concurrent.atomic.LongAdder. */
public final class DefaultLongAdder implements LongAdder {
    private final java.util.concurrent.atomic.LongAdder adder = new java.util.concurrent.atomic.LongAdder();

    @Override
    public void add(long value) {
        adder.add(value);
    }
}
