/*
 * An abstract data block over a list of market favorites, adding checks for the favorite limit and
 * sync status.
 */
package callback3

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.MarketFavoriteItem
import java.util.ArrayList

abstract class FavoriteListBlock : SimpleDataBlock<ArrayList<MarketFavoriteItem>>() {


    abstract override fun isEmpty(): Boolean

     abstract override fun refresh(): Unit



    abstract fun isFavoriteLimitReached(): Boolean


    abstract  fun isFavoritesSynced(): Boolean

    companion object {

        const val DEFAULT_STATE = 0
    }
}
