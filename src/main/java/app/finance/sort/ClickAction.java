/*
 * Handles clicks for two unrelated views, chosen by action: 0 flips a position sort option's
 * order, and any other value toggles a futures legend item's selection. The three Object fields
 * carry what each case needs and are cast on click, so a listener built with the wrong types for
 * its action throws ClassCastException only when clicked.
 */
package app.finance.sort;

import android.view.View;

import com.landaza.finance.trade.sort.PositionSortAdapter;
import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog;
import com.landaza.finance.trade.sort.PositionSortOrder;
import com.landaza.futures.common.bean.FuturesLegendData;
import com.landaza.futures.common.bigdata.ui.widget.FutureBigDataLegendItemWidget;
import com.landaza.futures.common.bigdata.ui.widget.FutureBigDataLegendView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class ClickAction implements View.OnClickListener {
    public final Object callback;

    public final Object target;
    public final int action;

    public final Object item;

    public ClickAction(Object target, int action, Object arg0, Object arg1) {
        this.action = action;
        this.target = target;
        this.item = arg0;
        this.callback = arg1;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                PositionSortAdapter adapter = (PositionSortAdapter) target;
                PositionSortAdapter.OptionViewHolder viewHolder = (PositionSortAdapter.OptionViewHolder) item;
                PositionSortBottomSheetDialog.SortOptionItem option = (PositionSortBottomSheetDialog.SortOptionItem) callback;
                // Flips the order, e.g. HIGH_TO_LOW becomes LOW_TO_HIGH; any other order value
                // reaches the default branch and throws NoWhenBranchMatchedException.
                PositionSortOrder currentSortOrder = adapter.sortOrder;
                PositionSortOrder newSortOrder;
                switch (currentSortOrder) {
                    case HIGH_TO_LOW:
                        newSortOrder = PositionSortOrder.LOW_TO_HIGH;
                        break;
                    case LOW_TO_HIGH:
                        newSortOrder = PositionSortOrder.HIGH_TO_LOW;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The adapter's order is updated before the row is rebound and scope is called, so
                // both see the new order; scope gets the unchanged sortType with it.
                adapter.sortOrder = newSortOrder;
                PositionSortAdapter.bindSortOrder(viewHolder, option, newSortOrder);
                adapter.scope.invoke(adapter.sortType, newSortOrder);
                break;
            default:
                FuturesLegendData data = (FuturesLegendData) target;
                FutureBigDataLegendItemWidget widget = (FutureBigDataLegendItemWidget) item;
                FutureBigDataLegendView legendView = (FutureBigDataLegendView) callback;
                int i = FutureBigDataLegendView.initialIndex;
                // Selection is toggled first so the icon and background below reflect the new
                // state: selected items get the select icon and background resource 0, unselected
                // ones the unselect icon and background.
                data.changeSelect();
                widget.setShape(data.isSelect() ? data.getSelectIconDrawableRes() : data.getUnSelectIconDrawableRes());
                widget.setWidgetBgRes(data.isSelect() ? 0 : com.landaza.futures.common.R.drawable.futures_bg_legend_root_bg_unselect);
                Function2 clickCallback = legendView.legendViewClickCallBack;
                if (clickCallback != null) {
                    // The clicked view itself is passed, so this listener must be set on a
                    // FutureBigDataLegendItemWidget; a null callback skips the notification.
                    clickCallback.invoke((FutureBigDataLegendItemWidget) view, data);
                }
                break;
        }
    }
}
