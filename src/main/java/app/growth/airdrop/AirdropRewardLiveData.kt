package app.growth.airdrop

import com.landaza.growth.api.bean.AirdropRewardData
import app.reflect.TypeTokenBase
import response.Response2

/**
 * Response2<AirdropRewardData> 的类型占位类型
 */
class AirdropRewardLiveData : TypeTokenBase<Response2<AirdropRewardData>>()
