package app.futures.api5

import com.landaza.shield.api.bean.ShieldPosition
import response.Response2
import typetoken.TypeTokenBase

/**
 * Used by getShieldStatus to parse the list of ShieldPosition.
 */
class PositionListType : TypeTokenBase<Response2<List<ShieldPosition>>>()
