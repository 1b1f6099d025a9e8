package futures.provider

import com.landaza.growth.api.bean.ReferralSummaryPo
import response.Response2
import com.google.gson.reflect.TypeToken

/** @suppress */ class ReferralSummaryType : TypeToken<Response2<ReferralSummaryPo>>()
