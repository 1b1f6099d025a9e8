// Stand-in for Compose's SaveableStateHolder (runtime-saveable) under its R8 name: the holder that keeps the saveable
// state of content under a key (provideState) and drops a key's state (c, removeState). The stand-in saves no instance
// state (see n0.c), so no holder is built here; navigation-compose's copy hands one on.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface e_2 {
    /** Composes [content] with the saveable state kept under [key]. */
    void provideState(Object key, ComposableLambdaImpl content, Composer composer, int changed);

    /** removeState: drops the state kept under [key]. */
    void c(Object key);
}
