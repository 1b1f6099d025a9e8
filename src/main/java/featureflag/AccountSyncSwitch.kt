package featureflag

import com.landaza.base.featureflag.FeatureKey

/**
 * The futures account sync switch: while it is on, every futures account push refreshes the account
 * block before the push's handler runs (DialogCallbackDispatcher 21).
 */
class AccountSyncSwitch private constructor() : FeatureFlag<Boolean>() {
    override fun getFeatureKey(): FeatureKey = FeatureKey.ACCOUNT_SYNC

    companion object {
        @JvmStatic
        val instance = AccountSyncSwitch()
    }
}
