// Stand-in for AndroidX DataStore's CorruptionHandler under the short name the code uses: a(exception)
// gives the data that replaces corrupted data (or throws); it is the served CorruptionHandler.
package androidx.datastore.core;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public interface c<T> extends CorruptionHandler<T> {
    Object a(CorruptionException exception) throws IOException;

    @Override
    default Object handleCorruption(CorruptionException exception, Continuation<? super T> continuation) {
        try {
            return a(exception);
        } catch (IOException e) {
            throw c.<RuntimeException>rethrow(e);
        }
    }

    /** Rethrows the checked exception unchanged, as Kotlin callers expect. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
