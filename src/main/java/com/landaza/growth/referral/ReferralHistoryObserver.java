/*
 * Applies the result of a referral history request to ReferralHistoryViewModel. On success the
 * list is copied into the existing historyItems list, the current time is set on selectedTimeLive,
 * and loaded is set from the list size. On either outcome loading is cleared and hideLoading is
 * called. A failure logs the stack trace only when debug output is on and leaves the items
 * untouched.
 */
package com.landaza.growth.referral;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import com.landaza.growth.api.bean.ReferralHistoryItemPo;
import com.landaza.util.AppConfig;

import java.util.Collection;
import java.util.List;

import app.telemetry.TelemetryUtils;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class ReferralHistoryObserver extends ResultObserver<List<? extends ReferralHistoryItemPo>> {
    public final ReferralHistoryViewModel viewModel;

    public ReferralHistoryObserver(ReferralHistoryViewModel referralHistoryViewModel) {
        this.viewModel = referralHistoryViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        String message = u0_2.m("getReferralHistory error: ", kotlin.ExceptionsKt.stackTraceToString(th));
        if (AppConfig.debugEnabled) {
            Log.d("ReferralHistoryViewModel", message);
        }
        ReferralHistoryViewModel referralHistoryViewModel = this.viewModel;
        referralHistoryViewModel.loading = false;
        referralHistoryViewModel.hideLoading();
    }

    @Override
    public final void onSuccess(List<? extends ReferralHistoryItemPo> obj) {
        Collection collection;
        List<ReferralHistoryItemPo> list = (List) obj;
        String message = "getReferralHistory success: ".concat(TelemetryUtils.toJson(list));
        if (AppConfig.debugEnabled) {
            Log.d("ReferralHistoryViewModel", message);
        }
        // A null list counts as empty, which clears the shown items and sets loaded to true.
        if (list == null) {
            collection = EmptyList.INSTANCE;
        } else {
            collection = list;
        }
        ReferralHistoryViewModel referralHistoryViewModel = this.viewModel;
        // The items are changed in place inside the LiveData's current list rather than by setting
        // a new list. If that value is null, nothing is stored.
        List<ReferralHistoryItemPo> value = referralHistoryViewModel.historyItems.getValue();
        if (value != null) {
            value.clear();
        }
        List<ReferralHistoryItemPo> value2 = referralHistoryViewModel.historyItems.getValue();
        if (value2 != null) {
            value2.addAll(collection);
        }
        referralHistoryViewModel.selectedTimeLive.setValue(Long.valueOf(System.currentTimeMillis()));
        // loaded is true only below 1000 items: 999 items give true, and exactly 1000 give false.
        referralHistoryViewModel.loaded = collection.size() < 1000;
        referralHistoryViewModel.loading = false;
        referralHistoryViewModel.hideLoading();
    }
}
