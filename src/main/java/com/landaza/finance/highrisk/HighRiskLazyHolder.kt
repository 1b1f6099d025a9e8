/*
 * Declares a shared, lazily created value and an interface that exposes a HighRiskRepo provider.
 */
package com.landaza.finance.highrisk

import app.json.LazyValueFactory
import highrisk.HighRiskRepo

class HighRiskLazyHolder {
    interface ProviderOwner {
        fun getProvider2(): HighRiskRepo
    }

    companion object {
        @JvmField val lazyProvider=lazy(LazyValueFactory(5))
    }
}
