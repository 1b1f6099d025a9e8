/*
 * Three one-argument setters over one MutableState, chosen by classId: 0 stores a
 * PerpGridMetricSpec, 1 stores a String, and any other id appends a picked Uri to a List held in
 * the state. The state's value type must match the id, since each branch casts the argument or the
 * current value without checking.
 */
package com.landaza.grid.perp.detail;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.grid.trend.PerpGridMetricSpec;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpGridImagePicker implements Function1 {
    public final int classId;
    public final MutableState state;

    public PerpGridImagePicker(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                PerpGridMetricSpec perpGridMetricSpec = (PerpGridMetricSpec) obj;
                float f = OrderDetailContent.HeaderHeight;
                mutableState.setValue(perpGridMetricSpec);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // Adds the picked image unless five are already chosen or it is a duplicate.
                if (((List) mutableState.getValue()).size() < 5 && !((List) mutableState.getValue()).contains(uri)) {
                    // plus builds a new list instead of changing the old one, so the state is
                    // given a fresh value. For example, with [a, b] and uri c the state becomes
                    // [a, b, c], while a sixth pick or a second c leaves it unchanged.
                    mutableState.setValue(kotlin.collections.CollectionsKt.plus((List) mutableState.getValue(), uri));
                }
                return Unit.INSTANCE;
        }
    }
}
