package app.actions

import app.futures.bean.FundingFeeNotifyPrefResBean
import app.settings.drag.FutNotifyConfigBean
import response.ResponseWrapper

/**
 * The zip of the futures notification preferences' two settings requests (ForwardingHandler kind 0,
 * StateViewModel.fetchNotificationSetting): the funding-fee notification and the TP/SL (stop-limit
 * order) notification answers as one FutNotifyConfigBean. The range comes by its own request.
 */
class DispatchLambda : Function2<Any?, Any?, FutNotifyConfigBean> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fundingFee: Any?, tpSl: Any?): FutNotifyConfigBean = FutNotifyConfigBean(
        (fundingFee as ResponseWrapper<FundingFeeNotifyPrefResBean?>?)?.result,
        (tpSl as ResponseWrapper<Boolean?>?)?.result,
        null
    )
}
