/*
 * Creates DexAccountViewModel for the lifecycle ViewModelProvider and gives it a SavedStateHandle
 * built from the creation extras.
 */
package com.landaza.dexaccount.account.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DexAccountViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        // createSavedStateHandle needs the saved-state owner and view-model store owner in extras,
        // so the provider must supply them.
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        return (T) new DexAccountViewModel(savedStateHandle);
    }
}
