package com.landaza.widget.tablayout.tabs;

import android.content.Context;
import android.graphics.Typeface;

/**
 * A {@link SimpleTab} whose text weight follows the selection: the selected typeface while it is
 * selected, the normal one otherwise, with the colours of a simple tab. A typeface left null keeps
 * the current one.
 */
public class WeightTransitionTab extends SimpleTab {
    private Typeface normalTypeface;
    private Typeface selectedTypeface;

    public WeightTransitionTab(Context context) {
        super(context);
    }

    public Typeface getNormalTypeface() {
        return normalTypeface;
    }

    public void setNormalTypeface(Typeface normalTypeface) {
        this.normalTypeface = normalTypeface;
    }

    public Typeface getSelectedTypeface() {
        return selectedTypeface;
    }

    public void setSelectedTypeface(Typeface selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
    }

    @Override
    public void applySelectedTextStyle(int position, int count) {
        super.applySelectedTextStyle(position, count);
        if (selectedTypeface != null) {
            setTypeface(selectedTypeface);
        }
    }

    @Override
    public void applyNormalTextStyle(int position, int count) {
        super.applyNormalTextStyle(position, count);
        if (normalTypeface != null) {
            setTypeface(normalTypeface);
        }
    }
}
