/*
 * A mutable data holder for a funding-fee trigger preference, the enableTpSlTrigger flag and a
 * funding-fee range, each defaulting to null.
 */
package app.settings.drag

import app.futures.bean.FundingFeeNotifyPrefResBean
import app.futures.bean.FundingFeeNotifyRangeResBean

data class FutNotifyConfigBean(
    @JvmField var fundingFeeTrigger: FundingFeeNotifyPrefResBean? = null,
    @JvmField var enableTpSlTrigger: Boolean? = null,
    @JvmField var fundingFeeRange: FundingFeeNotifyRangeResBean? = null
)
