package app.portfolio

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.StakingBalanceInfo
import response.Response2

/** The response type of the staking balance request. */
class StakingBalanceTypeToken : TypeToken<Response2<StakingBalanceInfo>>()
