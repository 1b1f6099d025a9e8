/*
 * Holds the settings the builder puts on a TimePickerView: which wheels show, the starting and
 * allowed dates, texts, colours, layout options and listeners.
 */
package com.velnenor.android.uikit.datepicker;

import android.content.Context;
import android.view.ViewGroup;

import callback.PickerCallback;
import app.dialog.DismissListener;
import app.wheel.DateListener;

import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimePickerConfig {
    @Nullable
    public PickerCallback callback;
    @Nullable
    public DateListener dateFilter;
    /** Told when the picker goes away, however it was closed. */
    @Nullable
    public DismissListener dismissListener;
    // Which wheels are shown: year, month, day, hour, minute, second
    @NotNull
    public boolean[] typeFlags;
    @Nullable
    public Calendar selectedDate;
    @Nullable
    public Calendar startDate;
    @Nullable
    public Calendar endDate;
    @NotNull
    public String format;
    public boolean isCenterLabel;
    /**
     * The same gravity positions both the content container and the dialog window.
     */
    public int gravity;
    public boolean cyclic;
    @Nullable
    public ViewGroup decorView;
    @Nullable
    public Context context;
    @Nullable
    public String confirmText;
    @Nullable
    public String cancelText;
    @Nullable
    public String title;
    public int textSize;
    /**
     * The builder leaves the inline background unset when this is -1.
     */
    public int backgroundColor;
    public float lineSpacing;
    public boolean isDialog;
    public boolean cancelable;
    public int itemsVisibleCount;
    public boolean alphaGradient;
    /**
     * The builder replaces this value with a colour resource, as it does itemTextColor and
     * selectedTextColor.
     */
    public int dividerColor;
    @NotNull
    public KitWheelView.DividerType dividerType;
    public int itemTextColor;
    public int selectedTextColor;
}
