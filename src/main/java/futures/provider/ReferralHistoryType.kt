package futures.provider

import com.landaza.growth.api.bean.ReferralHistoryItemPo
import response.Response2
import com.google.gson.reflect.TypeToken

/** @suppress */ class ReferralHistoryType : TypeToken<Response2<List<ReferralHistoryItemPo>>>()
