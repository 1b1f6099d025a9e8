package app.growth.airdrop

import com.landaza.growth.api.bean.AirdropRewardData
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Response2<AirdropRewardData> 的类型占位类型
 */
class AirdropRewardLiveData : TypeToken<Response2<AirdropRewardData>>()
