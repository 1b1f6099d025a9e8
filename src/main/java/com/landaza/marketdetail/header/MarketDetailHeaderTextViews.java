package com.landaza.marketdetail.header;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter returns a text view wrapped in LiveData. All are declared non-null, so callers skip null
 * checks.
 */
public interface MarketDetailHeaderTextViews {

    @NotNull
    LiveData<AppCompatTextView> getPriceTextView();

    @NotNull
    LiveData<AppCompatTextView> getChangeTextView();

    @NotNull
    LiveData<AppCompatTextView> getVolumeTextView();

    @NotNull
    LiveData<AppCompatTextView> getHighTextView();

    @NotNull
    LiveData<AppCompatTextView> getLowTextView();

    @NotNull
    LiveData<AppCompatTextView> getTurnoverTextView();

    @NotNull
    LiveData<AppCompatTextView> getLabelTextView();

    @NotNull
    LiveData<AppCompatTextView> getUnitTextView();
}
