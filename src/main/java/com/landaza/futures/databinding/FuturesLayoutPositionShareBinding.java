/*
 * Holds typed references to every view of the position share card so the share screen can fill
 * them without further lookups. inflate builds the layout detached, attaches it only on request
 * and hands it to bind, which resolves each required child through find; the first absent one
 * throws and no binding is returned. shareImage alone is looked up without find, so a layout
 * lacking it still binds, with that field null.
 */
package com.landaza.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landaza.futures.R;

/**
 * View binding of futures_layout_position_share: the position share card (pair, direction,
 * leverage, prices, referral code), its background and the four background choices.
 */
public final class FuturesLayoutPositionShareBinding implements ViewBinding {
    /**
     * The plain View the layout inflates to; getRoot returns it and the binding never replaces it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View containerShareContent;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final TextView shareAsterTv;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtDirection;

    @NonNull
    public final TextView txtLeverage;

    @NonNull
    public final TextView txtEntryPriceValue;

    @NonNull
    public final TextView txtLastOrMarkPrice;

    @NonNull
    public final TextView txtLastOrMarkPriceValue;

    @NonNull
    public final TextView txtReferralCodeValue;

    @NonNull
    public final CheckBox cbLeverage;

    @NonNull
    public final CheckBox cbPnl;

    @NonNull
    public final CheckBox cbPrice;

    @NonNull
    public final TextView txtEntryPrice;

    @NonNull
    public final TextView txtCheckLeverage;

    @NonNull
    public final TextView txtCheckPnl;

    @NonNull
    public final TextView txtCheckPrice;

    @NonNull
    public final TextView txtPnlValue;

    @NonNull
    public final TextView txtPercent;

    @NonNull
    public final TextView txtUnit;

    @NonNull
    public final View btnShare;

    @NonNull
    public final View btnDownload;

    @NonNull
    public final ImageView imgClose;

    /**
     * Nullable: bind reads it with a plain findViewById, so it is null when the layout has no such
     * view and callers must check it before use.
     */
    @Nullable
    public final ImageView shareImage;

    /**
     * Stores each reference as given; bind is the only caller and has already checked every
     * required view, so only shareImage can arrive null.
     */
    private FuturesLayoutPositionShareBinding(@NonNull View rootView, @NonNull View containerShareContent,
            @NonNull ImageView imgBg, @NonNull ImageView image1, @NonNull ImageView image2,
            @NonNull ImageView image3, @NonNull ImageView image4, @NonNull TextView shareAsterTv,
            @NonNull TextView txtName, @NonNull TextView txtDirection, @NonNull TextView txtLeverage,
            @NonNull TextView txtEntryPriceValue, @NonNull TextView txtLastOrMarkPrice,
            @NonNull TextView txtLastOrMarkPriceValue, @NonNull TextView txtReferralCodeValue,
            @NonNull CheckBox cbLeverage, @NonNull CheckBox cbPnl, @NonNull CheckBox cbPrice, @NonNull TextView txtEntryPrice, @NonNull TextView txtCheckLeverage, @NonNull TextView txtCheckPnl, @NonNull TextView txtCheckPrice, @NonNull TextView txtPnlValue, @NonNull TextView txtPercent, @NonNull TextView txtUnit, @NonNull View btnShare, @NonNull View btnDownload, @NonNull ImageView imgClose,
            @Nullable ImageView shareImage) {
        this.rootView = rootView;
        this.containerShareContent = containerShareContent;
        this.imgBg = imgBg;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.shareAsterTv = shareAsterTv;
        this.txtName = txtName;
        this.txtDirection = txtDirection;
        this.txtLeverage = txtLeverage;
        this.txtEntryPriceValue = txtEntryPriceValue;
        this.txtLastOrMarkPrice = txtLastOrMarkPrice;
        this.txtLastOrMarkPriceValue = txtLastOrMarkPriceValue;
        this.txtReferralCodeValue = txtReferralCodeValue;
        this.cbLeverage = cbLeverage;
        this.cbPnl = cbPnl;
        this.cbPrice = cbPrice;
        this.txtEntryPrice = txtEntryPrice;
        this.txtCheckLeverage = txtCheckLeverage;
        this.txtCheckPnl = txtCheckPnl;
        this.txtCheckPrice = txtCheckPrice;
        this.txtPnlValue = txtPnlValue;
        this.txtPercent = txtPercent;
        this.txtUnit = txtUnit;
        this.btnShare = btnShare;
        this.btnDownload = btnDownload;
        this.imgClose = imgClose;
        this.shareImage = shareImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FuturesLayoutPositionShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params; the root
        // is then added by hand only when asked and a parent exists, so a null parent with
        // attachToParent true leaves it unattached.
        View root = inflater.inflate(R.layout.futures_layout_position_share, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing required view throws with the root already
        // attached to parent.
        return bind(root);
    }

    /** Throws naming the first required view the layout lacks. */
    @NonNull
    public static FuturesLayoutPositionShareBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so views are checked in this listed order and the
        // first absent one throws; e.g. a layout lacking both imgBg and btnShare reports imgBg.
        return new FuturesLayoutPositionShareBinding(rootView,
                find(rootView, R.id.containerShareContent),
                (ImageView) find(rootView, R.id.imgBg),
                (ImageView) find(rootView, R.id.image1),
                (ImageView) find(rootView, R.id.image2),
                (ImageView) find(rootView, R.id.image3),
                (ImageView) find(rootView, R.id.image4),
                (TextView) find(rootView, R.id.shareAsterTv),
                (TextView) find(rootView, R.id.txtName),
                (TextView) find(rootView, R.id.txtDirection),
                (TextView) find(rootView, R.id.txtLeverage),
                (TextView) find(rootView, R.id.txtEntryPriceValue),
                (TextView) find(rootView, R.id.txtLastOrMarkPrice),
                (TextView) find(rootView, R.id.txtLastOrMarkPriceValue),
                (TextView) find(rootView, R.id.txtReferralCodeValue),
                (CheckBox) find(rootView, R.id.cbLeverage),
                (CheckBox) find(rootView, R.id.cbPnl),
                (CheckBox) find(rootView, R.id.cbPrice),
                (TextView) find(rootView, R.id.txtEntryPrice),
                (TextView) find(rootView, R.id.txtCheckLeverage),
                (TextView) find(rootView, R.id.txtCheckPnl),
                (TextView) find(rootView, R.id.txtCheckPrice),
                (TextView) find(rootView, R.id.txtPnlValue),
                (TextView) find(rootView, R.id.txtPercent),
                (TextView) find(rootView, R.id.txtUnit),
                find(rootView, R.id.btnShare),
                find(rootView, R.id.btnDownload),
                (ImageView) find(rootView, R.id.imgClose),
                (ImageView) rootView.findViewById(R.id.shareImage));
    }

    /**
     * Shared lookup for the required views: returns the child with that id, or throws naming the
     * id by its resource name.
     */
    @NonNull
    private static View find(@NonNull View rootView, int id) {
        View view = rootView.findViewById(id);
        // findViewById checks the root and all its descendants, so null here means no view in the
        // whole tree has the id.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
