package futures.position;

import com.landaza.finance.bean.FuturePosition;

import org.jetbrains.annotations.NotNull;

/**
 * Called with a position and its FuturePositionItemVO; both arguments are declared non-null.
 */
public interface PositionCallback {
    void onPositionReady(@NotNull FuturePosition futurePosition, @NotNull FuturePositionItemVO futurePositionItemVO);
}
