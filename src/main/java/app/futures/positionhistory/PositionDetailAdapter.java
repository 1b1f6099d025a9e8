/*
 * Lists the order rows of one futures position history entry in a RecyclerView. The adapter is
 * built with the position's symbol and direction, and both apply to every row. Rows come from the
 * public items list, which this class never fills, so callers add entries and notify the adapter
 * themselves. onCreateViewHolder inflates one fixed layout and checks each child in order,
 * throwing on the first missing one. onBindViewHolder then turns each entry into labelled tags,
 * formatted numbers and a copy button.
 */
package app.futures.positionhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PositionDetailOrderBinding;
import app.core2.AppStyle;
import app.format.FormatUtils;
import app.ui.ActionClickListener;

import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.data.beans.Symbol;
import com.landaza.futures.R;
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class PositionDetailAdapter extends RecyclerView.Adapter {

    /**
     * May be null; binding then uses a quantity precision of 4 and a price precision of 8 instead
     * of the symbol's own.
     */
    @Nullable
    public final Symbol symbol;
    /**
     * Direction of the whole position; each row's BUY/SELL side is combined with it to decide
     * between an opening and a closing label.
     */
    public final boolean isLong;
    @NotNull
    public final Function1<? super PositionHistoryDetailItemBean, Unit> menuController;
    @NotNull
    public final AppStyle colors;
    /**
     * Raw list: getItemCount reads its size and onBindViewHolder casts each entry to
     * PositionHistoryDetailItemBean, so any other element type fails with a ClassCastException
     * when its row is bound.
     */
    @NotNull
    public final ArrayList items = new ArrayList();
    @NotNull
    public final SimpleDateFormat dateFormat;

    public PositionDetailAdapter(@NotNull AppStyle colors, @Nullable Symbol symbol, boolean isLong,
                                 @NotNull Function1<? super PositionHistoryDetailItemBean, Unit> menuController) {
        this.colors = colors;
        this.symbol = symbol;
        this.isLong = isLong;
        this.menuController = menuController;
        // Built once and shared by every bind; it gives zero-padded year-month-day and 24-hour
        // time to the second, in the device's default time zone.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final PositionDetailOrderBinding binding;

        public OrderViewHolder(PositionDetailOrderBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.futures_item_position_detail_order, parent, false);
        // Holds the ID being checked, so the exception after the block can name the first view
        // that is missing.
        int id;
        // Each required child is looked up in turn; the first missing one is reported below
        lookup:
        {
            // The divider and most label views are only checked for presence and are not kept in
            // the binding; the fee label is kept because bind rewrites its text.
            id = R.id.divider;
            if (t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.iv_copy;
            ImageView ivCopy = (ImageView) t1_2.u(id, view);
            if (ivCopy == null) {
                break lookup;
            }
            id = R.id.tv_avg_fill_price;
            TextView tvAvgFillPrice = (TextView) t1_2.u(id, view);
            if (tvAvgFillPrice == null) {
                break lookup;
            }
            id = R.id.tv_avg_fill_price_label;
            if ((TextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_fee;
            TextView tvFee = (TextView) t1_2.u(id, view);
            if (tvFee == null) {
                break lookup;
            }
            id = R.id.tv_fee_label;
            TextView tvFeeLabel = (TextView) t1_2.u(id, view);
            if (tvFeeLabel == null) {
                break lookup;
            }
            id = R.id.tv_filled;
            TextView tvFilled = (TextView) t1_2.u(id, view);
            if (tvFilled == null) {
                break lookup;
            }
            id = R.id.tv_filled_label;
            if ((TextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_order_id;
            TextView tvOrderId = (TextView) t1_2.u(id, view);
            if (tvOrderId == null) {
                break lookup;
            }
            id = R.id.tv_order_id_label;
            if ((TextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_realized_pnl;
            TextView tvRealizedPnl = (TextView) t1_2.u(id, view);
            if (tvRealizedPnl == null) {
                break lookup;
            }
            id = R.id.tv_realized_pnl_label;
            if ((TextView) t1_2.u(id, view) == null) {
                break lookup;
            }
            id = R.id.tv_side;
            AsterTag tvSide = (AsterTag) t1_2.u(id, view);
            if (tvSide == null) {
                break lookup;
            }
            id = R.id.tv_time;
            TextView tvTime = (TextView) t1_2.u(id, view);
            if (tvTime == null) {
                break lookup;
            }
            id = R.id.tv_type;
            AsterTag tvType = (AsterTag) t1_2.u(id, view);
            if (tvType == null) {
                break lookup;
            }
            // The cast assumes the layout's root is a LinearLayout.
            PositionDetailOrderBinding binding = new PositionDetailOrderBinding((LinearLayout) view, ivCopy,
                    tvAvgFillPrice, tvFee, tvFeeLabel, tvFilled, tvOrderId, tvRealizedPnl, tvSide, tvTime, tvType);
            return new OrderViewHolder(binding);
        }
        // Reached only through a break, with id still set to the view that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        PositionHistoryDetailItemBean item = (PositionHistoryDetailItemBean) this.items.get(i);
        PositionDetailOrderBinding binding = holder.binding;
        Context context = binding.rootView.getContext();
        String side = item.getSide();
        // Case-insensitive, so "buy" also matches; a null side or any other value is treated as a
        // sell.
        boolean isBuySide = StringsKt.equals(side, "BUY", true);
        AppStyle colors = this.colors;
        boolean isLongPosition = this.isLong;
        Symbol symbol = this.symbol;

        // Side tag
        AsterTag ivOrderType = binding.tvSide;
        // Buy on a long opens long, sell on a long closes long, sell on a short opens short, and
        // the remaining case, buy on a short, closes short.
        if (isBuySide && isLongPosition) {
            ivOrderType.setText(context.getString(com.landaza.common.R.string.future_open_long));
        } else if (!isBuySide && isLongPosition) {
            ivOrderType.setText(context.getString(com.landaza.common.R.string.position_close_long));
        } else if (!isBuySide && !isLongPosition) {
            ivOrderType.setText(context.getString(com.landaza.common.R.string.future_open_short));
        } else {
            ivOrderType.setText(context.getString(com.landaza.common.R.string.position_close_short));
        }
        // Opening rows (buy on a long, sell on a short) get a green tag and closing rows get red.
        AsterTag.TagType tagType = (isBuySide && isLongPosition) || (!isBuySide && !isLongPosition)
                ? AsterTag.TagType.GREEN : AsterTag.TagType.RED;
        ivOrderType.setType(tagType);

        // Set order type text (LIMIT, MARKET, etc.)
        TextView orderTypeText = binding.tvType;
        String orderType = item.getType();
        String displayType;
        // Uppercased with the root locale, so "limit" maps like "LIMIT"; a null type throws here,
        // and an unknown type is shown unchanged.
        switch (orderType.toUpperCase(Locale.ROOT)) {
            case "LIMIT":
                displayType = context.getString(com.landaza.common.R.string.future_limit);
                break;
            case "MARKET":
                displayType = context.getString(com.landaza.common.R.string.future_market);
                break;
            case "STOP":
                displayType = context.getString(com.landaza.common.R.string.future_stop_limit);
                break;
            case "STOP_MARKET":
                displayType = context.getString(com.landaza.common.R.string.future_stop_market_str);
                break;
            case "TAKE_PROFIT":
                displayType = context.getString(com.landaza.common.R.string.future_take_profit_limit);
                break;
            case "TAKE_PROFIT_MARKET":
                displayType = context.getString(com.landaza.common.R.string.future_take_profit_market);
                break;
            case "TRAILING_STOP_MARKET":
                displayType = context.getString(com.landaza.common.R.string.future_trailing_stop);
                break;
            case "LIQUIDATION":
                displayType = context.getString(com.landaza.common.R.string.future_order_type_liquidation);
                break;
            default:
                displayType = orderType;
                break;
        }
        orderTypeText.setText(displayType);

        // Set time
        TextView orderTimeText = binding.tvTime;
        long time = item.getInsertTime();
        String timeText;
        // A zero or negative insert time, or a formatting failure, shows "--" instead of a date.
        if (time > 0) {
            try {
                timeText = this.dateFormat.format(new Date(time));
            } catch (Exception e) {
                timeText = "--";
            }
        } else {
            timeText = "--";
        }
        orderTimeText.setText(timeText);

        // Set realized PNL
        TextView realizedPnlText = binding.tvRealizedPnl;
        double realizedPnlValue = item.getTradePnl();
        // Only strictly positive values get a "+"; the value first goes through String.valueOf, so
        // 12.5 is passed on as "12.5" with 8 as the scale argument.
        String pnlStr = realizedPnlValue > 0.0 ? "+" : "";
        String pnlValueStr = String.valueOf(realizedPnlValue);
        FormatUtils.DecimalFormatThreadLocal pnlFormat = FormatUtils.wholeNumberFormat;
        Boolean discount = Boolean.TRUE;
        pnlStr += FormatUtils.formatRounded(pnlValueStr, 8, true, discount);
        realizedPnlText.setText(pnlStr);
        // Positive uses the increasing color and negative the decreasing one; zero, and also NaN
        // because both comparisons fail, falls back to the primary text color.
        if (realizedPnlValue > 0.0) {
            realizedPnlText.setTextColor(colors.getIncreasingTextColor());
        } else if (realizedPnlValue < 0.0) {
            realizedPnlText.setTextColor(colors.getDecreasingTextColor());
        } else {
            realizedPnlText.setTextColor(binding.rootView.getContext().getColor(com.velnenor.android.uikit.R.color.color_t_primary));
        }

        // Set data bindings
        binding.tvFilled.setText(FormatUtils.formatWithFlags(symbol != null ? symbol.getQuantityPrecision() : 4, 8, item.getExecutedQty()));
        binding.tvAvgFillPrice.setText(FormatUtils.formatWithFlags(symbol != null ? symbol.getPricePrecision() : 8, 8, item.getAvgPrice()));
        // The commission asset is filled into the label's format string, so the unit follows each
        // row's own fee asset.
        binding.tvFeeLabel.setText(context.getString(com.landaza.common.R.string.position_fee_with_unit, item.getCommissionAsset()));
        binding.tvFee.setText(FormatUtils.formatRounded(String.valueOf(item.getCommissionFee()), 8, true, discount));
        binding.tvOrderId.setText(String.valueOf(item.getOrderId()));

        // Copy button
        binding.ivCopy.setOnClickListener(new ActionClickListener(8, PositionDetailAdapter.this, item));
    }
}
