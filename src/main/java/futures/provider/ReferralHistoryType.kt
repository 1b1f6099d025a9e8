package futures.provider

import com.landaza.growth.api.bean.ReferralHistoryItemPo
import response.Response2
import reflect.TypeTokenBase

/** @suppress */ class ReferralHistoryType : TypeTokenBase<Response2<List<ReferralHistoryItemPo>>>()
