package app.portfolio

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.ShieldBalanceInfo
import response.Response2

/** The response type of the simple-mode (Shield) balance request. */
class ShieldBalanceTypeToken : TypeToken<Response2<ShieldBalanceInfo>>()
