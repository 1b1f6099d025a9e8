package app.settings.drag

import app.futures.bean.FundingFeeNotifyPrefResBean
import app.futures.bean.FundingFeeNotifyRangeResBean

/**
 * All fields default to null, so unset stays distinct from false.
 */
data class FutNotifyConfigBean(
    var fundingFeeTrigger: FundingFeeNotifyPrefResBean? = null,
    var enableTpSlTrigger: Boolean? = null,
    var fundingFeeRange: FundingFeeNotifyRangeResBean? = null
)
