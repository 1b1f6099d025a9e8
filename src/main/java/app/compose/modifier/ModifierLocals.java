package app.compose.modifier;

import app.json.SwitchSupplier1;

import androidx.compose.ui.modifier.f_2;
import androidx.compose.ui.modifier.i_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModifierLocals {

    @NotNull
    public static final i_2<ModifierProvider> LOCAL_KEY = new i_2<>(new SwitchSupplier1(19));

    /**
     * Reads {@link #LOCAL_KEY} from the given node, or returns null when the node's state flag is not set.
     */
    @Nullable
    public static final ModifierProvider findProvider(@NotNull f_2 node) {
        // The flag is checked first, so the key is never read from the node while the flag is
        // clear.
        if (node.o().n) {
            return node.l0(LOCAL_KEY);
        }
        return null;
    }
}
