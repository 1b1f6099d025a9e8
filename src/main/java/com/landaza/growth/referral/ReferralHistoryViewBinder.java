/*
 * Displays one ReferralHistoryItemPo per list row. onCreateViewHolder builds a
 * ReferralHistoryViewHolder on the dex_item_referral_history layout, and that holder looks up its
 * five text views once. onBindViewHolder fills those views from the item. The address is shortened
 * with JsonUtils.ellipsize, the join date goes through TimeUtil.formatDateTime, and the three
 * amounts go through PriceFormatter.formatUsdAmount.
 */
package com.landaza.growth.referral;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.landaza.base.ext.JsonUtils;
import com.landaza.growth.R;
import com.landaza.growth.api.bean.ReferralHistoryItemPo;

import app.format.TimeUtil;
import app.ui.holder.LayoutViewHolder;
import app.core2.PriceFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

public final class ReferralHistoryViewBinder extends ItemViewDelegate<ReferralHistoryItemPo, RecyclerView.ViewHolder> {

    /**
     * Keeps the five value views so each bind writes to them directly. Every field is looked up in
     * the constructor from the item view of the layout passed to LayoutViewHolder.
     */
    public static final class ReferralHistoryViewHolder extends LayoutViewHolder {
        @NotNull
        public final TextView dateJoinedText;
        @NotNull
        public final TextView feesPaidText;
        @NotNull
        public final TextView friendsAddressText;
        @NotNull
        public final TextView rewardsText;
        @NotNull
        public final TextView totalVolumeText;

        public ReferralHistoryViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
            super(context, R.layout.dex_item_referral_history, viewGroup);
            this.friendsAddressText = (TextView) this.itemView.findViewById(R.id.tvFriendsAddressValue);
            this.dateJoinedText = (TextView) this.itemView.findViewById(R.id.tvDateJoinedValue);
            this.totalVolumeText = (TextView) this.itemView.findViewById(R.id.tvTotalVolumeValue);
            this.feesPaidText = (TextView) this.itemView.findViewById(R.id.tvFeesPaidValue);
            this.rewardsText = (TextView) this.itemView.findViewById(R.id.tvYourRewardsValue);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup) {
        return new ReferralHistoryViewHolder(context, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ReferralHistoryItemPo referralHistoryItemPo) {
        // The cast expects a holder created by this binder's onCreateViewHolder; any other holder
        // type throws ClassCastException.
        ReferralHistoryViewHolder referralHistoryViewHolder = (ReferralHistoryViewHolder) viewHolder;
        referralHistoryViewHolder.friendsAddressText.setText(JsonUtils.ellipsize(6, 6, referralHistoryItemPo.getAddress()));
        TextView dateJoinedText = referralHistoryViewHolder.dateJoinedText;
        SimpleDateFormat dateFormat = TimeUtil.dateTimeFormat;
        dateJoinedText.setText(TimeUtil.formatDateTime(referralHistoryItemPo.getJoinDate()));
        // Each amount goes through String.valueOf and then new BigDecimal(String), so a value
        // whose string form is not a number, such as NaN, throws NumberFormatException.
        referralHistoryViewHolder.totalVolumeText.setText(PriceFormatter.formatUsdAmount(new BigDecimal(String.valueOf(referralHistoryItemPo.getVolumeUsdt()))));
        referralHistoryViewHolder.feesPaidText.setText(PriceFormatter.formatUsdAmount(new BigDecimal(String.valueOf(referralHistoryItemPo.getFeesPaid()))));
        referralHistoryViewHolder.rewardsText.setText(PriceFormatter.formatUsdAmount(new BigDecimal(String.valueOf(referralHistoryItemPo.getRewards()))));
    }
}
