/*
 * Implements SkylineNavigator. It gates a jump by elapsed time, creates the skyline fragment and a
 * dialog, and records the tracking source and page into TradeTrackingState's static fields.
 */
package app.trade2;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.kline3.KLineIndicators;
import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;

import com.landaza.marketdetail.kline.skyline.TradeSkylineFragment;

import java.util.List;

import kline.provider.SkylineNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradeSkylineProvider implements SkylineNavigator {
    @Override
    public final boolean isEnabled() {
        // These reads only make sure the holder classes are initialized.
        List<String> indicators = KLineIndicators.colorNames;
        long currentTimeMillis = System.currentTimeMillis();
        // Returns true once more than needJumpRegisterTime days have passed since
        // jumpRegisterTime. The default of 3 days is 3 × 86,400,000 = 259,200,000 ms. With no
        // stored jumpRegisterTime the start is 0, so the elapsed time is the whole epoch time and
        // the result is true.
        StorageManager storageManager = StorageManager.Initializer.getInstance();
        Object prefsHolder = UserPrefs.lock;
        // The configured wait is given in days.
        return currentTimeMillis - storageManager.kvStore.getLong("jumpRegisterTime", 0L) > StorageManager.Initializer.getInstance().kvStore.getLong("needJumpRegisterTime", 3L) * 86400000L;
    }

    @Override
    @NotNull
    public final DialogFragment createDialog() {
        return new DialogFragment();
    }

    @Override
    @NotNull
    public final TradeSkylineFragment createSkylineFragment(@Nullable Bundle bundle) {
        TradeSkylineFragment tradeSkylineFragment = new TradeSkylineFragment();
        // A null bundle leaves the fragment without arguments.
        tradeSkylineFragment.setArguments(bundle);
        return tradeSkylineFragment;
    }

    @Override
    public final void trackEvent(@NotNull com.landaza.finance.constants.FinanceTrackConstants.DfSource dfFrom, @NotNull com.landaza.finance.constants.FinanceTrackConstants.PageName page) {
        // Each call overwrites the previous values, so only the latest source and page are kept.
        TradeTrackingState.dfSource = dfFrom.getDfSource();
        TradeTrackingState.pageName = page.getPageName();
    }
}
