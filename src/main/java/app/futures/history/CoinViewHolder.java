/*
 * Holds one transaction-history row and loads its coin icon. loadCoinIcon looks up the asset list
 * through the ServiceLocator, finds the entry for the given code and loads its logo URL into
 * coinIcon, falling back to the placeholder drawable when no URL is found.
 */
package app.futures.history;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.imageloader.ImageLoaderOptions;
import com.landaza.futures.common.R;

import app.callbacks5.AssetLogoDataBlock;
import app.response.AssetInfo;

import images.ImageLoader;
import wrappers.ImageLoaderConfigHolder;

import locator.ServiceLocator;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

public final class CoinViewHolder extends BaseViewHolder {

    @NotNull
    public final ImageView coinIcon;

    @NotNull
    public final TextView currencyTypeView;

    @NotNull
    public final TextView totalMoneyView;

    @NotNull
    public final TextView timeView;

    @NotNull
    public final TextView costTypeView;

    public CoinViewHolder(@NotNull ViewGroup viewGroup) {
        super(viewGroup, R.layout.futures_item_history_transaction_list);
        this.coinIcon = (ImageView) this.itemView.findViewById(R.id.iv_coin);
        this.currencyTypeView = (TextView) this.itemView.findViewById(R.id.tv_currency_type);
        this.totalMoneyView = (TextView) this.itemView.findViewById(R.id.tv_total_money);
        this.timeView = (TextView) this.itemView.findViewById(R.id.tv_time);
        this.costTypeView = (TextView) this.itemView.findViewById(R.id.tv_cost_type);
    }

    /**
     * Any missing link in the chain (no data block, null list, no matching asset, null or empty
     * URL) leaves logoUrl null or empty and leads to the placeholder branch.
     */
    public final void loadCoinIcon(@NotNull String assetCode) {
        String logoUrl = null;
        AssetLogoDataBlock assetLogoDataBlock = ServiceLocator.get(AssetLogoDataBlock.class);
        if (assetLogoDataBlock != null) {
            List<AssetInfo> list = (List<AssetInfo>) assetLogoDataBlock.getValue();
            if (list != null) {
                AssetInfo asset;
                Iterator<AssetInfo> it = list.iterator();
                // Linear scan that stops at the first match, so with duplicate codes the earliest
                // entry wins; asset is reset to null when the list runs out.
                while (true) {
                    if (!it.hasNext()) {
                        asset = null;
                        break;
                    }
                    asset = it.next();
                    // Case-insensitive compare: an asset code of btc matches a request for BTC.
                    if (StringsKt.equals(asset.getAssetCode(), assetCode, true)) {
                        break;
                    }
                }
                if (asset != null) {
                    logoUrl = asset.getLogoUrl();
                }
            }
        }

        if (logoUrl != null && logoUrl.length() != 0) {
            // Sets the placeholder on the shared loader options before loading
            ImageLoaderOptions options = ImageLoaderConfigHolder.config.options;
            options.placeholder = new ImageLoaderOptions.Placeholder(com.landaza.base.R.drawable.coin_logo_placeholder);
            ImageLoader.load(this.coinIcon, logoUrl, options);
        } else {
            // Setting the resource directly also replaces any image left from an earlier row bound
            // to this holder.
            this.coinIcon.setImageResource(com.landaza.base.R.drawable.coin_logo_placeholder);
        }
    }
}
