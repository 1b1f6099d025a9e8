/*
 * Holds the views of one grid order row, plus two optional callbacks that click listeners read at
 * click time.
 */
package app.trade.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.BaseViewHolder;

import com.landaza.spot.grid.history.fragment.GridHistoryRequestHandler;
import com.landaza.spot.grid.history.fragment.GridHistoryResultHandler;

import org.jetbrains.annotations.Nullable;

public final class OpenOrderViewHolder
    extends BaseViewHolder
{

    public ImageView arrowImage;

    public TextView actionText;

    public TextView amountText;

    public TextView dateText;

    public ImageView iconImage;

    public TextView priceText;

    public TextView statusText;

    public TextView symbolText;

    /**
     * Called by MultiActionClickListener kind 0, while onItemAction is called by
     * SymbolActionClickListener kind 0; each is skipped while null.
     */
    @Nullable
    public GridHistoryRequestHandler onCancelOrder;

    @Nullable
    public GridHistoryResultHandler onItemAction;

    public OpenOrderViewHolder(View itemView) {
        super(itemView);
    }
}
