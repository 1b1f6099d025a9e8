package app.market.favorite2

import com.landaza.data.beans.MarketFavoriteItem
import token.TypeTokenBase

/**
 * 自选项列表 TypeToken
 */
class FavoriteItemListToken : TypeTokenBase<ArrayList<MarketFavoriteItem>>()
