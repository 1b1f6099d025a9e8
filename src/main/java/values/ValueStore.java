package values;

/**
 * A store of saved values. Only its entry is read: the state saver of lazy/grid/n0_2 (kind 2, beside the grid
 * and slider savers of kinds 0 and 1) saves an entry as the value it holds.
 */
public final class ValueStore {

    /** One stored value. */
    public static final class Entry {

        public Object value;
    }
}
