/*
 * A failure posts TRUE to loadFailed. A null success item posts nothing, so the holder gets
 * neither a flag nor data for that response. Each field is filled from a getter on the item, and
 * the object is posted once through postValue.
 */
package app.leverage;

import app.format.FormatUtils;
import app.observer2.ResultObserver;
import app.text.StringConcat;

import com.landaza.finance.bean.LeveragedTokenItem;

import dorranix.SpotDorraNixData;

/**
 * Maps one leveraged-token response into SpotDorraNixData and posts it to the holder.
 */
public final class LeveragedTokenObserver extends ResultObserver<LeveragedTokenItem> {

    public final FutureSearchHolder holder;

    public LeveragedTokenObserver(FutureSearchHolder futureSearchHolder) {
        this.holder = futureSearchHolder;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable error) {
        this.holder.loadFailed.postValue(Boolean.TRUE);
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(LeveragedTokenItem leveragedTokenItem) {
        if (leveragedTokenItem != null) {
            SpotDorraNixData spotDorraNixData = new SpotDorraNixData();
            // The fee is parsed, multiplied by 100 and passed to formatWithFlags(2, 12, ...), then
            // "% / " is appended. A fee of "0.5" becomes the string "50.0" before formatting.
            spotDorraNixData.dailyFee = StringConcat.concat(FormatUtils.formatWithFlags(2, 12, String.valueOf(FormatUtils.parseDoubleOrZero(leveragedTokenItem.getManagementFeePct()) * 100)), "% / ");
            spotDorraNixData.underlying = leveragedTokenItem.getUnderlying();
            spotDorraNixData.nav = leveragedTokenItem.getNav();
            spotDorraNixData.placeOrderAlertThreshold = leveragedTokenItem.getPlaceOrderAlertThreshold();
            // The leverage text comes from the holder's static formatter, given the item's name
            // and its current leverage.
            spotDorraNixData.currentLeverage = FutureSearchHolder.formatLeverage(leveragedTokenItem.getDorraNixName(), leveragedTokenItem.getCurrentLeverage());
            this.holder.tokenData.postValue(spotDorraNixData);
        }
    }
}
