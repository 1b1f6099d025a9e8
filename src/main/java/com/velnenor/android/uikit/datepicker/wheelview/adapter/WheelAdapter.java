package com.velnenor.android.uikit.datepicker.wheelview.adapter;

/** The items a {@link com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView} shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
