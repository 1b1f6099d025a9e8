package futures.position;

import com.landaza.finance.bean.FuturePosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Called with a position and its FuturePositionItemVO. The position may be null (its implementation,
 * t_2, fills nothing then); the item is non-null.
 */
public interface PositionCallback {
    void onPositionReady(@Nullable FuturePosition futurePosition, @NotNull FuturePositionItemVO futurePositionItemVO);
}
