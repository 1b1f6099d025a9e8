/*
 * Receives the subscribed-topics result for PushSettingsViewModel and writes it into the view
 * model's mutableState. Both outcomes clear the loading flag of PushSettingsUiState through
 * compareAndSet loops, and only success changes the category states.
 */
package com.landaza.notification;

import com.landaza.data.beans.SubscribedTopic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.observer2.ResultObserver;

public final class TopicSubscriptionCallback extends ResultObserver<List<? extends SubscribedTopic>> {
    public final PushSettingsViewModel viewModel;

    public TopicSubscriptionCallback(PushSettingsViewModel pushSettingsViewModel) {
        super();
        this.viewModel = pushSettingsViewModel;
    }

    // Leaves the category states as they are and only clears the loading flag.
    @Override
    public final void onFailure(Throwable error) {
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object value;
        // Retries with a freshly read value until compareAndSet succeeds, so a concurrent change
        // is not overwritten. The copy$default mask 1 keeps the current first field, the category
        // states.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), PushSettingsUiState.copy$default((PushSettingsUiState) value, null, false, 1))) {
        }
    }

    // Applies the server-side subscription flags to the categories already known locally.
    @Override
    public final void onSuccess(List<? extends SubscribedTopic> obj) {
        Iterable topics = (List) obj;
        PushSettingsViewModel pushSettingsViewModel = this.viewModel;
        Map map = pushSettingsViewModel.mutableState.getValue().categoryStates;
        // Copies into a LinkedHashMap, so keys keep their order and the state's own map is left
        // untouched. Only topics already present as keys change. For example, {A=false, B=true}
        // with topics A=true and C=true becomes {A=true, B=true}. A null list leaves the copy as
        // it is.
        Map updated = new LinkedHashMap<>(map);
        if (topics != null) {
            for (SubscribedTopic subscribedTopic : (Iterable<SubscribedTopic>) topics) {
                if (updated.containsKey(subscribedTopic.getTopic())) {
                    updated.put(subscribedTopic.getTopic(), subscribedTopic.getNotifyEnable());
                }
            }
        }
        MutableStateFlow mutableStateFlow = pushSettingsViewModel.mutableState;
        Object expected;
        // Each retry re-reads the expected value but writes the same updated map, built once
        // before the loop.
        do {
            expected = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(expected, new PushSettingsUiState(updated, false)));
    }
}
