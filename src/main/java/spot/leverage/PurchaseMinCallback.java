/*
 * Sets a subscribe dialog's minAmount from the token's minimum purchase value when the lookup
 * succeeds.
 */
package spot.leverage;

import app.observer2.ResultObserver;

import com.landaza.finance.bean.LeveragedTokenItem;
import com.landaza.spot.classic.funds.balance.dialog.DorraNixSubscribeConfirmDialog;
import com.landaza.util.ext.StringExt;

import java.math.BigDecimal;

/**
 * 杠杆代币最小申购数量回调
 */
public final class PurchaseMinCallback extends ResultObserver<LeveragedTokenItem> {

    public final DorraNixSubscribeConfirmDialog dialog;

    public PurchaseMinCallback(DorraNixSubscribeConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void onSuccess(LeveragedTokenItem result) {
        // A null result passes null to StringExt.orDefault, with "0" as the fallback text, before
        // the BigDecimal parse.
        BigDecimal minAmount = new BigDecimal(StringExt.orDefault(result != null ? result.getPurchasePreMin() : null, "0"));
        dialog.minAmount = minAmount;
    }
}
