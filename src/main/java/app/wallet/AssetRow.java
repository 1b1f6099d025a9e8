package app.wallet;

import com.landaza.data.beans.Asset;

/**
 * One row of the spot funds list: the asset it shows and the texts formatted for it (the
 * AssetsView filter fills them). assetId, key and label follow the asset: its coin name keys the
 * PnL map and the list items.
 */
public class AssetRow {
    private Asset asset;
    public String assetId = "";
    public String key = "";
    public String label = "";
    public String logoUrl;
    public String symbol;
    public String total;
    public String free;
    public String locked;
    public String usdValue;
    public String btcValue;

    public Asset getAsset() {
        return asset;
    }

    /** The row's coin name, as the spot funds screen keys its rows and PnL by it. */
    public String getCoin() {
        return key;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
        String coin = asset != null ? asset.getAsset() : "";
        this.assetId = coin;
        this.key = coin;
        this.label = coin;
    }
}
