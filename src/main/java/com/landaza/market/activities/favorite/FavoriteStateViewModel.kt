/*
 * Holds one observable boolean favorite flag that starts as false.
 */
package com.landaza.market.activities.favorite

import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FavoriteStateViewModel : BaseViewModel() {
    val favoriteFlag = MutableStateFlow<Boolean>(false)
}
