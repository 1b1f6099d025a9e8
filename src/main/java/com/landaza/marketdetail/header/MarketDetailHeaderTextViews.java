package com.landaza.marketdetail.header;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.d0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter returns a text view wrapped in d0_2. All are declared non-null, so callers skip null
 * checks.
 */
public interface MarketDetailHeaderTextViews {

    @NotNull
    d0_2<AppCompatTextView> getPriceTextView();

    @NotNull
    d0_2<AppCompatTextView> getChangeTextView();

    @NotNull
    d0_2<AppCompatTextView> getVolumeTextView();

    @NotNull
    d0_2<AppCompatTextView> getHighTextView();

    @NotNull
    d0_2<AppCompatTextView> getLowTextView();

    @NotNull
    d0_2<AppCompatTextView> getTurnoverTextView();

    @NotNull
    d0_2<AppCompatTextView> getLabelTextView();

    @NotNull
    d0_2<AppCompatTextView> getUnitTextView();
}
