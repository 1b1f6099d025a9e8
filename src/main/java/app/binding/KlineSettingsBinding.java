/*
 * Holds a LinearLayout root and six RelativeLayout children, one per field from bollSettings to
 * rsiSettings. bind checks eight ids in a fixed order and builds the binding only when all of them
 * resolve. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class KlineSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout bollSettings;

    @NonNull
    public final RelativeLayout emaSettings;

    @NonNull
    public final RelativeLayout kdjSettings;

    @NonNull
    public final RelativeLayout maSettings;

    @NonNull
    public final RelativeLayout macdSettings;

    @NonNull
    public final RelativeLayout rsiSettings;

    public KlineSettingsBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout bollSettings,
            @NonNull RelativeLayout emaSettings,
            @NonNull RelativeLayout kdjSettings,
            @NonNull RelativeLayout maSettings,
            @NonNull RelativeLayout macdSettings,
            @NonNull RelativeLayout rsiSettings
    ) {
        this.root = root;

        this.bollSettings = bollSettings;
        this.emaSettings = emaSettings;
        this.kdjSettings = kdjSettings;
        this.maSettings = maSettings;
        this.macdSettings = macdSettings;
        this.rsiSettings = rsiSettings;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static KlineSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order boll, ema, kdj, ma, macd, main_tv, rsi, sub_tv. id is set
        // before each one, so a null result breaks out with id naming that view.
        missingId: {
            id = R.id.boll_setting_rl;
            RelativeLayout bollSettings = (RelativeLayout) t1_2.u(id, rootView);
            if (bollSettings == null) {
                break missingId;
            }

            id = R.id.ema_setting_rl;
            RelativeLayout emaSettings = (RelativeLayout) t1_2.u(id, rootView);
            if (emaSettings == null) {
                break missingId;
            }

            id = R.id.kdj_setting_rl;
            RelativeLayout kdjSettings = (RelativeLayout) t1_2.u(id, rootView);
            if (kdjSettings == null) {
                break missingId;
            }

            id = R.id.ma_setting_rl;
            RelativeLayout maSettings = (RelativeLayout) t1_2.u(id, rootView);
            if (maSettings == null) {
                break missingId;
            }

            id = R.id.macd_setting_rl;
            RelativeLayout macdSettings = (RelativeLayout) t1_2.u(id, rootView);
            if (macdSettings == null) {
                break missingId;
            }

            id = R.id.main_tv;
            // main_tv and sub_tv must also resolve for bind to return, and each must be a TextView
            // or its cast throws ClassCastException.
            TextView mainTv = (TextView) t1_2.u(id, rootView);
            if (mainTv == null) {
                break missingId;
            }

            // The root cast sits mid-sequence: a root that is not a LinearLayout throws
            // ClassCastException only after the first six ids resolve, and before rsi_setting_rl
            // is checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.rsi_setting_rl;
            RelativeLayout rsiSettings = (RelativeLayout) t1_2.u(id, rootView);
            if (rsiSettings == null) {
                break missingId;
            }

            id = R.id.sub_tv;
            TextView subTv = (TextView) t1_2.u(id, rootView);
            if (subTv == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with bollSettings first and rsiSettings
            // last.
            return new KlineSettingsBinding(root, bollSettings, emaSettings,
                    kdjSettings, maSettings, macdSettings, rsiSettings);
        }
        // Worked case: with every other view present but sub_tv absent, the block ends on the last
        // check with id equal to R.id.sub_tv, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
