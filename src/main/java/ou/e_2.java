package ou;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node key-hash step under the short name these screens use ({@code g}): see {@link nodes.NodeUpdates}. */
@SuppressWarnings("rawtypes")
public final class e_2 extends nodes.NodeUpdates {
    private e_2() {
    }

    public static void g(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }
}
