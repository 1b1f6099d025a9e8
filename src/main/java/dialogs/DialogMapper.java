package dialogs;

import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;

/**
 * The trade dialog's mapping step (TaggedCallback's default tag): the value mapped by the dialog's
 * callback.
 */
public final class DialogMapper {
    private DialogMapper() {
    }

    public static Object map(TradeDialogCallback callback, Object value) {
        return callback.invoke(value);
    }
}
