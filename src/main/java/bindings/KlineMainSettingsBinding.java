package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import viewbinding.ViewBinding;

/**
 * Binding of the kline settings' main rows (indicator, height, drawing, more);
 * KlineExtraSettingDialog looks its views up and builds it.
 */
public final class KlineMainSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat linearLayoutDrawing;
    @NonNull
    public final LinearLayoutCompat linearLayoutHeight;
    @NonNull
    public final LinearLayoutCompat linearLayoutIndicator;
    @NonNull
    public final LinearLayoutCompat linearLayoutMore;

    public KlineMainSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat linearLayoutDrawing,
            @NonNull LinearLayoutCompat linearLayoutHeight,
            @NonNull LinearLayoutCompat linearLayoutIndicator,
            @NonNull LinearLayoutCompat linearLayoutMore) {
        this.rootView = rootView;
        this.linearLayoutDrawing = linearLayoutDrawing;
        this.linearLayoutHeight = linearLayoutHeight;
        this.linearLayoutIndicator = linearLayoutIndicator;
        this.linearLayoutMore = linearLayoutMore;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
