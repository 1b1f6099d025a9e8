/*
 * Holds one lazily created ShieldRepository that is built on the first getRepository call and
 * reused afterwards.
 */
package app.futures.api5;

import androidx.compose.material.f1_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ShieldRepositoryHolder {

    public static final Lazy repositoryLazy = LazyKt.lazy(new f1_2(14));

    public static final ShieldRepository getRepository() {
        // The cast assumes the lazy factory produces a ShieldRepository.
        return (ShieldRepository) repositoryLazy.getValue();
    }
}
