/*
 * Orders TypeOptionItems by their position in a fixed array, so sorting with it follows that
 * array's order.
 */
package com.landaza.marketdetail.kline.controller;

import com.landaza.finance.bean.TypeOptionItem;

import java.util.Comparator;

import kotlin.collections.ArraysKt;
import kotlin.collections.r_2;

import comparison.CharCompareKt;

public final class TypeOptionComparator<T> implements Comparator<T> {
    public final TypeOptionItem[] order;

    public TypeOptionComparator(TypeOptionItem[] typeOptionItemArr) {
        this.order = typeOptionItemArr;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        TypeOptionItem typeOptionItem = (TypeOptionItem) t;
        TypeOptionItem[] typeOptionItemArr = this.order;
        // Items are found with indexOf, so one absent from the array gets -1 and sorts ahead of
        // every listed item.
        return CharCompareKt.compareValues(ArraysKt.indexOf(typeOptionItemArr, typeOptionItem), ArraysKt.indexOf(typeOptionItemArr, (TypeOptionItem) t2));
    }
}
