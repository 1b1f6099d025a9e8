/*
 * Function object that returns the activity's ViewModelStore, which scopes view models to that
 * activity.
 */
package com.landaza.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChangeWalletStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
