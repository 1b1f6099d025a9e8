package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landaza.widget.TipsTextView;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import viewbinding.ViewBinding;

/**
 * Binding of the kline settings' order-history section;
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class OrderHistorySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AsterCheckbox bncCheckBoxOrderHistory;
    @NonNull
    public final FrameLayout frameLayoutCheckBoxOrderHistory;
    @NonNull
    public final TipsTextView tipTextViewOrderHistory;

    public OrderHistorySettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AsterCheckbox bncCheckBoxOrderHistory,
            @NonNull FrameLayout frameLayoutCheckBoxOrderHistory,
            @NonNull TipsTextView tipTextViewOrderHistory) {
        this.rootView = rootView;
        this.bncCheckBoxOrderHistory = bncCheckBoxOrderHistory;
        this.frameLayoutCheckBoxOrderHistory = frameLayoutCheckBoxOrderHistory;
        this.tipTextViewOrderHistory = tipTextViewOrderHistory;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
