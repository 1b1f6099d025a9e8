/*
 * Supplies Boolean.FALSE on every call, as a raw untyped Supplier.
 */
package app.log;

import java.util.function.Supplier;

public final class DefaultBooleanSupplier implements Supplier {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
