/*
 * Predicate that compares an item with the value currently held in a Compose State and returns a
 * Boolean. Variant 0 matches a StageConfig by stage id, and variant 1 matches an EpochItem by
 * epochId. Any other variant compares an AlertType with the type of a CreateAlertUiState.
 */
package com.landaza.growth.points;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.landaza.marketdetail.pricealert.create.CreateAlertUiState;
import com.landaza.marketdetail.pricealert.model.AlertType;

import kotlin.jvm.functions.Function1;

/** Tells whether an item matches the currently selected one held in {@link #state}. */
public final class SelectionFilter implements Function1 {
    public final int variant;
    public final State state;

    public SelectionFilter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                StageConfig stageConfig = (StageConfig) obj;
                StageConfig selected = (StageConfig) this.state.getValue();
                // A null selection matches nothing. Only the ids are compared, so an item whose
                // other fields differ still counts as selected.
                return Boolean.valueOf(selected != null && stageConfig.getStageId() == selected.getStageId());
            }
            case 1: {
                EpochItem epochItem = (EpochItem) obj;
                EpochItem selected = (EpochItem) this.state.getValue();
                return Boolean.valueOf(selected != null && epochItem.epochId == selected.epochId);
            }
            default:
                // This path calls getType on the state value with no null check, so the state must
                // hold a non-null CreateAlertUiState.
                return Boolean.valueOf((AlertType) obj == ((CreateAlertUiState) this.state.getValue()).getType());
        }
    }
}
