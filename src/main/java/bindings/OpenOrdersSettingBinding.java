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
 * Binding of the kline settings' open-orders section;
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class OpenOrdersSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AsterCheckbox bncCheckBoxOpenOrders;
    @NonNull
    public final FrameLayout frameLayoutCheckBoxOpenOrders;
    @NonNull
    public final LinearLayoutCompat layoutOpenOrdersSettingEntry;
    @NonNull
    public final TipsTextView tipTextViewOpenOrders;
    @NonNull
    public final TextView tvOpenOrdersSettingValue;

    public OpenOrdersSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AsterCheckbox bncCheckBoxOpenOrders,
            @NonNull FrameLayout frameLayoutCheckBoxOpenOrders,
            @NonNull LinearLayoutCompat layoutOpenOrdersSettingEntry,
            @NonNull TipsTextView tipTextViewOpenOrders,
            @NonNull TextView tvOpenOrdersSettingValue) {
        this.rootView = rootView;
        this.bncCheckBoxOpenOrders = bncCheckBoxOpenOrders;
        this.frameLayoutCheckBoxOpenOrders = frameLayoutCheckBoxOpenOrders;
        this.layoutOpenOrdersSettingEntry = layoutOpenOrdersSettingEntry;
        this.tipTextViewOpenOrders = tipTextViewOpenOrders;
        this.tvOpenOrdersSettingValue = tvOpenOrdersSettingValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
