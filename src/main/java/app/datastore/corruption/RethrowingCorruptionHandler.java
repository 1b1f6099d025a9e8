package app.datastore.corruption;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.c;

/**
 * Corruption handler that doesn't handle any exceptions (rethrows all).
 */
public final class RethrowingCorruptionHandler<T> implements c<T> {

    @Override
    public Object a(CorruptionException corruptionException) throws CorruptionException {
        // Never returns a replacement value, so corrupted data always surfaces as this same
        // CorruptionException.
        throw corruptionException;
    }
}
