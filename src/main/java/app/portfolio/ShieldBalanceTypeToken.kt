package app.portfolio

import com.landaza.data.beans.ShieldBalanceInfo
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the simple-mode (Shield) balance request. */
class ShieldBalanceTypeToken : TypeTokenBase<Response2<ShieldBalanceInfo>>()
