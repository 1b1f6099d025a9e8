/*
 * Composable for the favorites editor. It asks the activity for a view model through a callback
 * that holds a shared reference. It then gives FavoriteList the list held in that reference, along
 * with two callbacks that are remembered per activity.
 */
package com.landaza.market.activities.editfav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.marketdetail.activity.content.MarketDetailCallback
import com.landaza.widget.indicator.IndicatorActionInvoker
import com.valtatix.appkit.ui.routes.connect.ConnectDispatchFunction
import app.compose.list.FavoriteList
import kotlin.jvm.internal.Ref

@Composable
fun EditFavContent(activity: EditFavActivity) {
    // The reference starts as an empty list, so the cast below succeeds even if nothing writes to
    // it.
    val options = Ref.ObjectRef<Any?>().apply { element = emptyList<MarketFavoriteItem>() }
    activity.getViewModel(MarketDetailCallback(options, 1))
    // Both lambdas are wrapped in remember keyed on the activity, so recomposition keeps the same
    // instances.
    FavoriteList(options.element as List<MarketFavoriteItem>,
        remember(activity) { IndicatorActionInvoker(activity, 12) as () -> Unit },
        remember(activity) { ConnectDispatchFunction(activity) as (List<MarketFavoriteItem>) -> Unit })
}
