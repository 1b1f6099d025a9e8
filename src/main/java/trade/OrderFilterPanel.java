package trade;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

/** An open-order list's filter panel: applying a null filter resets it to show every order. */
public interface OrderFilterPanel {
    /** The filter keys the panel offers; none by default. */
    Set<String> FILTER_KEYS = Collections.emptySet();

    void applyFilter(@Nullable String filter);
}
