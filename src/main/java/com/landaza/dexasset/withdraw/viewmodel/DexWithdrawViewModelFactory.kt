package com.landaza.dexasset.withdraw.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

class DexWithdrawViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val savedStateHandle = extras.createSavedStateHandle()
        // Any class other than DexWithdrawLanviraViewModel gets DexWithdrawViewModel. The unchecked
        // cast assumes the caller asked for one of the two.
        return if (modelClass == DexWithdrawLanviraViewModel::class.java) {
            DexWithdrawLanviraViewModel(savedStateHandle) as T
        } else {
            DexWithdrawViewModel(savedStateHandle) as T
        }
    }
}
