package picker;

import android.content.Context;
import android.view.Gravity;

import com.velnenor.android.uikit.datepicker.TimePickerConfig;
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;

/**
 * The base of a picker builder: holds the {@link TimePickerConfig} the caller fills in before building. By
 * default the picker is a cancelable dialog at the bottom of the screen showing year, month and day.
 */
public class AutoCloseController {
    public final TimePickerConfig config = new TimePickerConfig();

    public AutoCloseController(Context context) {
        config.context = context;
        config.typeFlags = new boolean[]{true, true, true, false, false, false};
        config.format = "yyyy-MM-dd";
        config.gravity = Gravity.BOTTOM;
        config.isDialog = true;
        config.cancelable = true;
        config.textSize = 18;
        config.backgroundColor = -1;
        config.lineSpacing = 1.6f;
        config.itemsVisibleCount = 7;
        config.dividerType = KitWheelView.DividerType.FILL;
    }
}
