/*
 * Supplies the activity's default ViewModelProvider.Factory as a function value, reading the
 * property again on every invocation.
 */
package com.landaza.marketdetail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
