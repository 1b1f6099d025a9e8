package app.portfolio

import com.landaza.data.beans.StakingBalanceInfo
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the staking balance request. */
class StakingBalanceTypeToken : TypeTokenBase<Response2<StakingBalanceInfo>>()
