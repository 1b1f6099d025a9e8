package com.landaza.widget.tablayout.tabs;

import android.content.Context;

/**
 * A {@link SimpleTab} that stands out while selected: it then shows its selected background
 * behind the text, and no background otherwise. {@code position} is where the tab sits among its
 * siblings.
 */
public class RaisedTab extends SimpleTab {
    public int position;
    private int selectedBackgroundResId;

    public RaisedTab(Context context) {
        super(context);
    }

    public void setSelectedBackgroundResId(int selectedBackgroundResId) {
        this.selectedBackgroundResId = selectedBackgroundResId;
    }

    @Override
    public void applyNormalTextStyle(int position, int count) {
        super.applyNormalTextStyle(position, count);
        setBackgroundResource(0);
    }

    @Override
    public void applySelectedTextStyle(int position, int count) {
        super.applySelectedTextStyle(position, count);
        setBackgroundResource(selectedBackgroundResId);
    }
}
