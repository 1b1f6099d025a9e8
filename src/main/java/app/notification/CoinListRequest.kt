package app.notification

import com.landaza.data.beans.Coin
import response.Response2
import vc.a_2

/**
 * Declared only to fix the generic argument to Response2<List<Coin>>; it adds no members.
 */
class CoinListRequest : a_2<Response2<List<Coin>>>()
