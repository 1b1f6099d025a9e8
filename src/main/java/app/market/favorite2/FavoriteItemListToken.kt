package app.market.favorite2

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarketFavoriteItem

/**
 * 自选项列表 TypeToken
 */
class FavoriteItemListToken : TypeToken<ArrayList<MarketFavoriteItem>>()
