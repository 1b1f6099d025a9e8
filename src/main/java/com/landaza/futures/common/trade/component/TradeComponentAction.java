/*
 * Three callbacks for the trade header, chosen by kind. Kind 0 rewrites the leverage and
 * margin-mode labels whenever a Boolean arrives. Kind 1 handles a tap on a ConstraintLayout by
 * opening the margin type dialog. Any other kind pushes the first funding rate entry of a list
 * into the funding rate view. The two view-updating paths do nothing when component.binding is
 * null.
 */
package com.landaza.futures.common.trade.component;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.binding2.FundingRateBinding;

import com.landaza.base.ext.ViewExt;
import com.landaza.futures.common.R;
import com.landaza.futures.common.data.FundingRateInfoData;
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView;
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment;
import com.landaza.futures.trade.component.MarginTypeChangeListener;
import com.landaza.futures.trade.component.TradeHeaderComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.kline.AlnoNorNavigator;

public final class TradeComponentAction implements Function1 {
    public final int kind;
    public final TradeHeaderComponent component;

    public TradeComponentAction(TradeHeaderComponent tradeHeaderComponent, int kind) {
        this.kind = kind;
        this.component = tradeHeaderComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TradeHeaderComponent component = this.component;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                FundingRateBinding fundingRateBinding = component.binding;
                if (fundingRateBinding != null) {
                    // The leverage label is the fixed text "20" followed by the leverage unit
                    // string, whatever Boolean arrived; crossText gets the cross label.
                    fundingRateBinding.leverageText.setText("20".concat(ViewExt.getStringOrEmpty(R.string.leverage_unit)));
                    fundingRateBinding.crossText.setText(ViewExt.getStringOrEmpty(com.landaza.common.R.string._cross));
                }
                return Unit.INSTANCE;
            case 1:
                ConstraintLayout it = (ConstraintLayout) obj;
                // The dialog opens only when checkLoginAllowed() returns true and a host
                // FragmentManager exists; otherwise the tap is dropped.
                if (component.checkLoginAllowed()) {
                    FragmentManager manager = component.getHostFragmentManager();
                    if (manager != null) {
                        // The dialog is built for the last symbol from AlnoNorNavigator, together
                        // with whether the view model marks that symbol isolated and a
                        // MarginTypeChangeListener for this component. It is shown with a null
                        // tag.
                        ChangeMarginTypeDialogFragment.Factory.INSTANCE.newInstance(AlnoNorNavigator.getLastAlnoNor(),
                                component.getKlineViewModel().isIsolated(AlnoNorNavigator.getLastAlnoNor()),
                                new MarginTypeChangeListener(component)).show(manager, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                FundingRateBinding fundingRateBinding2 = component.binding;
                if (fundingRateBinding2 != null) {
                    FundingRateAndDeliveryTimeView fundingRateAndDeliveryTimeView = fundingRateBinding2.fundingRateView;
                    if (fundingRateAndDeliveryTimeView != null) {
                        // A null or empty list passes null to the view. Otherwise only element 0
                        // is used, and it must be a FundingRateInfoData or the cast throws.
                        fundingRateAndDeliveryTimeView.setFundingRateInfoData(list != null ? (FundingRateInfoData) CollectionsKt.firstOrNull(list) : null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
