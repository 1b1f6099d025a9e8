/*
 * Pairs a predicate over IndexHolder with an index held in indexState: the constructor seeds that
 * state with a holder for the given int, and getIndex reads it back.
 */
package app.compose.runtime;

import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n1_2;

import kotlin.jvm.functions.Function1;

public final class IndexedPredicate implements IndexProvider {
    public final Function1<IndexHolder, Boolean> predicate;
    public final n1_2 indexState;

    public IndexedPredicate(int i, Function1 predicate) {
        this.predicate = predicate;
        this.indexState = i_2.h(new IndexHolder(i));
    }

    @Override
    public final int getIndex() {
        return ((IndexHolder) this.indexState.getValue()).index;
    }

}
