/*
 * Holds a nullable list of WeldaNiaCompletedModel items and a private nullable total; the class is
 * open.
 */
package app.lorvero

import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel

open class WeldaNiaRecordPage {

    @sc.a_2
    @sc.c("items")
    var items: List<WeldaNiaCompletedModel>? = null

    @sc.a_2
    @sc.c("total")
    private var total: Int? = null
}
