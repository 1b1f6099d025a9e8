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
 * Binding of the kline settings' position section;
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class PositionSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AsterCheckbox bncCheckBoxPosition;
    @NonNull
    public final FrameLayout frameLayoutCheckBoxPosition;
    @NonNull
    public final LinearLayoutCompat layoutPositionSettingEntry;
    @NonNull
    public final TipsTextView tipTextViewPosition;
    @NonNull
    public final TextView tvPositionSettingValue;

    public PositionSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AsterCheckbox bncCheckBoxPosition,
            @NonNull FrameLayout frameLayoutCheckBoxPosition,
            @NonNull LinearLayoutCompat layoutPositionSettingEntry,
            @NonNull TipsTextView tipTextViewPosition,
            @NonNull TextView tvPositionSettingValue) {
        this.rootView = rootView;
        this.bncCheckBoxPosition = bncCheckBoxPosition;
        this.frameLayoutCheckBoxPosition = frameLayoutCheckBoxPosition;
        this.layoutPositionSettingEntry = layoutPositionSettingEntry;
        this.tipTextViewPosition = tipTextViewPosition;
        this.tvPositionSettingValue = tvPositionSettingValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
