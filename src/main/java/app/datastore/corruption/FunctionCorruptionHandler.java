package app.datastore.corruption;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.c;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Corruption handler that delegates to a function to produce the value returned when the data is
 * corrupted.
 */
public final class FunctionCorruptionHandler<T> implements c<T> {
    public final Function1<CorruptionException, T> handler;
    public FunctionCorruptionHandler(Function1<? super CorruptionException, ? extends T> handler) {
        // The unchecked cast only drops the wildcards, so a function declared for a supertype or
        // subtype can be stored.
        this.handler = (Function1<CorruptionException, T>) handler;
    }

    @Override
    public Object a(CorruptionException corruptionException) throws IOException {
        // The function's result is returned as the value for the corrupted data; anything it
        // throws propagates unchanged.
        return handler.invoke(corruptionException);
    }
}
