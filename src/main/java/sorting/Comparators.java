package sorting;

import java.util.Comparator;

/** Shared comparators. */
public final class Comparators {

    /** The natural order of comparable values. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator DEFAULT = Comparator.naturalOrder();

    private Comparators() {
    }
}
