/*
 * Builds an OrderHistoryBinding for one position-history row. The constructor passes the shield
 * order-history layout to BaseViewHolder, then walks a fixed list of child ids in nested checks,
 * each id passed with itemView to t1_2.u and null-checked before the next. When every id yields a
 * view, the kept views go to the binding and the constructor returns; the first null result
 * instead falls through to a NullPointerException naming that id. The binding field is final and
 * set only on the success path, so a constructed holder always has it.
 */
package app.futures.history;

import app.ui.binding.OrderHistoryBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.futures.common.R;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

public final class OrderHistoryViewHolder2 extends BaseViewHolder {

    /**
     * Wraps the root ConstraintLayout and the nineteen child views kept from the lookups below;
     * the holder exposes no other view fields.
     */
    @NotNull
    public final OrderHistoryBinding binding;

    /**
     * The layout id is fixed, so every instance uses the shield order-history list layout.
     */
    public OrderHistoryViewHolder2(@NotNull ViewGroup viewGroup) {
        super(viewGroup, R.layout.futures_shield_item_order_history_list);
        // id is reassigned just before each lookup so that, when the chain stops, it names the
        // view that was missing.
        int id = R.id.divider_bottom;
        View itemView = this.itemView;
        // The bottom divider is only checked for presence; it is not passed to the binding.
        if (t1_2.u(id, itemView) != null) {
            id = R.id.iv_coin_icon;
            // Each view kept for the binding is stored in a local only after its null check, so
            // the binding never receives a null view.
            ImageView coinIcon = (ImageView) t1_2.u(id, itemView);
            if (coinIcon != null) {
                id = R.id.tv_base_asset;
                TextView baseAssetView = (TextView) t1_2.u(id, itemView);
                if (baseAssetView != null) {
                    id = R.id.tv_buy_sell_label;
                    // The buy/sell label is cast to AsterTag, so the layout must use that type for
                    // this id or the cast fails before any null check.
                    AsterTag buySellTag = (AsterTag) t1_2.u(id, itemView);
                    if (buySellTag != null) {
                        id = R.id.tvClosePrice;
                        TextView closePriceView = (TextView) t1_2.u(id, itemView);
                        if (closePriceView != null) {
                            id = R.id.tvClosePriceTitle;
                            TextView closePriceTitleView = (TextView) t1_2.u(id, itemView);
                            if (closePriceTitleView != null) {
                                id = R.id.tvCloseTime;
                                TextView closeTimeView = (TextView) t1_2.u(id, itemView);
                                if (closeTimeView != null) {
                                    id = R.id.tvCloseTimeTitle;
                                    // Like the open-time and type titles further down, this
                                    // close-time title is required to exist but is not kept.
                                    if (((TextView) t1_2.u(id, itemView)) != null) {
                                        id = R.id.tvEntryPrice;
                                        TextView entryPriceView = (TextView) t1_2.u(id, itemView);
                                        if (entryPriceView != null) {
                                            id = R.id.tvEntryPriceTitle;
                                            TextView entryPriceTitleView = (TextView) t1_2.u(id, itemView);
                                            if (entryPriceTitleView != null) {
                                                id = R.id.tvLeverage;
                                                // Second AsterTag in the chain; a view of another
                                                // type with this id would throw ClassCastException
                                                // rather than the NullPointerException below.
                                                AsterTag leverageTag = (AsterTag) t1_2.u(id, itemView);
                                                if (leverageTag != null) {
                                                    id = R.id.tvMargin;
                                                    TextView marginView = (TextView) t1_2.u(id, itemView);
                                                    if (marginView != null) {
                                                        id = R.id.tvMarginTitle;
                                                        TextView marginTitleView = (TextView) t1_2.u(id, itemView);
                                                        if (marginTitleView != null) {
                                                            id = R.id.tvOpenTime;
                                                            TextView openTimeView = (TextView) t1_2.u(id, itemView);
                                                            if (openTimeView != null) {
                                                                id = R.id.tvOpenTimeTitle;
                                                                if (((TextView) t1_2.u(id, itemView)) != null) {
                                                                    id = R.id.tvPnlTitle;
                                                                    TextView pnlTitleView = (TextView) t1_2.u(id, itemView);
                                                                    if (pnlTitleView != null) {
                                                                        id = R.id.tvPnlValue;
                                                                        TextView pnlValueView = (TextView) t1_2.u(id, itemView);
                                                                        if (pnlValueView != null) {
                                                                            id = R.id.tvSize;
                                                                            TextView sizeView = (TextView) t1_2.u(id, itemView);
                                                                            if (sizeView != null) {
                                                                                id = R.id.tvSizeTitle;
                                                                                TextView sizeTitleView = (TextView) t1_2.u(id, itemView);
                                                                                if (sizeTitleView != null) {
                                                                                    id = R.id.tvTotal;
                                                                                    TextView totalView = (TextView) t1_2.u(id, itemView);
                                                                                    if (totalView != null) {
                                                                                        id = R.id.tvTotalTitle;
                                                                                        TextView totalTitleView = (TextView) t1_2.u(id, itemView);
                                                                                        if (totalTitleView != null) {
                                                                                            id = R.id.tvType;
                                                                                            TextView typeView = (TextView) t1_2.u(id, itemView);
                                                                                            if (typeView != null) {
                                                                                                id = R.id.tvTypeTitle;
                                                                                                // Last check in the chain; only after it passes is
                                                                                                // the binding built, and the type title itself is
                                                                                                // not stored.
                                                                                                if (((TextView) t1_2.u(id, itemView)) != null) {
                                                                                                    // The root cast happens only after every id has been
                                                                                                    // found, so a missing child is reported before a
                                                                                                    // wrong root type would be. Argument order follows
                                                                                                    // the OrderHistoryBinding constructor; the divider
                                                                                                    // and the close-time, open-time and type titles are
                                                                                                    // left out.
                                                                                                    this.binding = new OrderHistoryBinding((ConstraintLayout) itemView, coinIcon, baseAssetView, buySellTag, closePriceView, closePriceTitleView, closeTimeView, entryPriceView, entryPriceTitleView, leverageTag, marginView, marginTitleView, openTimeView, pnlTitleView, pnlValueView, sizeView, sizeTitleView, totalView, totalTitleView, typeView);
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvPnlValue is missing, id was set to R.id.tvPnlValue just before the failed
        // check, so the message carries that resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
