package futures.provider

import com.landaza.growth.api.bean.ReferralSummaryPo
import response.Response2
import reflect.TypeTokenBase

/** @suppress */ class ReferralSummaryType : TypeTokenBase<Response2<ReferralSummaryPo>>()
