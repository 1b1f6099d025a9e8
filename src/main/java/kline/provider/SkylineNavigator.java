/*
 * Declares what a provider must supply for the trade skyline feature: dialog and fragment
 * factories, an enablement check, and event tracking keyed by source and page name.
 */
package kline.provider;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.landaza.marketdetail.kline.skyline.TradeSkylineFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SkylineNavigator {
    @NotNull
    DialogFragment createDialog();

    @NotNull
    TradeSkylineFragment createSkylineFragment(@Nullable Bundle args);

    boolean isEnabled();

    void trackEvent(@NotNull com.landaza.finance.constants.FinanceTrackConstants.DfSource dfSource, @NotNull com.landaza.finance.constants.FinanceTrackConstants.PageName pageName);
}
