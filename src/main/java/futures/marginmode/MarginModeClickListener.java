/*
 * Handles a tap on a position's switch: an isolated position is marked cross in place, its row is
 * restyled to match what MarginModeAdapter binds for cross, and the adapter's listener receives
 * the position.
 */
package futures.marginmode;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding2.PositionSwitchBinding;

import com.landaza.common.R;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.trade.sdk.component.CallbackDispatcher;
import com.landaza.widget.ImageSwitchView;

public final class MarginModeClickListener implements View.OnClickListener {
    public final FuturePosition position;
    public final PositionSwitchBinding holder;
    public final MarginModeAdapter.MarginModeViewHolder viewHolder;
    public final MarginModeAdapter adapter;

    public MarginModeClickListener(FuturePosition position, PositionSwitchBinding holder,
                             MarginModeAdapter.MarginModeViewHolder viewHolder, MarginModeAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        final TextView tvPosition = holder.tvPosition;
        final Context context = viewHolder.context;
        FuturePosition item = position;
        // Only isolated positions react; a cross row's switch is disabled, and a tap on it does
        // nothing.
        if (item.getIsolated()) {
            // Mutates the FuturePosition held in the adapter's items list, so later rebinds and
            // hasIsolatedPositions see the new mode without any notify call.
            item.setIsolated(false);
            ImageSwitchView positionSwitch = holder.positionSwitch;
            tvPosition.setText(context.getString(R.string._cross));
            tvPosition.setTextColor(context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText));
            positionSwitch.setChecked(true);
            positionSwitch.setEnabled(false);

            CallbackDispatcher listener = adapter.listener;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }
}
