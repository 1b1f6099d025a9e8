package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import viewbinding.ViewBinding;

/**
 * Binding of the kline settings dialog (marketdetail_dialog_settings): the candle-style images
 * and the included sections;
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class MarketdetailDialogSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView bearishHollowImageView;
    @NonNull
    public final AppCompatImageView bearishSolidImageView;
    @NonNull
    public final AppCompatImageView bullishHollowImageView;
    @NonNull
    public final AppCompatImageView bullishSolidImageView;
    @NonNull
    public final CountDownSettingBinding countDownLayout;
    @NonNull
    public final KlineMainSettingsBinding klineMainSettingsLayout;
    @NonNull
    public final LiqPriceSettingBinding liqPriceLayout;
    @NonNull
    public final OpenOrdersSettingBinding openOrdersLayout;
    @NonNull
    public final OrderHistorySettingBinding orderHistoryLayout;
    @NonNull
    public final PositionSettingBinding positionLayout;

    public MarketdetailDialogSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView bearishHollowImageView,
            @NonNull AppCompatImageView bearishSolidImageView,
            @NonNull AppCompatImageView bullishHollowImageView,
            @NonNull AppCompatImageView bullishSolidImageView,
            @NonNull CountDownSettingBinding countDownLayout,
            @NonNull KlineMainSettingsBinding klineMainSettingsLayout,
            @NonNull LiqPriceSettingBinding liqPriceLayout,
            @NonNull OpenOrdersSettingBinding openOrdersLayout,
            @NonNull OrderHistorySettingBinding orderHistoryLayout,
            @NonNull PositionSettingBinding positionLayout) {
        this.rootView = rootView;
        this.bearishHollowImageView = bearishHollowImageView;
        this.bearishSolidImageView = bearishSolidImageView;
        this.bullishHollowImageView = bullishHollowImageView;
        this.bullishSolidImageView = bullishSolidImageView;
        this.countDownLayout = countDownLayout;
        this.klineMainSettingsLayout = klineMainSettingsLayout;
        this.liqPriceLayout = liqPriceLayout;
        this.openOrdersLayout = openOrdersLayout;
        this.orderHistoryLayout = orderHistoryLayout;
        this.positionLayout = positionLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
