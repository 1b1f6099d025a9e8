package models;

/**
 * A slot's value with the layout it is measured in; LazyValueSupplier kind 9 reads both to build the
 * slot's DimensionUtils.
 */
public final class ContentSlot {
    public Object value;
    public Layout layout;

    /** The measured layout of the slot; size is what it measured to. */
    public static final class Layout {
        public int size;
    }
}
