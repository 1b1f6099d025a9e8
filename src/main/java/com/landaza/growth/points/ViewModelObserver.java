/*
 * Callback that feeds results into a CampaignStageViewModel, chosen by variant. Variant 0 selects
 * a stage unless it is disabled. Variant 1 posts the person record from a ResponseWrapper to
 * uiState. Any other variant takes a pair of a history list and a person record, posts the list to
 * items, posts the sum of all user Rh values to epochTime, and posts the person record when it is
 * non-null. Every update goes through postValue, so observers receive it later on the main thread.
 */
package com.landaza.growth.points;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.phase3.Phase3PersonRh;
import app.phase3.Phase3RhHistory;

import response.ResponseWrapper;

public final class ViewModelObserver implements Function1 {
    public final int variant;
    public final CampaignStageViewModel viewModel;

    public ViewModelObserver(CampaignStageViewModel campaignStageViewModel, int variant) {
        this.variant = variant;
        this.viewModel = campaignStageViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                StageConfig it = (StageConfig) obj;
                // A disabled stage is ignored, and the current selection stays as it was.
                if (!it.getStageDisabled()) {
                    this.viewModel.selectStage(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Phase3PersonRh phase3PersonRh = (Phase3PersonRh) ((ResponseWrapper) obj).getResult();
                if (phase3PersonRh != null) {
                    // A null result is dropped, so uiState keeps its previous value instead of
                    // being cleared.
                    this.viewModel.uiState.postValue(phase3PersonRh);
                }
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) obj;
                Iterable list = (List) pair.component1();
                Phase3PersonRh phase3PersonRh2 = (Phase3PersonRh) pair.component2();
                CampaignStageViewModel viewModel = this.viewModel;
                ((MutableLiveData) viewModel.items).postValue(list);
                // userRhs holds each entry's user Rh in list order. Its initial capacity is the
                // list size when the list is a collection, and 10 otherwise.
                ArrayList userRhs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Phase3RhHistory history : (Iterable<Phase3RhHistory>) list) {
                    userRhs.add(Long.valueOf(history.getUserRh()));
                }
                // Sum of the user's Rh over all history entries; zero for an empty list
                Iterator iterator = userRhs.iterator();
                Object sum = Long.valueOf(0L);
                if (iterator.hasNext()) {
                    // The first element seeds the sum, and an empty list keeps the zero start.
                    // Example: Rh values 5, 7 and 3 give 5, then 12, then 15.
                    sum = iterator.next();
                }
                while (iterator.hasNext()) {
                    long next = ((Number) iterator.next()).longValue();
                    // Plain long addition, so a total past Long.MAX_VALUE wraps around without any
                    // error.
                    sum = ((Number) sum).longValue() + next;
                }
                long total = ((Number) sum).longValue();
                // The total is posted even when the list is empty, in which case it is 0.
                viewModel.epochTime.postValue(total);
                if (phase3PersonRh2 != null) {
                    viewModel.uiState.postValue(phase3PersonRh2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
