/*
 * Holds small grid-trading UI helpers. They turn an elapsed time into localized unit text, read
 * whether the grid guide flag is set, and show a two-button confirmation dialog whose OK button
 * just closes it.
 */
package lorvero;

import android.content.Context;

import androidx.appcompat.widget.x_2;

import com.velnenor.android.uikit.dialogs.Align;
import com.velnenor.android.uikit.dialogs.TIPSize;
import com.landaza.base.ext.ViewExt;
import com.landaza.spot.R;

import app.settings2.StorageManager;

import app.ui.dialog.OkDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeldaNiaUtils {
    @Nullable
    public static final String formatDuration(long millis) {
        String yearUnit = ViewExt.getStringOrEmpty(R.string.spot_grid_duration_year);
        String dayUnit = ViewExt.getStringOrEmpty(R.string.spot_grid_duration_day);
        String hourUnit = ViewExt.getStringOrEmpty(R.string.spot_grid_duration_hour);
        String minuteUnit = ViewExt.getStringOrEmpty(R.string.spot_grid_duration_minute);

        // Integer division truncates, so anything under 60,000 ms gives 0 minutes and the method
        // returns null.
        long totalSeconds = millis / 1000;
        long totalMinutes = totalSeconds / 60;
        if (totalMinutes <= 0) {
            return null;
        }
        // For 90,061,000 ms this gives 90,061 s: minutes 1, hours 25 % 24 = 1, days 1, years 0.
        // Years are counted as 365 days.
        long minutes = totalMinutes % 60;
        long hours = (totalSeconds / 3600) % 24;
        long days = (totalSeconds / 86400) % 365;
        long years = (totalSeconds / 86400) / 365;
        // Zero units become empty strings, and every part before the minutes ends in a space, so
        // "1 hour" with zero minutes keeps a trailing space.
        return x_2.q(years > 0 ? years + yearUnit + " " : "", days > 0 ? days + dayUnit + " " : "", hours > 0 ? hours + hourUnit + " " : "", minutes > 0 ? minutes + minuteUnit : "");
    }

    public static final boolean isGridGuideShown(@NotNull StorageManager storageManager) {
        // An absent key reads as false.
        return storageManager.kvStore.getBoolean("SHOW_GRID_GUIDE_FOR_GUID_PAGE", false);
    }

    public static final void showConfirmDialog(@NotNull Context context, @NotNull String header, @NotNull String message) {
        final OkDialog okDialog = new OkDialog(context, message, -1, TIPSize.NONE);
        okDialog.setHeaderText(header);
        okDialog.setCancelButtonVisible(true);
        okDialog.setCloseButtonVisible(true);
        // The OK text is set first and the cancel text second.
        okDialog.setButtonTexts(
            okDialog.getContext().getString(com.landaza.common.R.string.earn_tip_ok),
            okDialog.getContext().getString(com.landaza.common.R.string.cancel));
        okDialog.setMessageAlign(Align.START);
        // Cancel does nothing here, while OK only dismisses the dialog, so neither choice triggers
        // any further action.
        okDialog.setListener(new OkDialog.ButtonListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onOk() {
                okDialog.dismiss();
            }
        });
        okDialog.show();
    }
}
