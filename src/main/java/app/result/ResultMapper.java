/*
 * A contract that maps an arbitrary object to an e_2 through apply.
 */
package app.result;

import androidx.activity.result.e_2;

public interface ResultMapper<I, O> {
    e_2 apply(Object obj);
}
