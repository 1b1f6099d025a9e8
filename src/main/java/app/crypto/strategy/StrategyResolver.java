/*
 * Maps a type string to a strategy: the SPT strategy when that type is among SptStrategy's
 * entries, otherwise NoneStrategy.
 */
package app.crypto.strategy;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StrategyResolver {
    @NotNull
    public static final ArrayList<SptStrategy> strategies = CollectionsKt.arrayListOf(new SptStrategy[]{SptStrategy.INSTANCE});

    @NotNull
    public static EncodingStrategy resolve(@Nullable String type) {
        Object match;
        Iterator<SptStrategy> it = strategies.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Running off the end leaves match null, which the return turns into NoneStrategy.
                match = null;
                break;
            }
            match = it.next();
            // The test reads the shared static entries list, not the element just taken, so with
            // the single initial element the result depends only on whether type is listed; a null
            // type matches only if null was put into the entries.
            if (SptStrategy.entries.contains(type)) {
                break;
            }
        }
        EncodingStrategy encodingStrategy = (EncodingStrategy) match;
        return encodingStrategy == null ? NoneStrategy.INSTANCE : encodingStrategy;
    }
}
