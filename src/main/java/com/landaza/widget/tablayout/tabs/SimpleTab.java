package com.landaza.widget.tablayout.tabs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import tabview.TabContentView;
import tabview.TabItem;

/**
 * A text tab for XTabLayout: the normal colour while another tab is selected, the selected colour
 * while it is. The text is centred on one line; its bounds are what the indicator follows.
 */
public class SimpleTab extends AppCompatTextView implements TabItem, TabContentView {
    protected int normalColor;
    protected int selectedColor;

    public SimpleTab(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** The layout calls this for every tab that is not selected. */
    @Override
    public void onTabSizeChanged(int position, int count) {
        onDeselected(position, count);
    }

    /** The layout calls this for the selected tab. */
    @Override
    public void onTabLayoutChanged(int position, int count) {
        onSelected(position, count);
    }

    public void onSelected(int position, int count) {
        applySelectedTextStyle(position, count);
    }

    public void onDeselected(int position, int count) {
        applyNormalTextStyle(position, count);
    }

    public void applySelectedTextStyle(int position, int count) {
        setTextColor(selectedColor);
    }

    public void applyNormalTextStyle(int position, int count) {
        setTextColor(normalColor);
    }

    /** The selection moves towards this tab; a simple tab changes colour only once selected. */
    @Override
    public void onTabAnimationStart(boolean selected, int position, int targetPosition, float progress) {
    }

    /** The selection moves away from this tab. */
    @Override
    public void onTabAnimationUpdate(boolean selected, int position, int targetPosition, float progress) {
    }

    private int textWidth() {
        Rect bounds = new Rect();
        String content = getText() != null ? getText().toString() : "";
        getPaint().getTextBounds(content, 0, content.length(), bounds);
        return bounds.width();
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.bottom - metrics.top;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return (int) (getHeight() / 2f - textHeight() / 2f);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return (int) (getHeight() / 2f + textHeight() / 2f);
    }
}
