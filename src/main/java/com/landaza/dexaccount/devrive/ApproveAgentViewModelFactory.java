/*
 * ViewModel factory that never looks at the requested class and always returns an
 * ApproveAgentViewModel built on a SavedStateHandle made from the creation extras. Requesting any
 * other type fails at the unchecked cast's use site.
 */
package com.landaza.dexaccount.devrive;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.ViewModel;

public final class ApproveAgentViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return (T) new ApproveAgentViewModel(androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras));
    }
}
