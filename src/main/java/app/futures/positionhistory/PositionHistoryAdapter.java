/*
 * Shows a paged list of closed futures positions on top of LoadMoreAdapter. createItemViewHolder
 * inflates a ConstraintLayout row and checks each required child in order, throwing on the first
 * missing one. The bindItem hook is empty, so all row filling happens in the overridden
 * onBindViewHolder. That method hands view type 1 to the base class and fills the other rows: a
 * coin logo found through ServiceLocator, direction and margin tags, PnL and ROE in the US decimal
 * format, prices and sizes scaled by the item's exchange info, and open and close times. Click
 * listeners for the PnL text, the share icon and the whole row get the adapter and the current
 * item.
 */
package app.futures.positionhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.foundation.h0_2;
import androidx.compose.ui.graphics.o0_2;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PositionHistoryItemBinding;
import app.callbacks5.AssetLogoDataBlock;
import app.core2.AppStyle;
import locator.ServiceLocator;
import app.format.FormatUtils;
import images.ImageLoader;
import wrappers.ImageLoaderConfigHolder;
import app.response.AssetInfo;
import app.ui.loadmore.LoadMoreAdapter;
import app.ui.DispatchClickListener2;
import app.trade.ui.MultiActionClickListener;
import app.trade.ui.SymbolActionClickListener;

