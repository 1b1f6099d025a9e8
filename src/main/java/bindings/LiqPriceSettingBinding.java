package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landaza.widget.TipsTextView;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import viewbinding.ViewBinding;

/**
 * Binding of the kline settings' liquidation-price section;
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class LiqPriceSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AsterCheckbox bncCheckBoxLiqPrice;
    @NonNull
    public final FrameLayout frameLayoutCheckBoxLiqPrice;
    @NonNull
    public final LinearLayoutCompat layoutLiqPriceSettingEntry;
    @NonNull
    public final TipsTextView tipTextViewLiqPrice;
    @NonNull
    public final TextView tvLiqPriceSettingValue;

    public LiqPriceSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AsterCheckbox bncCheckBoxLiqPrice,
            @NonNull FrameLayout frameLayoutCheckBoxLiqPrice,
            @NonNull LinearLayoutCompat layoutLiqPriceSettingEntry,
            @NonNull TipsTextView tipTextViewLiqPrice,
            @NonNull TextView tvLiqPriceSettingValue) {
        this.rootView = rootView;
        this.bncCheckBoxLiqPrice = bncCheckBoxLiqPrice;
        this.frameLayoutCheckBoxLiqPrice = frameLayoutCheckBoxLiqPrice;
        this.layoutLiqPriceSettingEntry = layoutLiqPriceSettingEntry;
        this.tipTextViewLiqPrice = tipTextViewLiqPrice;
        this.tvLiqPriceSettingValue = tvLiqPriceSettingValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
