package app.spot.events;

import androidx.lifecycle.g0_2;

import asset.model.AssetWsBean;

/**
 * Interface for a data source that provides a live value carrying asset updates.
 */
public interface TradeStateProvider {
/**
 * Returns the live value carrying asset updates, typed as AssetWsBean.
 */
g0_2<AssetWsBean> getTradeState();
}