import com.cloud.imageloader.ImageLoaderOptions;
import com.data.datacentral.SimpleDataBlock;
import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.data.beans.Symbol;
import com.landaza.futures.R;
import com.landaza.futures.common.bean.PositionHistoryItemBean;
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher;
import com.landaza.futures.features.twap.TwapCallbackDispatcher;
import com.landaza.widget.DashedUnderlineTextView;
import com.landaza.widget.TipsTextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.d0_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionHistoryAdapter extends LoadMoreAdapter<PositionHistoryItemBean> {

    @NotNull
    public final AppStyle colors;
    /**
     * Read only through PositionHistoryViewHolder.formatTime; it uses the default locale and time
     * zone with a zero-padded 24-hour pattern.
     */
    @NotNull
    public final SimpleDateFormat timeFormat;
    @Nullable
    public LambdaDispatcher tpslHandler;
    @Nullable
    public TwapCallbackDispatcher adapterListener;
    @Nullable
    public h0_2 menuHandler;

    public PositionHistoryAdapter(@NotNull AppStyle colors) {
        this.colors = colors;
        this.timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    /**
     * Intentionally empty; onBindViewHolder below does all the binding instead.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, PositionHistoryItemBean item, int position) {
        // Items are bound in onBindViewHolder
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder createItemViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.futures_item_position_history_list, parent, false);
        // Keeps the ID being checked, so the exception after the block can name the first missing
        // view.
        int id;
        // Each required child is looked up in turn; the first missing one is reported below
        lookup:
        {
            // Barriers, the guideline, the divider and most title views are only checked for
            // presence; the two size titles are kept because bind rewrites their text.
            id = R.id.barrier_row1;
            if ((Barrier) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.barrier_row2;
            if ((Barrier) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.barrier_row3;
            if ((Barrier) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.barrier_row4;
            if ((Barrier) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.barrier_tags;
            if ((Barrier) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.divider_bottom;
            if (t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.guideline_half;
            if ((Guideline) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) t1_2.u(id, view);
            if (ivCoin == null) {
                break lookup;
            }
            id = R.id.iv_share;
            ImageView ivShare = (ImageView) t1_2.u(id, view);
            if (ivShare == null) {
                break lookup;
            }
            id = R.id.tv_avg_close_price;
            TextView tvAvgClosePrice = (TextView) t1_2.u(id, view);
            if (tvAvgClosePrice == null) {
                break lookup;
            }
            id = R.id.tv_avg_close_price_title;
            if ((TipsTextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_closed_size;
            TextView tvClosedSize = (TextView) t1_2.u(id, view);
            if (tvClosedSize == null) {
                break lookup;
            }
            id = R.id.tv_closed_size_title;
            TipsTextView tvClosedSizeTitle = (TipsTextView) t1_2.u(id, view);
            if (tvClosedSizeTitle == null) {
                break lookup;
            }
            id = R.id.tv_direction;
            AsterTag tvDirection = (AsterTag) t1_2.u(id, view);
            if (tvDirection == null) {
                break lookup;
            }
            id = R.id.tv_entry_price;
            TextView tvEntryPrice = (TextView) t1_2.u(id, view);
            if (tvEntryPrice == null) {
                break lookup;
            }
            id = R.id.tv_entry_price_title;
            if ((TipsTextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_leverage;
            AsterTag tvLeverage = (AsterTag) t1_2.u(id, view);
            if (tvLeverage == null) {
                break lookup;
            }
            id = R.id.tv_margin_mode;
            AsterTag tvMarginMode = (AsterTag) t1_2.u(id, view);
            if (tvMarginMode == null) {
                break lookup;
            }
            id = R.id.tv_max_held_size;
            TextView tvMaxHeldSize = (TextView) t1_2.u(id, view);
            if (tvMaxHeldSize == null) {
                break lookup;
            }
            id = R.id.tv_max_held_size_title;
            TipsTextView tvMaxHeldSizeTitle = (TipsTextView) t1_2.u(id, view);
            if (tvMaxHeldSizeTitle == null) {
                break lookup;
            }
            id = R.id.tv_realized_pnl;
            DashedUnderlineTextView tvRealizedPnl = (DashedUnderlineTextView) t1_2.u(id, view);
            if (tvRealizedPnl == null) {
                break lookup;
            }
            id = R.id.tv_realized_pnl_title;
            if ((TipsTextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_roe;
            TextView tvRoe = (TextView) t1_2.u(id, view);
            if (tvRoe == null) {
                break lookup;
            }
            id = R.id.tv_roe_title;
            if ((TextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_status;
            AsterTag tvStatus = (AsterTag) t1_2.u(id, view);
            if (tvStatus == null) {
                break lookup;
            }
            id = R.id.tv_symbol;
            TextView tvSymbol = (TextView) t1_2.u(id, view);
            if (tvSymbol == null) {
                break lookup;
            }
            id = R.id.tv_time_closed;
            TextView tvTimeClosed = (TextView) t1_2.u(id, view);
            if (tvTimeClosed == null) {
                break lookup;
            }
            id = R.id.tv_time_closed_title;
            if ((TipsTextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_time_opened;
            TextView tvTimeOpened = (TextView) t1_2.u(id, view);
            if (tvTimeOpened == null) {
                break lookup;
            }
            id = R.id.tv_time_opened_title;
            if ((TipsTextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            // Assumes the layout's root is a ConstraintLayout.
            PositionHistoryItemBinding binding = new PositionHistoryItemBinding((ConstraintLayout) view, ivCoin,
                    ivShare, tvAvgClosePrice, tvClosedSize, tvClosedSizeTitle, tvDirection, tvEntryPrice,
                    tvLeverage, tvMarginMode, tvMaxHeldSize, tvMaxHeldSizeTitle, tvRealizedPnl, tvRoe,
                    tvStatus, tvSymbol, tvTimeClosed, tvTimeOpened);
            return new PositionHistoryViewHolder(binding);
        }
        // Reached only through a break, with id still holding the view that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class PositionHistoryViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final PositionHistoryItemBinding binding;

        public PositionHistoryViewHolder(PositionHistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * An empty string gives "--", a string that parses as a long is formatted as epoch
         * milliseconds, and anything else such as "abc" comes back unchanged. A null input throws
         * on length(), which the catch turns into returning null.
         */
        public final String formatTime(String timestamp) {
            try {
                if (timestamp.length() <= 0) {
                    return "--";
                }
                Long k = StringsKt.toLongOrNull(timestamp);
                if (k != null) {
                    return PositionHistoryAdapter.this.timeFormat.format(new Date(k.longValue()));
                }
                return timestamp;
            } catch (Exception e) {
                return timestamp;
            }
        }

        /**
         * Positive values get the increasing color and negative values the decreasing one; zero
         * and NaN, which fail both comparisons, get the primary text color.
         */
        public final int valueColor(double value) {
            if (value > 0.0) {
                return PositionHistoryAdapter.this.colors.getIncreasingTextColor();
            }
            if (value < 0.0) {
                return PositionHistoryAdapter.this.colors.getDecreasingTextColor();
            }
            return this.binding.rootView.getContext().getColor(com.velnenor.android.uikit.R.color.color_t_primary);
        }
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // View type 1 is handled by the base adapter
        if (holder.getItemViewType() == 1) {
            // Returning here keeps load-more rows away from the item binding and click listener
            // below.
            super.onBindViewHolder(holder, position);
            return;
        }
        PositionHistoryItemBean item = d0_2.L(position, items);
        // When no item is found, the method returns before touching any view or listener, so a
        // recycled row keeps what it showed before.
        if (item == null) {
            return;
        }
        // Holders of another type skip the field binding but still get the row click listener at
        // the end.
        if (holder instanceof PositionHistoryViewHolder) {
            PositionHistoryViewHolder historyViewHolder = (PositionHistoryViewHolder) holder;
            PositionHistoryItemBinding binding = historyViewHolder.binding;
            ImageView ivCoin = binding.ivCoin;
            Context context = binding.rootView.getContext();

            String baseAssetSymbol = item.getBaseAsset();
            // The logo URL is the first entry whose asset code matches the base asset, ignoring
            // case; a missing data block, a null list, no match or an empty URL all fall back to
            // the placeholder drawable.
            SimpleDataBlock logoDataBlock = ServiceLocator.get(AssetLogoDataBlock.class);
            List<AssetInfo> logoList = logoDataBlock != null ? (List<AssetInfo>) logoDataBlock.getValue() : null;
            String logoUrl = null;
            if (logoList != null) {
                Iterator<AssetInfo> iterator = logoList.iterator();
                AssetInfo assetInfo = null;
                while (iterator.hasNext()) {
                    AssetInfo info = iterator.next();
                    if (StringsKt.equals(info.getAssetCode(), baseAssetSymbol, true)) {
                        assetInfo = info;
                        break;
                    }
                }
                if (assetInfo != null) {
                    logoUrl = assetInfo.getLogoUrl();
                }
            }

            if (logoUrl == null || logoUrl.length() == 0) {
                ivCoin.setImageResource(com.landaza.base.R.drawable.coin_logo_placeholder);
            } else {
                // The same placeholder drawable used for the no-URL case is set on the options
                // object taken from the holder before loading.
                ImageLoaderOptions options = ImageLoaderConfigHolder.config.options;
                options.placeholder = new ImageLoaderOptions.ResPlaceholder(com.landaza.base.R.drawable.coin_logo_placeholder);
                ImageLoader.load(ivCoin, logoUrl, options);
            }

            TextView tvSymbol = binding.tvSymbol;
            tvSymbol.setText(item.getSymbol());

            // The sign of maxHeld gives the direction, so zero is shown as long; the size fields
            // below use absolute values and leave the sign to this tag.
            boolean isLong = item.getMaxHeld() >= 0;
            AsterTag tvDirection = binding.tvDirection;
            tvDirection.setText(context.getString(isLong ? com.landaza.common.R.string.future_long : com.landaza.common.R.string.future_short));
            tvDirection.setType(isLong ? AsterTag.TagType.GREEN : AsterTag.TagType.RED);

            AsterTag tvMarginMode = binding.tvMarginMode;
            tvMarginMode.setText(item.isIsolated() ? context.getString(com.landaza.common.R.string._isolated) : context.getString(com.landaza.common.R.string._cross));

            AsterTag tvLeverage = binding.tvLeverage;
            // The leverage value is followed by "x", so 20 shows as "20x".
            tvLeverage.setText(item.getLeverage() + "x");

            AsterTag tvStatus = binding.tvStatus;
            tvStatus.setText(PositionHistoryItemBean.Companion.getStatusText(context, item.getStatus()));

            DashedUnderlineTextView tvRealizedPnl = binding.tvRealizedPnl;
            double pnl = item.getPnl();
            // Locale.US fixes '.' as the decimal separator on every device; 3.456 becomes "+3.46",
            // -1.2 becomes "-1.20", and 0 becomes "0.00" without a sign.
            String pnlText = (pnl > 0.0 ? "+" : "") + String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{pnl}, 1));
            tvRealizedPnl.setText(pnlText);
            tvRealizedPnl.setTextColor(historyViewHolder.valueColor(pnl));
            // Set again on every bind, so a recycled row's PnL tap uses its current item.
            tvRealizedPnl.setOnClickListener(new MultiActionClickListener(12, this, item));

            // Bind ROE
            TextView tvRoe = binding.tvRoe;
            // ROE arrives as a fraction and is scaled to percent, so 0.1234 becomes 12.34 before
            // formatting to two decimals. The sign prefix and the color come from this scaled
            // value, which keeps the original sign.
            double roe = item.getRoe() * 100;
            o0_2.l(roe > 0.0 ? "+" : "",
                    String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{roe}, 1)), "%", tvRoe);
            tvRoe.setTextColor(historyViewHolder.valueColor(roe));

            // Bind entry price with Symbol's pricePrecision
            TextView tvEntryPrice = binding.tvEntryPrice;
            String entryPriceStr = String.valueOf(item.getEntryPrice());
            Symbol symbolInfo = item.getExchangeInfo();
            FormatUtils.DecimalFormatThreadLocal df = FormatUtils.wholeNumberFormat;
            // Prices use the exchange info's price precision, or 8 when the item has no exchange
            // info; both price fields pass 8 as the second argument.
            int priceScale = symbolInfo != null ? symbolInfo.getPricePrecision() : 8;
            String formattedPrice = FormatUtils.formatWithFlags(
                    priceScale, 8,
                    entryPriceStr
            );
            tvEntryPrice.setText(formattedPrice);

            // Bind average close price with Symbol's pricePrecision
            TextView tvAvgClosePrice = binding.tvAvgClosePrice;
            String closePriceStr = String.valueOf(item.getClosePrice());
            Symbol closeSymbolInfo = item.getExchangeInfo();
            int closePriceScale = closeSymbolInfo != null ? closeSymbolInfo.getPricePrecision() : 8;
            String formattedClosePrice = FormatUtils.formatWithFlags(
                    closePriceScale, 8,
                    closePriceStr
            );
            tvAvgClosePrice.setText(formattedClosePrice);

            // Bind max held size with unit
            TipsTextView tvMaxHeldSizeTitle = binding.tvMaxHeldSizeTitle;
            // The title includes the base asset as a unit only when it is non-empty; a null base
            // asset would throw here because length() is called on it.
            String maxHeldTitle = baseAssetSymbol.length() > 0
                    ? context.getString(com.landaza.common.R.string.position_max_held_size_with_unit, baseAssetSymbol)
                    : context.getString(com.landaza.common.R.string.position_max_held_size);
            tvMaxHeldSizeTitle.setText(maxHeldTitle);
            TextView tvMaxHeldSize = binding.tvMaxHeldSize;
            // Absolute value, so a short's negative max held size shows as a positive quantity,
            // scaled by quantity precision or 4 when no exchange info is set.
            String maxHeldStr = String.valueOf(Math.abs(item.getMaxHeld()));
            Symbol maxHeldSymbolInfo = item.getExchangeInfo();
            int maxHeldQtyPrecision = maxHeldSymbolInfo != null ? maxHeldSymbolInfo.getQuantityPrecision() : 4;
            String formattedMaxHeld = FormatUtils.formatWithFlags(
                    maxHeldQtyPrecision, 8,
                    maxHeldStr
            );
            tvMaxHeldSize.setText(formattedMaxHeld);

            // Bind closed size with unit
            TipsTextView tvClosedSizeTitle = binding.tvClosedSizeTitle;
            String closedSizeTitle = baseAssetSymbol.length() > 0
                    ? context.getString(com.landaza.common.R.string.position_closed_size_with_unit, baseAssetSymbol)
                    : context.getString(com.landaza.common.R.string.position_closed_size);
            tvClosedSizeTitle.setText(closedSizeTitle);
            TextView tvClosedSize = binding.tvClosedSize;
            // Also absolute, so the closed size is shown without a sign whatever the direction.
            String closedQtyStr = String.valueOf(Math.abs(item.getClosedQty()));
            Symbol closedQtySymbolInfo = item.getExchangeInfo();
            int closedQtyPrecision = closedQtySymbolInfo != null ? closedQtySymbolInfo.getQuantityPrecision() : 4;
            String formattedClosedQty = FormatUtils.formatWithFlags(
                    closedQtyPrecision, 8,
                    closedQtyStr
            );
            tvClosedSize.setText(formattedClosedQty);
            // Both times go through formatTime, so an empty value shows "--" and a non-numeric
            // value is shown as it is.
            historyViewHolder.binding.tvTimeOpened.setText(historyViewHolder.formatTime(item.getInsertTime()));
            historyViewHolder.binding.tvTimeClosed.setText(historyViewHolder.formatTime(item.getCloseTime()));

            ImageView ivShare = binding.ivShare;
            // The share listener is replaced on every bind, like the other listeners, so it always
            // gets this row's item.
            ivShare.setOnClickListener(new SymbolActionClickListener(6, PositionHistoryAdapter.this, item));
        }
        // Set for every found item, even when the holder is not a PositionHistoryViewHolder.
        holder.itemView.setOnClickListener(new DispatchClickListener2(9, PositionHistoryAdapter.this, item));
    }
}
