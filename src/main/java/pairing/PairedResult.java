package pairing;

/**
 * Two requests' results as one pair (StateActionAdapter kind 12's zip).
 */
public final class PairedResult {
    public final Object first;
    public final Object second;

    public PairedResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
