package adders;

/** A running total of long values that many threads add to. */
public interface LongAdder {
    void add(long value);
}
