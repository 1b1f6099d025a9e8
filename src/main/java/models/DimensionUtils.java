package models;

/** A slot's value with the size its layout measured, as LazyValueSupplier kind 9 builds it. */
public final class DimensionUtils {
    public final Object value;
    public final int size;

    public DimensionUtils(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
