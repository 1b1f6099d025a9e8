/*
 * Feeds a RecyclerView with one row per OrderConfirmationFragment.Option. Each row shows the
 * option's label and a switch that reflects a boolean stored under the option's key.
 * onCreateViewHolder inflates the row layout and binds the switch and label views into an
 * OrderConfirmationBinding kept on the view holder; onBindViewHolder then fills that binding for a
 * given position. The items list is read on every call, so it must be set before the adapter is
 * queried.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.t_2;
import com.landaza.futures.features.twap.TwapDispatchFunction2;
import com.landaza.widget.ImageSwitchView;

import databinding.OrderConfirmationBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmationAdapter extends RecyclerView.Adapter {
    @NotNull
    public List<OrderConfirmationFragment.Option> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids come from the key's hash, so two options with equal keys, or with keys whose hashes
        // collide, get the same id.
        return this.items.get(i).key.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderConfirmationViewHolder orderConfirmationViewHolder = (OrderConfirmationViewHolder) viewHolder;
        OrderConfirmationFragment.Option option = this.items.get(i);
        String str = option.label;
        OrderConfirmationBinding orderConfirmationBinding = orderConfirmationViewHolder.binding;
        orderConfirmationBinding.textViewLabel.setText(str);
        ImageSwitchView imageSwitchView = orderConfirmationBinding.switchView;
        // The listener is detached before setChecked, so restoring the stored state on a recycled
        // row cannot fire the listener of the row's previous option. A key that is not stored
        // reads as false.
        imageSwitchView.setOnCheckedChangeListener(null);
        imageSwitchView.setChecked(option.getStorageManager().store.getBoolean(option.key, false));
        imageSwitchView.setOnCheckedChangeListener(new TwapDispatchFunction2(option, 6));
        orderConfirmationViewHolder.itemView.setOnClickListener(new t_2(orderConfirmationViewHolder, 23));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(com.landaza.trade.sdk.R.layout.trade_item_preferences_order_confirmation, viewGroup, false);
        OrderConfirmationViewHolder orderConfirmationViewHolder = new OrderConfirmationViewHolder(inflate);
        View view = orderConfirmationViewHolder.itemView;
        int viewId = com.landaza.trade.sdk.R.id.switchView;
        ImageSwitchView imageSwitchView = (ImageSwitchView) t1_2.u(viewId, view);
        // If either view id is missing from the inflated layout, control falls through to the
        // throw below, which names the id that failed. viewId is updated before each lookup so
        // that message is correct.
        if (imageSwitchView != null) {
            viewId = com.landaza.trade.sdk.R.id.textViewLabel;
            AppCompatTextView appCompatTextView = (AppCompatTextView) t1_2.u(viewId, view);
            if (appCompatTextView != null) {
                OrderConfirmationBinding orderConfirmationBinding = new OrderConfirmationBinding((LinearLayoutCompat) view, imageSwitchView, appCompatTextView);
                orderConfirmationViewHolder.binding = orderConfirmationBinding;
                return orderConfirmationViewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
