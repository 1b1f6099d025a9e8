/*
 * Fills a subscribe dialog's maxAmount from an asset balance lookup. It takes the free amount of
 * the asset whose name matches the dialog symbol.
 */
package spot.leverage;

import app.observer2.ResultObserver;

import com.landaza.data.beans.Asset;
import com.landaza.spot.classic.funds.balance.dialog.DorraNixSubscribeConfirmDialog;

import java.math.BigDecimal;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * 购买杠杆代币时资产余额查询回调
 */
public final class AssetBalanceCallback extends ResultObserver<List<? extends Asset>> {

    public final DorraNixSubscribeConfirmDialog dialog;

    public AssetBalanceCallback(DorraNixSubscribeConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void onSuccess(List<? extends Asset> o) {
        List<? extends Asset> result = (List<? extends Asset>) o;
        // A null list, or a list with no matching asset, also leaves maxAmount as it was.
        if (result != null) {
            for (Asset asset : result) {
                // Every asset for which StringsKt.equals matches the dialog symbol overwrites maxAmount, so
                // the last match wins.
                if (StringsKt.equals(
                        dialog.symbol,
                        asset.getAsset(),
                        true
                )) {
                    dialog.maxAmount = new BigDecimal(asset.getFree());
                }
            }
        }
    }
}
