/*
 * Creates DexDepositViewModel for the lifecycle framework, giving it the handle that r0_2.a
 * returns for the creation extras; whatever modelClass is requested, this class is returned.
 */
package com.landaza.dexasset.deposit.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class DexDepositViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        o0_2 handle = r0_2.a(extras);
        return (T) new DexDepositViewModel(handle);
    }
}
