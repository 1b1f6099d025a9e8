package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landaza.widget.TipsTextView;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import viewbinding.ViewBinding;

/**
 * Binding of the kline settings' count-down section;
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class CountDownSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AsterCheckbox bncCheckBoxCountDown;
    @NonNull
    public final FrameLayout frameLayoutCheckBoxCountDown;
    @NonNull
    public final TipsTextView tipTextViewCountDown;

    public CountDownSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AsterCheckbox bncCheckBoxCountDown,
            @NonNull FrameLayout frameLayoutCheckBoxCountDown,
            @NonNull TipsTextView tipTextViewCountDown) {
        this.rootView = rootView;
        this.bncCheckBoxCountDown = bncCheckBoxCountDown;
        this.frameLayoutCheckBoxCountDown = frameLayoutCheckBoxCountDown;
        this.tipTextViewCountDown = tipTextViewCountDown;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
