/*
 * A suspend-style contract: size takes a continuation and returns a Size or a suspension marker.
 */
package coil.size;

import kotlin.coroutines.Continuation;

public interface f_2 {
    Object size(Continuation<? super Size> continuation);
}
