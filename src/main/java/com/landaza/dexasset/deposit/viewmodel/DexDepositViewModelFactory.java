package com.landaza.dexasset.deposit.viewmodel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import creation.ModelExtras;

import org.jetbrains.annotations.NotNull;

/**
 * Builds DexDepositViewModel from a saved-state handle taken from the extras; modelClass is not
 * consulted.
 */
public final class DexDepositViewModelFactory implements a1_2.c {
    @Override
    @NotNull
    public final <T extends x0_2> T create(@NotNull Class<T> modelClass, @NotNull ModelExtras extras) {
        o0_2 handle = r0_2.a(extras);
        return (T) new DexDepositViewModel(handle);
    }
}
