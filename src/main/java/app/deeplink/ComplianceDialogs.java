/*
 * Tracks in a static flag whether the compliance notice has been shown, and shows that notice as a
 * dialog through DialogHelper.
 */
package app.deeplink;

import android.content.Context;

import com.velnenor.android.uikit.dialogs.BtnOrientation;
import com.landaza.util.DialogHelper;
import com.valtatix.android.sdk.storage.data.dao.g0_2;
import com.valtatix.android.sdk.storage.data.dao.s_2;

import org.jetbrains.annotations.NotNull;

public final class ComplianceDialogs {

    /**
     * Starts false and is only ever set to true here, so once marked it stays marked for the life
     * of the process.
     */
    public static boolean complianceShown;

    public static boolean isComplianceShown() {
        return ComplianceDialogs.complianceShown;
    }

    public static void markComplianceShown() {
        ComplianceDialogs.complianceShown = true;
    }

    /**
     * Passes the compliance title and description, the OK button text, a null argument and
     * vertical buttons to DialogHelper.showDialog; this method does not set the flag.
     */
    public static void showComplianceDialog(@NotNull Context context) {
        DialogHelper.showDialog(context, context.getString(com.landaza.common.R.string.dex_us_compliance_description), context.getString(com.landaza.common.R.string.earn_tip_ok), null, new s_2(12), new g0_2(10), com.velnenor.android.uikit.R.drawable.uikit_ui_ic_ok_dialog_tip_small, context.getString(com.landaza.common.R.string.dex_us_compliance_title), BtnOrientation.VERTICAL, 512);
    }
}
