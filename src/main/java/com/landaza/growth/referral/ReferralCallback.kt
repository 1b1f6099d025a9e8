package com.landaza.growth.referral

import com.valtatix.appkit.ui.AppKitSheet

/**
 * No-argument callbacks picked by [kind]. Kind 23 is the wallet kit sheet's close callback that
 * ComposableWrapper kind 1 hands to the kit's content: it dismisses the sheet [target].
 */
class ReferralCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            23 -> (target as AppKitSheet?)?.dismiss()
        }
    }
}
