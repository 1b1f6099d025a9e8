/*
 * Holds the grid share card's views in final fields that only the constructor sets. The views are
 * an outer FrameLayout root and an inner ConstraintLayout, a background image and a QR-code image,
 * and four text fields for the symbol, running time, profit rate and annual yield. getRoot returns
 * the FrameLayout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the grid share card (spot_fragment_share);
 * WeldaNiaShareFragment looks its views up and builds it.
 */
public final class ConnectSnapshot implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * This is a separate view from rootView, so work meant for the inner card layout rather than
     * the outer frame goes through this field.
     */
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final TextView tvAnnualYield;
    @NonNull
    public final TextView tvProfitRate;
    @NonNull
    public final TextView tvRunningTime;
    @NonNull
    public final TextView tvSymbol;

    /**
     * Arguments are bound only by position. Two ImageViews and four TextViews sit side by side, so
     * an out-of-order call still compiles but puts, for example, the profit rate into
     * tvAnnualYield.
     */
    public ConnectSnapshot(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clParent,
            @NonNull ImageView imgBg, @NonNull ImageView imgQrCode,
            @NonNull TextView tvAnnualYield, @NonNull TextView tvProfitRate,
            @NonNull TextView tvRunningTime, @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.imgBg = imgBg;
        this.imgQrCode = imgQrCode;
        this.tvAnnualYield = tvAnnualYield;
        this.tvProfitRate = tvProfitRate;
        this.tvRunningTime = tvRunningTime;
        this.tvSymbol = tvSymbol;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
