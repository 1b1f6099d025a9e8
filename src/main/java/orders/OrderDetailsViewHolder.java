/*
 * Builds a holder for R.layout.um_item_future_order_details and keeps a supplier of
 * HistoryItemFormatter and a per-holder date formatter next to the checked views. The constructor
 * stores the supplier first. It then calls t1_2.u for each required ID in order and throws a
 * NullPointerException naming the first ID that yields null. Only after every check passes are the
 * binding and the SimpleDateFormat created, so a constructed holder has all three final fields
 * set.
 */
package orders;

import adapter.BaseViewHolder;

import app.binding2.ItemFutureOrderDetailsBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.R;
import com.landaza.futures.common.history.HistoryItemFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailsViewHolder extends BaseViewHolder {
    @NotNull
    public final ItemFutureOrderDetailsBinding binding;
    /**
     * The field holds the Function0 itself; nothing in this constructor invokes it, so no
     * HistoryItemFormatter is produced until later code calls invoke().
     */
    @NotNull
    public final Function0<HistoryItemFormatter> historyProvider;
    /**
     * Pattern yyyy-MM-dd HH:mm:ss: four-digit year, two-digit month and day, and a 24-hour clock
     * to seconds; the default Locale is read once, when the holder is built.
     */
    @NotNull
    public final SimpleDateFormat dateFormat;

    public OrderDetailsViewHolder(@NotNull ViewGroup parent, @NotNull final Function0<HistoryItemFormatter> historyProvider) {
        super(parent, R.layout.um_item_future_order_details);
        // Stored before any view check because it does not depend on the layout.
        this.historyProvider = historyProvider;
        View itemView = this.itemView;
        // id names the view under test; for example, if tvFee is absent, the chain stops with id
        // equal to R.id.tvFee and tv_fee_value onward are never examined.
        int id = R.id.tv_date;
        TextView tvDate = (TextView) t1_2.u(R.id.tv_date, itemView);
        if (tvDate != null) {
            id = R.id.tv_date_value;
            TextView tvDateValue = (TextView) t1_2.u(R.id.tv_date_value, itemView);
            if (tvDateValue != null) {
                id = R.id.tvFee;
                TextView tvFee = (TextView) t1_2.u(R.id.tvFee, itemView);
                if (tvFee != null) {
                    id = R.id.tv_fee_value;
                    TextView tvFeeValue = (TextView) t1_2.u(R.id.tv_fee_value, itemView);
                    if (tvFeeValue != null) {
                        id = R.id.tvPNL;
                        TextView tvPnl = (TextView) t1_2.u(R.id.tvPNL, itemView);
                        if (tvPnl != null) {
                            id = R.id.tvPrice;
                            TextView tvPrice = (TextView) t1_2.u(R.id.tvPrice, itemView);
                            if (tvPrice != null) {
                                id = R.id.tv_price_value;
                                TextView tvPriceValue = (TextView) t1_2.u(R.id.tv_price_value, itemView);
                                if (tvPriceValue != null) {
                                    id = R.id.tvQuantity;
                                    TextView tvQuantity = (TextView) t1_2.u(R.id.tvQuantity, itemView);
                                    if (tvQuantity != null) {
                                        id = R.id.tv_quantity_value;
                                        TextView tvQuantityValue = (TextView) t1_2.u(R.id.tv_quantity_value, itemView);
                                        if (tvQuantityValue != null) {
                                            id = R.id.tv_realized_pnl_value;
                                            TextView tvRealizedPnlValue = (TextView) t1_2.u(R.id.tv_realized_pnl_value, itemView);
                                            if (tvRealizedPnlValue != null) {
                                                id = R.id.tvRole;
                                                TextView tvRole = (TextView) t1_2.u(R.id.tvRole, itemView);
                                                if (tvRole != null) {
                                                    id = R.id.tvRoleValue;
                                                    TextView tvRoleValue = (TextView) t1_2.u(R.id.tvRoleValue, itemView);
                                                    if (tvRoleValue != null) {
                                                        // Positional arguments; the root cast fails with
                                                        // ClassCastException unless the layout's top-level
                                                        // view is a ConstraintLayout.
                                                        this.binding = new ItemFutureOrderDetailsBinding((ConstraintLayout) itemView, tvDateValue, tvFeeValue, tvPriceValue, tvQuantity, tvQuantityValue, tvRealizedPnlValue, tvRole, tvRoleValue);
                                                        // Each holder gets its own SimpleDateFormat, because
                                                        // that class keeps mutable formatting state and is
                                                        // not synchronized.
                                                        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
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
        // Only a null lookup reaches this line; a result of the wrong class fails earlier, at its
        // cast.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

}
