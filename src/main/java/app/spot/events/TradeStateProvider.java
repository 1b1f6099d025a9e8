package app.spot.events;

import androidx.lifecycle.MutableLiveData;

import asset.model.AssetWsBean;

/**
 * Interface for a data source that provides a live value carrying asset updates.
 */
public interface TradeStateProvider {
/**
 * Returns the live value carrying asset updates, typed as AssetWsBean.
 */
MutableLiveData<AssetWsBean> getTradeState();
}
