/*
 * Renders a string item as a tips row in a MultiType RecyclerView list. Creating a holder inflates
 * the bottom-tips layout, finds its text view and keeps both root and text view in a
 * SimpleTextBinding inside a BaseViewHolder. Binding reads that binding back from the holder and
 * sets the item as the text.
 */
package futures.strategy;

import app.ui.binding.SimpleTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import viewholder.BaseViewHolder;

public final class StrategyTipsBinder extends ItemViewBinder {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        View view = layoutInflater.inflate(com.landaza.futures.common.R.layout.futures_layout_strategy_bottom_tips, viewGroup, false);
        int tvTips = com.landaza.futures.common.R.id.tv_tips;
        // The lookup yields null when the inflated layout has no tv_tips view.
        TextView messageText = (TextView) t1_2.u(tvTips, view);
        // Same failure as a generated view binding when the layout lacks the view
        if (messageText == null) {
            // The message carries the full resource name of the missing id, which makes the
            // failing layout easy to identify.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(tvTips));
            throw new NullPointerException(message);
        }
        // The layout root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        LinearLayout root = (LinearLayout) view;
        SimpleTextBinding inflate = new SimpleTextBinding(root, messageText);
        return new BaseViewHolder<>(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Every item registered for this binder must be a String, or this cast fails.
        String str = (String) item;
        ((SimpleTextBinding) holder.binding).messageText.setText(str);
    }
}
